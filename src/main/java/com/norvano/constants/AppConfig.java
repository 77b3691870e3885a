package com.norvano.constants;

import android.content.Context;

public class AppConfig {
    public static int SELFLOGIN = 0;
    public static boolean isThirdSDK = true;
    /** The SDK server's address; the example and the tests point it at the stand-in server. */
    public static String serverUrl = "http://127.0.0.1:8080";

    /**
     * Finds a resource id by name at run time; gives 0 when no such name and type exists.
     */
    public static int resourceId(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
