/*
 * Computes MD5 hex digests, formats the current hour and the time in seconds, and checks mainland
 * mobile numbers.
 */
package com.torlatro.jianzhi.app.utils;

import android.text.TextUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Digests, time stamps and phone-number checks.
 */
public class StringUtils {
    /**
     * 1, then 3 to 9, then nine digits: 11 digits in all.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * MD5 of the UTF-8 bytes as 32 lower-case hex characters.
     */
    public static String MD532(String str) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(str.getBytes(Charset.forName("UTF-8")));
            StringBuilder hex = new StringBuilder(32);
            for (byte b : bytes) {
                // The mask drops sign extension: byte 0xA5 gives 'a' then '5'.
                hex.append(Character.forDigit((b >> 4) & 0xf, 16));
                hex.append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }

    /**
     * The 16-character MD5: the middle 16 hex characters of {@link #MD532(String)}.
     */
    public static String MD5(String str) {
        // Characters 8 to 23 of the 32.
        return MD532(str).substring(8, 24);
    }

    /**
     * The current hour, e.g. "2024051318".
     */
    public static String getCurrentHour() {
        // Locale.US keeps the digits ASCII; the hour is in the device's time zone.
        return new SimpleDateFormat("yyyyMMddHH", Locale.US).format(new Date());
    }

    /**
     * Seconds since the epoch.
     */
    public static long getSecondTimestamp() {
        // Integer division drops the milliseconds.
        return System.currentTimeMillis() / 1000;
    }

    /**
     * An 11-digit mainland mobile number starting with 13 to 19.
     */
    public static boolean isMobile(String phone) {
        return !TextUtils.isEmpty(phone) && MOBILE.matcher(phone).matches();
    }
}
