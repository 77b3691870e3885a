/*
 * Real-name form that sends the name, the ID number and a type code to /Api/Member/Autonym.
 * Callers use startRealNameActivity, which keeps the listener and a result string in static fields
 * and passes the type as an intent extra. When result is true, the two status ints go into
 * AppConstants, the listener receives the stored string and the screen closes. When result is
 * false, the server message is shown and the form stays open.
 */
package com.norvano.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.norvano.common.network.request.HttpRequestClient;
import com.norvano.constants.AppConfig;
import com.norvano.constants.AppConstants;
import com.norvano.listener.ApiListenerInfo;
import com.norvano.model.protocol.bean.ResCertificate;
import com.norvano.utils.ToastUtils;

import java.util.HashMap;

/** The real-name screen: name and ID number, sent to /Api/Member/Autonym. */
public class RealNameActivity extends Activity {
    /**
     * Static so the values reach onCreate, which runs on an instance the system creates; a second
     * start overwrites them.
     */
    private static ApiListenerInfo listener;
    private static String result;

    public static void startRealNameActivity(Activity activity, int type, ApiListenerInfo listenerInfo, String res) {
        listener = listenerInfo;
        result = res;
        activity.startActivity(new Intent(activity, RealNameActivity.class).putExtra("type", type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppConfig.resourceId(this, "kl_activity_realname", "layout"));
        EditText name = findViewById(AppConfig.resourceId(this, "kl_realname_name", "id"));
        EditText idcard = findViewById(AppConfig.resourceId(this, "kl_realname_idcard", "id"));
        findViewById(AppConfig.resourceId(this, "kl_realname_submit", "id")).setOnClickListener(v -> {
            String realname = name.getText().toString().trim();
            String card = idcard.getText().toString().trim();
            if (TextUtils.isEmpty(realname) || TextUtils.isEmpty(card)) {
                ToastUtils.showShort(this, "请输入姓名和身份证号");
                return;
            }
            HashMap<String, Object> params = new HashMap<>();
            params.put("realname", realname);
            params.put("idcard", card);
            // Defaults to 0 when the activity was started without the extra.
            params.put("type", getIntent().getIntExtra("type", 0));
            HttpRequestClient.sendPostRequest("/Api/Member/Autonym", params, ResCertificate.class, new HttpRequestClient.ResultHandler<ResCertificate>(this) {
                @Override
                public void onSuccess(ResCertificate certificate) {
                    AppConstants.isautonym = certificate.getIsautonym();
                    AppConstants.isnonage = certificate.getIsnonage();
                    // The listener gets the string passed at start, not the certificate.
                    listener.onSuccess(result);
                    finish();
                }
            });
        });
    }
}
