/*
 * Computes an HMAC-MD5 tag of a string under a key, both encoded as UTF-8, and returns the 16-byte
 * tag as 32 lowercase hex characters; a null data or key fails in getBytes before any crypto runs.
 */
package com.quarotro.wholesale.util;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * HMAC-MD5 签名
 */
public class HMacMD5Utils {

    private static final String ALGORITHM = "HmacMD5";

    /**
     * 用 key 对 data（均按 UTF-8）做 HMAC-MD5，返回 32 位小写十六进制
     */
    public static String encryptHMACToHex(String data, String key) {
        try {
            Mac mac = Mac.getInstance(ALGORITHM);
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), ALGORITHM));
            byte[] digest = mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff gives 0..255, so a byte of -1 prints as "ff"; %02x pads values 0..15,
                // so each byte always yields exactly two characters.
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (GeneralSecurityException e) {
            // Checked crypto failures, such as a missing HmacMD5 provider or a rejected key,
            // become unchecked, so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }
}
