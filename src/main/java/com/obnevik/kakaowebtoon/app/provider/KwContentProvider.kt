/*
 * Serves decrypted content files through a content URI. openFile reads the "pid" query parameter
 * and the URI path, fetches a key and IV for that pid from the ContentKeyCache held by
 * ServiceLocator, and sets up an AES/CBC cipher. It then creates a pipe, starts a
 * DecryptCopyThread that streams the file through the cipher into the write end, and returns the
 * read end at once, so the caller reads plaintext while decryption is still running. The query,
 * insert, update, delete and getType overrides return null or zero.
 */
package com.obnevik.kakaowebtoon.app.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import com.obnevik.kakaowebtoon.framework.crypto.ContentKeyCache
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import network.error.ApiException
import app.log.Logger
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.OutputStream
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class KwContentProvider : ContentProvider() {

    override fun onCreate(): Boolean {
        return false
    }

    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        return 0
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String>?
    ): Int {
        return 0
    }


    /**
     * The requested mode is not looked at; every open goes through decryption and returns the read
     * end of a pipe.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor? {
        return openDecryptedFile(uri)
    }


    private fun openDecryptedFile(uri: Uri): ParcelFileDescriptor? {
        val pid = uri.getQueryParameter(QUERY_PID) ?: return null
        val path = uri.path ?: return null
        val keyPair = ServiceLocator.getObj(ContentKeyCache::class.java).get(pid)
        Logger.d("$TAG:openFile:$pid $path $keyPair")
        // first is the AES key bytes and second the IV. A missing entry or either empty array
        // throws instead of returning null.
        if (keyPair == null || keyPair.first.isEmpty() || keyPair.second.isEmpty()) {
            throw ApiException("no password")
        } else {
            val file = File(path)
            if (file.exists()) {
                val cipher: Cipher
                try {
                    // NoPadding means no padding bytes are removed, so the plaintext is exactly as
                    // long as the ciphertext.
                    cipher = Cipher.getInstance("AES/CBC/NoPadding")
                    cipher.init(
                        Cipher.DECRYPT_MODE,
                        SecretKeySpec(keyPair.first, "AES"),
                        IvParameterSpec(keyPair.second)
                    )
                } catch (e: NoSuchAlgorithmException) {
                    throw ApiException("AES instance exception", e)
                } catch (e: NoSuchPaddingException) {
                    throw ApiException("AES instance exception", e)
                } catch (e: IllegalStateException) {
                    throw ApiException("AES instance exception", e)
                } catch (e: IllegalArgumentException) {
                    throw ApiException("AES init exception", e)
                } catch (e: InvalidKeyException) {
                    throw ApiException("AES init exception", e)
                } catch (e: InvalidAlgorithmParameterException) {
                    throw ApiException("AES init exception", e)
                }

                // pipe[0] is the read end and pipe[1] the write end; AutoCloseOutputStream closes
                // the write descriptor with the stream, which is what gives the reader end of
                // file.
                val pipe = ParcelFileDescriptor.createPipe()
                DecryptCopyThread(
                    ParcelFileDescriptor.AutoCloseOutputStream(pipe[1]),
                    file,
                    cipher
                ).apply {
                    start()
                }
                // Returns before copying finishes; reads on this descriptor block until the thread
                // writes more.
                return pipe[0]
            } else {
                throw FileNotFoundException("openfile : $path")
            }
        }
    }

    /**
     * Runs one copy. use closes both the file-backed cipher stream and the pipe output even on
     * failure, and an IOException is only printed, after which the thread ends.
     */
    class DecryptCopyThread(
        private val outS: OutputStream,
        private val file: File,
        private val cipher: Cipher
    ) : Thread() {
        override fun run() {
            try {
                CipherInputStream(file.inputStream(), cipher).use { cipherInputStream ->
                    outS.use { out ->
                        cipherInputStream.copyTo(out)
                        out.flush()
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        const val TAG = "KwContentProvider"
        /**
         * Prefix for building content URIs that reach this provider; the file path goes in the
         * path and QUERY_PID names the key lookup parameter.
         */
        const val AUTHORITIES = "content://com.tencent.podoteng.kw.content"

        const val QUERY_PID = "pid"
    }
}
