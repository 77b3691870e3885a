/*
 * Resource and manifest lookups. getyinsixieyi returns the string resource named kl_yinsixieyi,
 * and getAgent reads KL_AGENT from the application meta-data.
 */
package com.norvano.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.norvano.constants.AppConfig;

public class Utils {
    public static String getyinsixieyi(Context context) {
        return context.getString(AppConfig.resourceId(context, "kl_yinsixieyi", "string"));
    }

    /** The channel package id from the manifest meta-data, "" when absent. */
    public static String getAgent(Context context) {
        try {
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
            // A missing meta-data block and a missing key both give "", while a numeric value such
            // as 12 comes back as "12".
            return metaData == null || metaData.get("KL_AGENT") == null ? "" : String.valueOf(metaData.get("KL_AGENT"));
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
