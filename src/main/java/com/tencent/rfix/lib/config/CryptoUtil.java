/*
 * Static crypto helpers: ConfigResponse uses parsePublicKey, rsaDecrypt and aesDecrypt to read
 * encrypted replies, and the class also offers matching encryption and key derivation. aesDecrypt
 * and rsaDecrypt wrap checked exceptions in RuntimeException. aesEncrypt and rsaEncrypt log
 * failures and return an empty array. parsePublicKey returns null on failure. AES uses CTR mode
 * without padding, so output length equals input length.
 */
package com.tencent.rfix.lib.config;

import android.util.Base64;

import com.tencent.rfix.loader.log.RFixLog;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import com.tencent.qmethod.pandoraex.monitor.e_2;

/**
 * Provides primitive crypto functionality
 */
public class CryptoUtil {

    private static final String TAG = "RFix.CryptoUtil";

    /**
     * Symmetric key used by client to encrypt
     */
    private static String KEY_SYMMETRIC = "YOUR_AES_KEY_SECRET";

    /**
     * The whole strings, as bytes, serve as HMAC salt and info in deriveKey.
     */
    private static final String SALT = "byte[] salt = \"RFix\".getBytes();RFix";
    private static final String INFO = "byte[] info = \"info\".getBytes();info";

    /**
     * Single-block HKDF with HMAC-SHA256: extract, then expand once and truncate. One 32-byte
     * output block covers the 16-byte AES-128 key, so no further expand rounds are needed.
     */
    private static SecretKey deriveKey(byte[] secret, byte[] salt, byte[] info)
            throws NoSuchAlgorithmException {
        Mac mac = Mac.getInstance("HmacSHA256");
        try {
            mac.init(new SecretKeySpec(salt, "HmacSHA256"));
        } catch (InvalidKeyException mustNotHappen) {
            throw new RuntimeException(mustNotHappen);
        }
        // Extract step: the salt keys the MAC over the secret, giving the pseudorandom key.
        byte[] prk = mac.doFinal(secret);
        try {
            mac.init(new SecretKeySpec(prk, "HmacSHA256"));
        } catch (InvalidKeyException mustNotHappen) {
            throw new RuntimeException(mustNotHappen);
        }
        mac.update(info);
        // Expand step: the MAC over info followed by counter byte 0x01 yields the first output
        // block.
        byte[] okm = mac.doFinal(new byte[]{0x01});
        return new SecretKeySpec(Arrays.copyOf(okm, /*outputKeyLength */16), "AES");
    }

    /**
     * AES解密
     *
     * @param ciphertext 密文
     * @param keyBytes   密钥
     * @return 明文
     */
    public static byte[] aesDecrypt(byte[] ciphertext, byte[] keyBytes) {
        // keyBytes must be a valid AES length (16, 24 or 32 bytes). Otherwise init throws
        // InvalidKeyException, which is rethrown as RuntimeException.
        byte[] decrypted = new byte[0];
        try {
            Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
            IvParameterSpec ivSpec = new IvParameterSpec(new byte[16]);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes, "AES"), ivSpec);
            decrypted = e_2.cipherDoFinal(cipher, ciphertext);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException
                | BadPaddingException | IllegalBlockSizeException
                | InvalidKeyException | InvalidAlgorithmParameterException e) {
            RFixLog.e(TAG, "aesDecrypt exception", e);
            e.printStackTrace();
            // Unlike aesEncrypt, a failure is thrown, not returned as an empty array, so it cannot
            // be mistaken for empty plaintext.
            throw new RuntimeException(e);
        }
        return decrypted;
    }

    /**
     * AES加密
     *
     * @param plaintext 明文
     * @param key       密钥
     * @return 密文
     */
    public static byte[] aesEncrypt(byte[] plaintext, Key key) {
        // On any listed exception this returns the empty array, so callers have to check the
        // length.
        byte[] ciphertext = new byte[0];
        try {
            Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
            IvParameterSpec param = new IvParameterSpec(new byte[16]);
            cipher.init(Cipher.ENCRYPT_MODE, key, param);
            ciphertext = e_2.cipherDoFinal(cipher, plaintext);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException
                | InvalidKeyException | BadPaddingException
                | IllegalBlockSizeException | InvalidAlgorithmParameterException e) {
            RFixLog.e(TAG, "aesEncrypt exception", e);
            e.printStackTrace();
        }
        return ciphertext;
    }

    /**
     * 获取AES 密钥
     */
    public static Key genAesKey() throws NoSuchAlgorithmException {
        return deriveKey(KEY_SYMMETRIC.getBytes(), SALT.getBytes(),
                INFO.getBytes());
    }

    /**
     * Converts the Base64-encoded public key string into a PublicKey
     *
     * @param key The Base64-encoded key
     * @return The public key or else {@code null}
     */
    public static PublicKey parsePublicKey(String key) {
        // Returns null for a null input, invalid Base64, a missing RSA KeyFactory or bytes that
        // are not a valid X.509 RSA public key; no exception escapes.
        if (key == null) {
            RFixLog.w(TAG, "Could not parse null public key");
            return null;
        }

        X509EncodedKeySpec keySpec;
        try {
            byte[] decodedKey = Base64.decode(key, Base64.DEFAULT);
            keySpec = new X509EncodedKeySpec(decodedKey);
        } catch (IllegalArgumentException e) {
            RFixLog.w(TAG, "Could not parse verifier public key; invalid Base64");
            return null;
        }

        try {
            // generatePublic expects X.509 SubjectPublicKeyInfo encoding; other encodings raise
            // InvalidKeySpecException and give null.
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            return keyFactory.generatePublic(keySpec);
        } catch (NoSuchAlgorithmException e) {
            RFixLog.e(TAG, "Could not parse public key: RSA KeyFactory not included in build");
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * RSA解密
     */
    public static byte[] rsaDecrypt(byte[] clientKey, Key key) {
        byte[] decrypted = new byte[0];
        try {
            // PKCS#1 v1.5 with whatever key is passed; ConfigResponse passes the public key loaded
            // from the assets. The input must be a single RSA block, and failures are rethrown as
            // RuntimeException.
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            decrypted = e_2.cipherDoFinal(cipher, clientKey);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException
                | BadPaddingException | IllegalBlockSizeException
                | InvalidKeyException e) {
            RFixLog.e(TAG, "rsaDecrypt exception", e);
            e.printStackTrace();
            throw new RuntimeException(e);
        }
        return decrypted;
    }

    /**
     * RSA加密
     */
    public static byte[] rsaEncrypt(byte[] clientKey, Key key) {
        byte[] ciphertext = new byte[0];
        try {
            // With PKCS#1 v1.5 padding the input can be at most the modulus size minus 11 bytes.
            // Longer input raises IllegalBlockSizeException, which is logged, and an empty array
            // is returned.
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            ciphertext = e_2.cipherDoFinal(cipher, clientKey);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException
                | InvalidKeyException | BadPaddingException
                | IllegalBlockSizeException e) {
            RFixLog.e(TAG, "rsaEncrypt exception", e);
            e.printStackTrace();
        }
        return ciphertext;
    }
}
