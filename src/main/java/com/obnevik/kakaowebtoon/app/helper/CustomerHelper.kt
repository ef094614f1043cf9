/*
 * Builds links to a customer-support web page from user and device details. An AiSeeData value is
 * flattened into a key=value query string, URL-encoded, RSA-encrypted and appended to the submit
 * URL as its data parameter. getFAQ does not build anything: it returns the shared aiSeeUrl from
 * the companion object, so that value has to be assigned first. The helper holds its context
 * weakly and clears it when an observed lifecycle reaches ON_DESTROY.
 */
package com.obnevik.kakaowebtoon.app.helper

import android.content.Context
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import java.lang.ref.WeakReference
import java.net.URLEncoder
import app.util.DeviceInfo
import util.RsaEncryptor

class CustomerHelper(context : Context) : LifecycleObserver {

    private val contextRef = WeakReference(context)

    /**
     * Runs only after this object has been added as an observer to a Lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        contextRef.clear()
    }

    // Aisee配置
    companion object AiSeeConfig {
        /**
         * One value shared by every CustomerHelper; while it is blank, getFAQ returns an empty
         * string.
         */
        var aiSeeUrl = ""
    }
    // 数据
    data class AiSeeData(val userId:String,//用户id
                         val version:String,//版本号
                         val ip:String = "",//ip
                         val hardware:String,//机型
                         val os:String,//系统
                         val net:String,//网络
                         val imei:String = "",//IMEI
                         val deviceId:String = "",//设备id
                         val brand:String,//品牌
                         val root:String = "0",//是否ROOT 0否 1是
                         val t:String//时间戳
    ){
        /**
         * Writes all eleven fields in a fixed order, for example
         * "userid=42&version=1.0.3&ip=&...". Blank fields still appear as "key=". Values are not
         * escaped one by one; the whole string is encoded later in buildUrl.
         */
        fun toParams() : String {
            val builder = StringBuilder()
            //userid
            builder.appendParam("userid",userId)
            builder.appendParam("version",version)
            builder.appendParam("ip",ip)
            builder.appendParam("hardware",hardware)
            builder.appendParam("os",os)
            builder.appendParam("net",net)
            builder.appendParam("imei",imei)
            builder.appendParam("deviceId",deviceId)
            builder.appendParam("brand",brand)
            builder.appendParam("root",root)
            builder.appendParam("t",t)
            return builder.toString()
        }

        /**
         * Puts "&" in front only when the builder already has non-blank content, so the first pair
         * has no separator. toParams never passes allowEmpty, so the early return is never taken
         * there.
         */
        private fun java.lang.StringBuilder.appendParam(key:String,value:String,allowEmpty:Boolean = false) : StringBuilder{
            val v = value
            if (value.isBlank() && allowEmpty){
                return this
            }
            if (this.isNullOrBlank().not()) {
                append("&")
                append(key)
                append("=")
                append(v)
            }
            else {
                append(key)
                append("=")
                append(v)
            }
            return this
        }

        companion object AiSeeDataFactory{
            /**
             * The version is fixed at "1.0.3", ip and net are empty, and imei, deviceId and root
             * keep their defaults. t is the epoch time in milliseconds at the moment of the call.
             */
            fun obtain(context: Context, userId:String) : AiSeeData {
                val timestamp = System.currentTimeMillis().toString()
                val deviceOS = DeviceInfo.deviceOS
                val deviceName = DeviceInfo.deviceName
                val deviceBrand = DeviceInfo.deviceBrand
                return AiSeeData(userId,
                    "1.0.3",
                    "",
                    deviceName,
                    deviceOS,
                    "",
                    brand=deviceBrand,
                    t = timestamp)
            }
        }
    }

    /**
     * 获取FAQ的url 用来打开FAQ页
     * @param appId 商户id
     * @param pid   渠道id 1
     * @param url   URL 服务的地址
     * @param publicKey 加密的公钥 默认不用填
     */
    fun getFAQ(model: AiSeeData,
               appId : String = "YOUR_AISEE_APP_ID",
               pid : String = "1",
               url : String = "https://h5.aisee.qq.com/index",
               publicKey : String = "") : String {
        // None of the parameters are used; the result comes only from the companion's aiSeeUrl.
        return if (aiSeeUrl.isBlank().not()) aiSeeUrl else ""
    }

    /**
     * 获取提交Ticket的url 用来打开提交Ticket页面
     * @param appId 商户id
     * @param pid   渠道id 1
     * @param url   URL 服务的地址
     * @param publicKey 加密的公钥 默认不用填
     */
    fun getSubmit(model: AiSeeData,
                  appId : String = "YOUR_AISEE_APP_ID",
                  pid : String = "1",
                  url : String = "https://h5.aisee.qq.com/submit",
                  publicKey : String = "") : String {
        return buildUrl(model,appId,pid,url,publicKey)
    }

    private fun buildUrl(model: AiSeeData,
                 appId : String,
                 pid : String,
                 url : String,
                 publicKey : String) : String {
        // A blank publicKey falls back to the key stored in this class.
        val pKey = if (publicKey.isBlank()) rsaPublicKey else publicKey
        val params = model.toParams()
        // Encodes the whole query string before encryption, so "a=1&b=2" becomes "a%3D1%26b%3D2".
        val endParams = URLEncoder.encode(params, "UTF-8")
        val encData = RsaEncryptor.encryptionRSAToString(endParams,pKey)

        // appId and pid are inserted as given, and encData is inserted exactly as RsaEncryptor
        // returns it.
        val result = "$url?appId=$appId&pid=$pid&data=$encData"
        // Each stage of the data is logged at error level under the CustomerHelper tag.
        Log.e("CustomerHelper","params:$params")
        Log.e("CustomerHelper","Encode以后的params:$endParams")
        Log.e("CustomerHelper","公钥加密之后的params:$encData")
        Log.e("CustomerHelper","最后返回的URL:$result")
        return result
    }

    /**
     * This is the default key given to RsaEncryptor. It is set during construction, so it is ready
     * before buildUrl can be called.
     */
    private val rsaPublicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAggRqc3FDqyqUdGEhL+6x4uvlRf7aGwb+8k+BND75Gf6/HIsOXGkX0Z7PMX1mWyOGaB9wBfajzYmzHdJeMNO3sgbVTXMFAWqvnxK/vKLAZg0D0FuhTwvLYJ62BdtiYXqjRhkEpVAUSjK6DS2jAw1jEr16TP9mS9YFMIfdBOoKvdGho2SBsXa6kwsH6kvPbT7ynxDV9LzQSsC0sY0MrmukSvoW9STvlrcb6aXUNrbrzC0tAfJzMpkGpcGVMGDKFKPHBZJ6D+Xc8tU1xSy6EpVZ79146+QoViZAAu2bcCLoi3FIsGiey4zJLDfxJKSfT/GivWIG78+9LLqLVRhaqTnIIwIDAQAB"
}
