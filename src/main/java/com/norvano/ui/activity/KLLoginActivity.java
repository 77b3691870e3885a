/*
 * Login screen whose layout and views are looked up by name at runtime. A tap trims both fields;
 * if either is empty it shows a toast and stops, otherwise it posts uname and password to
 * /Api/Common/Login. On success it stores the reply, saves the account to preferences, reports the
 * user to the game and closes. A false result only shows the server message, through the default
 * onResponse.
 */
package com.norvano.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.norvano.KLSDK;
import com.norvano.common.network.request.HttpRequestClient;
import com.norvano.constants.AppConfig;
import com.norvano.manager.AccountManager;
import com.norvano.model.protocol.bean.LoginMessage;
import com.norvano.utils.Seference;
import com.norvano.utils.ToastUtils;

import java.util.HashMap;

/** The SDK's own login screen (SELFLOGIN == 1). */
public class KLLoginActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getIdentifier gives 0 for an unknown name, so renaming the layout or an id in resources
        // breaks this screen.
        setContentView(AppConfig.resourceId(this, "kl_activity_login", "layout"));
        EditText account = findViewById(AppConfig.resourceId(this, "kl_login_account", "id"));
        EditText password = findViewById(AppConfig.resourceId(this, "kl_login_password", "id"));
        findViewById(AppConfig.resourceId(this, "kl_login_button", "id")).setOnClickListener(v -> {
            String uname = account.getText().toString().trim();
            String psd = password.getText().toString().trim();
            if (TextUtils.isEmpty(uname) || TextUtils.isEmpty(psd)) {
                ToastUtils.showShort(this, "请输入账号和密码");
                return;
            }
            HashMap<String, Object> params = new HashMap<>();
            params.put("uname", uname);
            params.put("password", psd);
            HttpRequestClient.sendPostRequest("/Api/Common/Login", params, LoginMessage.class, new HttpRequestClient.ResultHandler<LoginMessage>(this) {
                @Override
                public void onSuccess(LoginMessage loginMessage) {
                    // Must come before wrapLoginInfo, which reads the message back from
                    // AccountManager. wrapLoginInfo also needs an earlier KLSDK.login call for its
                    // listener.
                    AccountManager.setLoginMessage(loginMessage);
                    new Seference(KLLoginActivity.this).saveAccount(loginMessage.getUname(), loginMessage.getPsd(), loginMessage.getUid());
                    KLSDK.getInstance().wrapLoginInfo();
                    finish();
                }
            });
        });
    }
}
