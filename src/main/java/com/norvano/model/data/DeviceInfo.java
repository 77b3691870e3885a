/*
 * Snapshot taken at construction of AppConstants.oaid, the device model and the OS release, so a
 * later oaid change is not seen.
 */
package com.norvano.model.data;

import android.content.Context;
import android.os.Build;

import com.norvano.constants.AppConstants;

public class DeviceInfo {
    private final String oaid;
    private final String model;
    private final String osVersion;

    public DeviceInfo(Context context) {
        oaid = AppConstants.oaid;
        model = Build.MODEL;
        osVersion = Build.VERSION.RELEASE;
    }
}
