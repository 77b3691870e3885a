/*
 * Keeps the last account's name, password and uid in the private preferences file klsdk_account.
 * apply writes in the background, and each save overwrites the previous values.
 */
package com.norvano.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class Seference {
    private final SharedPreferences preferences;

    public Seference(Context context) {
        preferences = context.getSharedPreferences("klsdk_account", Context.MODE_PRIVATE);
    }

    public void saveAccount(String uname, String psd, String uid) {
        preferences.edit().putString("uname", uname).putString("psd", psd).putString("uid", uid).apply();
    }
}
