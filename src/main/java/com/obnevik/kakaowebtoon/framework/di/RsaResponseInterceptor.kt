/*
 * Decrypts the responses of selected API calls inside an OkHttp chain. intercept asks isRsaRequest
 * whether the URL matches any regex in the stored pattern list. Matching calls go through
 * proceedWithRetry, which sends the stored bg_version header and replaces a 200 body with the
 * RSA-decrypted "v" field. Error bodies can update the stored key and version, or drop the URL's
 * patterns, before retrying. All of these values live in PodoLocalPrefs.
 */
package com.obnevik.kakaowebtoon.framework.di

import android.util.Base64
import app.config.AppSettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obnevik.kakaowebtoon.framework.pref.PodoLocalPrefs
import com.obnevik.kakaowebtoon.serverapi.data.ErrorApiData
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.nio.charset.Charset
import java.security.KeyFactory
import java.security.spec.PKCS8EncodedKeySpec
import javax.crypto.Cipher

class RsaResponseInterceptor : Interceptor{

    private val gson : Gson by lazy { Gson() }
    /**
     * Resolved from Koin on first use, which only happens once the RSA switch is on, so
     * PodoLocalPrefs must be registered by then.
     */
    private val pref : PodoLocalPrefs by lazy { ServiceLocator.getObj(PodoLocalPrefs::class.java) }

    private fun isRsaRequest(request : Request) : Boolean{
        if(!AppSettings.isOpenRsa())
            return false

        // A missing or malformed JSON list counts as empty, which turns decryption off rather than
        // failing the request.
        val list : List<String> = try {
            gson.fromJson<List<String>>(pref.rsaApiList, RsaApiListType().type)
        }catch (e : Exception) {
            emptyList<String>()
        }

        if(list.isEmpty())
            return false

        val url = request.url.toUrl().toString()
        for(r in list) {
            // Each pattern is compiled on every call and may match anywhere in the full URL; the
            // first hit is enough.
            val regex = Regex(r)
            if(regex.containsMatchIn(url))
                return true
        }
        return false
    }

    /**
     * Base64 input is decrypted in 128-byte chunks, each with its own doFinal, and the pieces are
     * joined and read as UTF-8. Example: 300 bytes give chunks of 128, 128 and 44 bytes at offsets
     * 0, 128 and 256; the next offset, 384, leaves a negative remainder and returns.
     */
    private fun rsaDecrypt(cipherText : String, privateKeyPEM : String) : String {
        val input = Base64.decode(cipherText.toByteArray(Charset.forName("UTF-8")), Base64.DEFAULT)
        val privateKeyBytes = Base64.decode(privateKeyPEM.toByteArray(Charset.forName("UTF-8")), Base64.DEFAULT)
        val kf = KeyFactory.getInstance("RSA")
        // The key text is Base64 of a PKCS#8 private key; the caller passes the value stored as
        // publicKey.
        val keySpec = PKCS8EncodedKeySpec(privateKeyBytes)
        val key = kf.generatePrivate(keySpec)
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.DECRYPT_MODE, key)
        var offset = 0
        val inputSize = input.size
        val byteArrayOutputStream = ByteArrayOutputStream()
        var i = 0
        while (true) {
            val remain = inputSize - offset
            if (remain <= 0) {
                val result = byteArrayOutputStream.toByteArray()
                byteArrayOutputStream.close()
                return String(result, Charsets.UTF_8)
            } else {
                i++
                val resultByteArray: ByteArray = if (remain > 128) {
                    cipher.doFinal(input, offset, 128)
                } else {
                    cipher.doFinal(input, offset, remain)
                }
                byteArrayOutputStream.write(resultByteArray)
                offset = i * 128
            }
        }
    }

    /**
     * Calls with retry 0 or 1 add the header and decode. A retry of 2 or more passes the original
     * request straight through, so one key refresh is allowed before giving up.
     */
    private fun proceedWithRetry(chain : Interceptor.Chain, request: Request, retry : Int = 0) : Response {
        //3번째 시도부터는 그냥 반환함
        if(retry > 1)
            return chain.proceed(request)

        val privateKey = pref.publicKey
        val bgVersion = pref.bgVersion
        val nRequest = request.newBuilder()
            .header("bg_version", bgVersion)
            .build()
        val response = chain.proceed(nRequest)
        val body = response.body ?: return response
        // Reading the source consumes the body, which is why every path that returns this response
        // builds a new body from nBody.
        val nBody = body.source().readString(Charset.forName("UTF-8"))
        if (response.code == 200){
            // A non-JSON body or a missing "v" field throws JSONException out of the interceptor.
            val jsonObject = JSONObject(nBody)
            val base64v = jsonObject.getString("v")
            val newBody = rsaDecrypt(base64v, privateKey).toResponseBody(body.contentType())
            return response.newBuilder().body(newBody).build()
        } else {
            val error = gson.fromJson(nBody, ErrorApiData::class.java)
            val errorInfo = error?.errors?.get(0)
            val errorType = errorInfo?.errorType
            return when(errorType){
                "BG_VERSION_NOT_MATCH" -> {
                    val errorMessage = errorInfo.errorMessage
                    if(errorMessage.isNullOrBlank()) {
                        // With no new key to use, this skips straight to an undecoded
                        // pass-through.
                        proceedWithRetry(chain, request, 2)
                    } else {
                        // The message holds the new key and version split at the last slash, e.g.
                        // "abc/7" stores key "abc" and version "7".
                        val index = errorMessage.lastIndexOf("/")
                        val nPublicKey = errorMessage.substring(0, index)
                        val nbgVersion = errorMessage.substring(index+1)
                        pref.run {
                            publicKey = nPublicKey
                            this.bgVersion = nbgVersion
                        }
                        //새로 불러어왔으니까 재요청
                        proceedWithRetry(chain, request, retry + 1)
                    }
                }
                "BG_VERSION_SWITCH_CLOSE" -> {
                    // Dropping every pattern that matches this URL makes later calls to it skip
                    // decryption as well.
                    removeRsaApi(request)
                    //api를 지웠으면 다시 재요청
                    proceedWithRetry(chain, request, 2)
                }
                else -> {
                    response.newBuilder().body(nBody.toResponseBody(body.contentType())).build()
                }
            }
        }
    }

    /**
     * A subclass so Gson can read the generic List<String> type.
     */
    class RsaApiListType : TypeToken<List<String>>()
    private fun removeRsaApi(request: Request){
        val list : List<String> = try {
            gson.fromJson<List<String>>(pref.rsaApiList, RsaApiListRemovalType().type)
        }catch (e : Exception) {
            emptyList()
        }

        val newList = arrayListOf<String>()
        val url = request.url.toUrl().toString()
        for(r in list) {
            val regex = Regex(r)
            if(!regex.containsMatchIn(url))
                newList.add(r)
        }
        /**
         * If the stored list could not be read, this writes an empty JSON array.
         */
        pref.rsaApiList = gson.toJson(newList)
    }
    class RsaApiListRemovalType : TypeToken<List<String>>()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return if(isRsaRequest(request)) {
            proceedWithRetry(chain, request)
        } else {
            chain.proceed(chain.request())
        }
    }
}
