/*
 * Derives a repeatable UUID string from build properties and the ANDROID_ID.
 */
package com.torlatro.jianzhi.app.utils;

import android.content.Context;
import android.os.Build;

import java.util.UUID;

/**
 * An id for the device that needs no permission: a UUID made from the build's fixed properties
 * and the ANDROID_ID.
 */
public class UniqueIdUtils {

    public static String getUniquePsuedoID(Context context) {
        String buildPart = Build.BOARD + Build.BRAND + Build.DEVICE + Build.HARDWARE
                + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT;
        String androidId = DeviceUtils.getDeviceId(context);
        // Each 32-bit string hash becomes one half of the UUID, so the same build and ANDROID_ID
        // always give the same id.
        return new UUID(buildPart.hashCode(), androidId.hashCode()).toString();
    }
}
