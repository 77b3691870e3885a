/*
 * Reads the game's channel settings from the application's manifest meta-data: app id, app key,
 * third secret and sub-channel, each under its FG_ key. Every getter returns text. An absent key
 * or any lookup failure gives an empty string, not null.
 */
package com.norvano.fgysdk;

import android.content.Context;
import android.content.pm.PackageManager;

public class GameCofig {
    public static String getAppid(Context context) {
        return meta(context, "FG_APPID");
    }

    public static String getAppkey(Context context) {
        return meta(context, "FG_APPKEY");
    }

    public static String getThirdSecret(Context context) {
        return meta(context, "FG_THIRDSECRET");
    }

    public static String getsunChannel(Context context) {
        return meta(context, "FG_SUNCHANNEL");
    }

    // aapt stores a numeric value such as "1001" as an Integer: read it as text.
    private static String meta(Context context, String key) {
        // With no meta-data block at all, metaData is null and the exception is caught here too,
        // so that case also yields "".
        try {
            Object value = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.get(key);
            return value == null ? "" : String.valueOf(value);
        } catch (Exception e) {
            return "";
        }
    }
}
