/*
 * Returns true only when security equals the hex MD5 of the package name's UTF-8 bytes.
 */
package com.raldator.security;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The host app's check: a part opens in full only when the host hands it the lowercase hex MD5 of
 * the package name.
 */
public class SecurityVerify {
    public static boolean securityPackageName(String packageName, String security) {
        // Null inputs and an empty security string are rejected before hashing, so an empty token
        // never passes.
        if (packageName == null || security == null || security.isEmpty()) {
            return false;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(packageName.getBytes(StandardCharsets.UTF_8));
            // %032x keeps leading zeros to 32 digits, and signum 1 keeps a digest with a high
            // first bit positive. The comparison is case-sensitive.
            return String.format("%032x", new BigInteger(1, digest)).equals(security);
        } catch (NoSuchAlgorithmException e) {
            // If MD5 is not available, the check returns false.
            return false;
        }
    }
}
