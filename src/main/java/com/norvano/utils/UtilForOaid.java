package com.norvano.utils;

import android.content.Context;
import android.provider.Settings;

import com.norvano.constants.AppConstants;

/** The vendor OAID SDK is not to be had: the device's ANDROID_ID stands for the OAID. */
public class UtilForOaid {
    /**
     * Built only for its effect: it sets AppConstants.oaid, which is null when no ANDROID_ID
     * exists.
     */
    public UtilForOaid(Context context) {
        AppConstants.oaid = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
