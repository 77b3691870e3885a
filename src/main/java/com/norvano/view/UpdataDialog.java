/*
 * Update prompt built from resources looked up by name. It shows the given text and sends clicks
 * on both the update and next buttons to one listener, which receives the clicked view and can
 * tell them apart. When coerce is true, a touch outside the dialog does not cancel it.
 */
package com.norvano.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.norvano.constants.AppConfig;

public class UpdataDialog extends Dialog {
    public interface UpdataListener {
        void onClick(View v);
    }

    public UpdataDialog(Context context, int theme, String content, boolean coerce, UpdataListener listener) {
        super(context, theme);
        setContentView(AppConfig.resourceId(context, "kl_dialog_updata", "layout"));
        ((TextView) findViewById(AppConfig.resourceId(context, "kl_updata_content", "id"))).setText(content);
        View.OnClickListener click = listener::onClick;
        findViewById(AppConfig.resourceId(context, "button_updata", "id")).setOnClickListener(click);
        findViewById(AppConfig.resourceId(context, "next_button_updata", "id")).setOnClickListener(click);
        setCanceledOnTouchOutside(!coerce);
    }
}
