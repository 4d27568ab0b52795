/*
 * Hashes a string with MD5 into a lowercase hex string, or returns null if hashing throws,
 * including for a null input.
 */
package com.veldedex.library.utils;

import java.security.MessageDigest;

public class Md5Util {
    public static String md5(String name) {
        String md5 = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] buffers = md.digest(name.getBytes());
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < buffers.length; i++) {
                String s = Integer.toHexString(buffers[i] & 0xff);
                // Pads one-digit bytes so each byte gives two chars: 0x0a becomes 0a, and 16 bytes
                // give 32 chars.
                if (s.length() == 1) {
                    sb.append("0" + s);
                }
                if (s.length() != 1) {
                    sb.append(s);
                }
            }
            md5 = sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return md5;
    }
}
