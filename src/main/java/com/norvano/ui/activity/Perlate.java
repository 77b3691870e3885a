/*
 * Shows the string resource kl_yinsixieyi in a plain TextView made in code, without a layout file.
 */
package com.norvano.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.norvano.utils.Utils;

/** The review-mode screen (AppConstants.is_auth "1"): the privacy agreement. */
public class Perlate extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(Utils.getyinsixieyi(this));
        setContentView(text);
    }
}
