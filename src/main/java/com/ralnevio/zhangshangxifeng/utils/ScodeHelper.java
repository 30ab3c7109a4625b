/*
 * Derives the scode token that signs page URLs for a signed-in user from that user's id.
 */
package com.ralnevio.zhangshangxifeng.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class ScodeHelper {
    /**
     * The scode is the lower-case hex MD5 of the id's UTF-8 bytes.
     */
    public static String createScode(String id) {
        // Java platforms are required to provide MD5, so this catch is not expected to run.
        try {
            StringBuilder hex = new StringBuilder();
            // %02x formats each signed byte as two hex digits, so -1 becomes ff and leading zeros
            // stay, giving 32 characters for the 16-byte digest. A null id throws
            // NullPointerException here.
            for (byte b : MessageDigest.getInstance("MD5").digest(id.getBytes(StandardCharsets.UTF_8)))
                hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}//end ScodeHelper
