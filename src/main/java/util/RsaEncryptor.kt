package util

import android.util.Base64
import java.io.ByteArrayOutputStream
import java.security.KeyFactory
import java.security.interfaces.RSAPublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/**
 * RSA-encrypts text with a Base64 (X.509) public key, as the customer-service page expects its
 * parameters: PKCS#1 padding, the input split into blocks that fit the key, the blocks' output
 * joined and returned as Base64 on one line.
 */
object RsaEncryptor {

    fun encryptionRSAToString(data: String, publicKey: String): String {
        val keyBytes = Base64.decode(publicKey, Base64.DEFAULT)
        val key = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(keyBytes)) as RSAPublicKey
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key)
        val input = data.toByteArray(Charsets.UTF_8)
        val blockSize = key.modulus.bitLength() / 8 - 11
        val out = ByteArrayOutputStream()
        var offset = 0
        while (offset < input.size) {
            val length = minOf(blockSize, input.size - offset)
            out.write(cipher.doFinal(input, offset, length))
            offset += length
        }
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }
}
