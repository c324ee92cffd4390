/*
 * Encrypts a string to Base64 text with an AES key taken from a string.
 */
package com.torlatro.jianzhi.app.utils.aes;

import android.util.Base64;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (ECB, PKCS5 padding) with the key's UTF-8 bytes (16, 24 or 32 of them); Base64 text out.
 */
public class AES {

    /**
     * Gives null when the key does not fit or the platform refuses the cipher.
     */
    public static String Encrypt(String data, String key) {
        try {
            Charset utf8 = Charset.forName("UTF-8");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // A key whose UTF-8 form is not 16, 24 or 32 bytes fails here, and the method returns
            // null.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(utf8), "AES"));
            // NO_WRAP keeps the Base64 on one line.
            return Base64.encodeToString(cipher.doFinal(data.getBytes(utf8)), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
