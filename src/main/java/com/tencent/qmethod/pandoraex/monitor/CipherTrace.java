/*
 * Records each Cipher.doFinal input under the MD5 hex of its output while data tracing is enabled,
 * so a later ciphertext can be walked back through repeated encryptions to the data that started
 * the chain. The map is static and concurrent, shared by all callers.
 */
package com.tencent.qmethod.pandoraex.monitor;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

import com.tencent.qmethod.monitor.ext.traffic.PrintSettings;

public class CipherTrace {

    private static ConcurrentHashMap<String, byte[]> dataCache = new ConcurrentHashMap<>();

    /**
     * doFinal runs first, so a failing call throws before anything is recorded.
     */
    public static byte[] cipherDoFinal(Cipher cipher, byte[] data) throws IllegalBlockSizeException, BadPaddingException {
        byte[] result = cipher.doFinal(data);
        if (PrintSettings.isEnableDataTrace()) {
            record(result, data);
        }
        return result;
    }

    static public String getMD5(byte[] data) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] hash = digest.digest(data);
            StringBuilder hexString = new StringBuilder();
            for (byte b : hash) {
                // %02x turns each signed byte into two lowercase hex digits, so the 16-byte digest
                // gives a 32-character key.
                String hex = String.format("%02x", b);
                hexString.append(hex);
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("MD5 algorithm is not available", e);
        }
    }

    // Follows the recorded output -> input chain back to the original data.
    public static byte[] getSourceData(byte[] data) {
        byte[] src = data;
        byte[] result = null;
        // Guards against chains that lead back to an already visited entry.
        Set<String> visited = new HashSet<>();
        while (src != null) {
            String key = getMD5(src);
            if (!visited.add(key)) {
                break;
            }
            // Example: with record(B, A) and record(C, B), starting from C finds B, then A, then
            // no entry for A, so A is returned; data that was never recorded returns null.
            src = dataCache.get(key);
            if (src != null) {
                result = src;
            }
        }
        return result;
    }

    /**
     * Outputs with equal content share one key, so a later record replaces the earlier input.
     */
    public static void record(byte[] outData, byte[] inData) {
        dataCache.put(getMD5(outData), inData);
    }
}
