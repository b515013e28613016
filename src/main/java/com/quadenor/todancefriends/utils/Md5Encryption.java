/*
 * Hashes a string to the 32-character lower-case hex form of its MD5 digest.
 */
package com.quadenor.todancefriends.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Encryption {
    /**
     * MD5 of the UTF-8 bytes as 32 lower-case hex digits.
     */
    public static String parseStrToMd5L32(String str) {
        try {
            // MD5 always yields 16 bytes, hence 32 hex characters.
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff lifts a negative byte into 0..255 so %02x prints exactly two digits,
                // e.g. byte -1 gives "ff" and 10 gives "0a".
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            // Java platforms are required to provide MD5, so this path is not expected.
            throw new IllegalStateException(e);
        }
    }
}
