/*
 * Hashes text with a named digest algorithm and returns lowercase hex.
 */
package com.veldedex.library.utils.http;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 说明：摘要（请求签名用MD5），结果为小写十六进制
 */
public class Encode {

    public static String sum(String text, String algorithm) {
        try {
            // The text is encoded as UTF-8 before hashing.
            byte[] digest = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff keeps bytes non-negative, so each byte becomes two digits: the
                // byte -1 becomes "ff". MD5 therefore yields 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // An unsupported algorithm name becomes an unchecked exception whose message is that
            // name.
            throw new IllegalArgumentException(algorithm, e);
        }
    }
}
