/*
 * Singleton that ends the app: it finishes the activity that KLSDK stored at init, then kills the
 * current process.
 */
package com.norvano.manager;

import android.app.Activity;

import com.norvano.KLSDK;

public class KLAppManager {
    private static final KLAppManager INSTANCE = new KLAppManager();

    public static KLAppManager getInstance() {
        return INSTANCE;
    }

    /**
     * KLSDK.init must have run first, or getContext is null and the cast has nothing to finish.
     */
    public void exitApp() {
        ((Activity) KLSDK.getInstance().getContext()).finish();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
