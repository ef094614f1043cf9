/*
 * Encrypts and decrypts text with AES-CBC, and derives per-episode content keys. decrypt and
 * encrypt are inverses: they share a fixed SHA-256-derived key and the constant iv, and convert
 * between Base64 ciphertext and plaintext. getContentKey builds a key from user or episode data
 * and an IV from the nonce and timestamp, then decrypts two Base64 values into hex strings. Each
 * call creates its own Cipher, and all finalization goes through CipherTrace.cipherDoFinal.
 */
package com.obnevik.kakaowebtoon.framework.crypto

import android.util.Base64
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.tencent.qmethod.pandoraex.monitor.CipherTrace
import okio.ByteString.Companion.decodeBase64
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object ContentCipher {
    /**
     * AES-CBC needs exactly 16 IV bytes, so changing the length makes cipher.init throw.
     */
    private val iv =
        byteArrayOf(
            1,
            10,
            78,
            62,
            238.toByte(),
            178.toByte(),
            244.toByte(),
            92,
            31,
            22,
            12,
            55,
            229.toByte(),
            27,
            60,
            22
        )

    /**
     * Treats bytes as unsigned and pads each to two lowercase hex digits, so byte -1 becomes "ff"
     * and byte 10 becomes "0a".
     */
    @OptIn(ExperimentalUnsignedTypes::class)
    private fun bytesToHex(bytes: ByteArray) = bytes
        .asUByteArray()
        .joinToString(
            separator = "",
            transform = {
                it.toString(16).padStart(2, '0')
            }
        )

    /**
     * Null input gives null. Bad Base64, a wrong key or bad padding throws here uncaught, and the
     * result is decoded with the platform default charset.
     */
    fun decrypt(text: String?): String? =
        text?.let {
            val cipherData = Base64.decode(it, 0)

            // A SHA-256 digest is 32 bytes, which gives AES-256. It must match the derivation in
            // encrypt.
            val key = MessageDigest.getInstance("SHA-256").digest("??????????????".toByteArray())

            val sks = SecretKeySpec(key, "AES")
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, sks, IvParameterSpec(iv))

            String(CipherTrace.cipherDoFinal(cipher, cipherData))
        }


    fun encrypt(text: String?): String? =
        text?.let {
            val key = MessageDigest.getInstance("SHA-256").digest("??????????????".toByteArray())

            val sks = SecretKeySpec(key, "AES")
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.ENCRYPT_MODE, sks, IvParameterSpec(iv))

            // Base64 flag 0 (DEFAULT) wraps long output across lines and appends a newline.
            String(Base64.encode(CipherTrace.cipherDoFinal(cipher, it.toByteArray()), 0))
        }

    @OptIn(ExperimentalUnsignedTypes::class)
    fun getContentKey(
        nonce: String,
        episodeId: Long,
        timestamp: Long,
        aid: String,
        zid: String,
        retryForOldDecryption: Boolean = false
    ): Pair<String, String> {
        // Starting both values empty means a failed decryption returns ("", "").
        var plainAid = ""
        var plainZid = ""

        try {
            val md = MessageDigest.getInstance("SHA-256")

            val userId = LoginManager.getInstance().userId
            // A logged-in user with a non-empty id gets userId + episodeId + timestamp. Otherwise
            // the episode id appears twice, so episodeId 12 and timestamp 34 give "121234". A
            // retry always takes this second form.
            val key: String = if (!retryForOldDecryption &&
                LoginManager.getInstance().isLogin &&
                (userId.isNotEmpty())
            )
                userId + episodeId + timestamp
            else
                "" + episodeId + episodeId + timestamp

            val keyDigest: ByteArray? = md.digest(key.toByteArray())
            md.reset()
            // The IV is the first 16 bytes of SHA-256 over nonce + timestamp, so nonce "ab" and
            // timestamp 5 hash "ab5".
            val ivDigest = md.digest((nonce + timestamp).toByteArray()).take(16)
                .toByteArray()

            // One cipher serves both values, because doFinal returns it to its initialized state
            // with the same key and IV.
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            val sks = SecretKeySpec(keyDigest, "AES")
            cipher.init(Cipher.DECRYPT_MODE, sks, IvParameterSpec(ivDigest))

            // If aid is not valid Base64, the result falls back to "". If zid is invalid, plainZid
            // keeps its initial "".
            plainAid = aid.decodeBase64()?.let {
                bytesToHex(CipherTrace.cipherDoFinal(cipher, it.toByteArray()))
            } ?: ""
            zid.decodeBase64()?.let {
                plainZid = bytesToHex(CipherTrace.cipherDoFinal(cipher, it.toByteArray()))
            }
        } catch (ignored: Exception) {
            // Retry once with the key derived without the user id
            if (!retryForOldDecryption)
                // Only one retry happens. If the retry also throws, its partial results are
                // returned.
                return getContentKey(nonce, episodeId, timestamp, aid, zid, true)
        }

        return plainAid to plainZid
    }
}
