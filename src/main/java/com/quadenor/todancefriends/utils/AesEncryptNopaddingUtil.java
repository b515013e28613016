/*
 * Turns Base64 ciphertext back into text. The key and IV are the raw bytes of the given strings in
 * the given charset, so their byte lengths must suit AES: a 16, 24 or 32 byte key and a 16 byte
 * IV.
 */
package com.quadenor.todancefriends.utils;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesEncryptNopaddingUtil {
    /**
     * AES/CBC/NoPadding over the Base64 value; the zero bytes that pad the plaintext are dropped.
     */
    public static String decrypt(String value, String charset, String key, String iv) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(charset), "AES"),
                new IvParameterSpec(iv.getBytes(charset)));
        byte[] plain = cipher.doFinal(Base64.decode(value, Base64.DEFAULT));
        int length = plain.length;
        // Trailing zero bytes are dropped; for example, a 16-byte block holding "hi" followed by
        // 14 zeros gives "hi".
        while (length > 0 && plain[length - 1] == 0) {
            length--;
        }
        return new String(plain, 0, length, charset);
    }
}
