/*
 * Computes MD5 in layers: md5 encodes the string in the named charset, md5Bytes hashes those bytes
 * through digest2 and requires a 16-byte result, and HexUtils.toHex renders that as hex. Each step
 * logs and returns null instead of throwing.
 */
package hash;

import android.text.TextUtils;

import java.security.MessageDigest;

import ue.Logger;
/**
 * 计算字节数组的md5摘要
 */
final class Md5Digest {

    /**
     * 计算字符串的MD5值 <p>全小写</p>
     *
     * @param string  字符串
     * @param charset 字符集
     */
    public static String md5(String string, String charset) {
        if (TextUtils.isEmpty(string) || TextUtils.isEmpty(charset)) {
            return null;
        }

        byte[] bytes = null;
        try {
            // An unknown charset name makes getBytes throw, which ends here with null.
            bytes = md5Bytes(string.getBytes(charset));
        } catch (Throwable throwable) {
            Logger.error("", throwable);
            return null;
        }

        final String res = HexUtils.toHex(bytes);
        // Sixteen digest bytes give exactly 32 hex characters, so any other length is treated as a
        // failure.
        if (TextUtils.isEmpty(res) || res.length() != 32) {
            Logger.warn("md5 error");
            return null;
        }

        return res;
    }

    /**
     * 摘要方法
     *
     * @param algorithm 摘要算法
     * @param bytes     要计算的字节数组
     */
    private static byte[] digest2(String algorithm, byte[] bytes) {
        try {
            // getInstance throws for an algorithm the platform lacks; that is caught, logged and
            // turned into null.
            final MessageDigest md = MessageDigest.getInstance(algorithm);
            return md.digest(bytes);
        } catch (Throwable throwable) {
            Logger.error("digest", throwable);
        }

        return null;
    }

    /**
     * 计算字节的MD5
     */
    public static byte[] md5Bytes(byte[] bytes) {
        if (null == bytes || bytes.length <= 0) {
            return null;
        }

        byte[] resBytes = digest2("MD5", bytes);
        if (null == resBytes || resBytes.length != 16) {
            Logger.warn("md5 error");
            return null;
        }

        return resBytes;
    }
}
