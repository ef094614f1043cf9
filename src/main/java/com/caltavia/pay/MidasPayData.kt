/*
 * Holds the credentials and platform fields for a Midas payment session and keeps the latest set
 * as JSON in SharedPreferences. init must run first: it records the channel that goes into the pf
 * strings and opens the "PayData" file. saveData, getData and clearData all use the lateinit sp
 * and throw if init was skipped. saveData picks WeChat or QQ values by type, stores them and
 * returns them. getData reads them back and gives null when nothing usable is stored.
 */
package com.caltavia.pay

import android.content.Context
import android.content.SharedPreferences

import androidx.annotation.Keep

import com.google.gson.Gson

@Keep
data class MidasPayData(
    val openId: String,
    val openKey: String,
    val type: Int,
    val sessionId: String = "",
    val sessionType: String = "",
    var pf: String = "",
    val pfKey: String = "pfKey",
    val offerId: String = "YOUR_MIDAS_OFFER_ID",
    val zoneId: String = "1",
    val expireTime: Long = 0,
    val refreshToken: String? = ""
) : PayData() {

    /**
     * These body properties are not part of the data-class equals, hashCode, copy or toString, but
     * Gson still writes and reads them as ordinary fields.
     */
    var gameLogo: Int = 0
    var resId: Int = 0
    var isCanChange: Boolean = false
    var acctType: String = ""
    var unit: String = ""
    var isShowSaveNum: Boolean = true
    var payChannel: String = ""
    var isShowListOtherNum: Boolean = true
    var reserv: String = ""
    var saveNum: String = ""
    var remark: String = ""

    /**
     * True only when offerId, openId and openKey all have non-whitespace text; for example, an
     * openKey of "  " gives false.
     */
    fun checkInit(): Boolean {
        return try {
            offerId.isNotBlank() && openId.isNotBlank() && openKey.isNotBlank()
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Applies the same three non-blank checks as checkInit.
     */
    fun checkPay(): Boolean {
        return offerId.isNotBlank() && openId.isNotBlank() && openKey.isNotBlank()
    }

    companion object {

        private const val KEY_PAY_DATA = "KEY_PAY_DATA"

        /**
         * saveData tests only for TYPE_WX, so any other type value takes the QQ branch.
         */
        const val TYPE_WX = 0
        const val TYPE_QQ = 1

        const val PAY_CHANNEL_WX = "wechat"
        const val PAY_CHANNEL_QQ = "qqwallet"
        const val PAY_CHANNEL_BANK = "bank"

        private lateinit var sp: SharedPreferences
        private var channel = ""

        /**
         * A blank channel is stored as the literal "null", so pf becomes for example
         * "wechat_wx-null-android-1.0.0".
         */
        fun init(context: Context, channel: String) {
            this.channel = channel
            if (this.channel.isBlank()) {
                this.channel = "null"
            }
            sp = context.getSharedPreferences("PayData", Context.MODE_PRIVATE)
        }

        fun saveData(
            openId: String, openKey: String, type: Int,
            refreshToken: String? = ""
        ): MidasPayData {
            // 118 minutes from now
            val expireTime = System.currentTimeMillis() + 118 * 60 * 1000L
            // The WeChat branch carries the expiry of 118 * 60 * 1000 = 7,080,000 ms ahead.
            val payData = if (type == TYPE_WX) {
                MidasPayData(
                    openId, openKey, type,
                    sessionId = "hy_gameid",
                    sessionType = "wc_actoken",
                    pf = "wechat_wx-${channel}-android-1.0.0",
                    pfKey = "pfKey",
                    expireTime = expireTime,
                    refreshToken = refreshToken
                )
            } else {
                // The QQ branch leaves expireTime at its default of 0.
                MidasPayData(
                    openId, openKey, type,
                    sessionId = "openid",
                    sessionType = "kp_accesstoken",
                    pf = "qq_m_qq-${channel}-android-1.0.0",
                    pfKey = "pfKey",
                    refreshToken = refreshToken
                )
            }
            // Each call overwrites the single KEY_PAY_DATA entry, and apply writes to disk
            // asynchronously.
            val jsonData = Gson().toJson(payData)
            val editor = sp.edit()
            editor.putString(KEY_PAY_DATA, jsonData)
            editor.apply()
            return payData
        }

        fun getData(): MidasPayData? {
            // A missing key yields the default "", which the blank check turns into null.
            val jsonData = sp.getString(KEY_PAY_DATA, "") ?: return null
            if (jsonData.isBlank()) {
                return null
            }
            // Malformed or incompatible JSON returns null instead of throwing.
            return try {
                Gson().fromJson<MidasPayData>(jsonData, MidasPayData::class.java)
            } catch (e: Exception) {
                null
            }
        }

        /**
         * clear removes every entry in the PayData file, not just KEY_PAY_DATA.
         */
        fun clearData() {
            val editor = sp.edit()
            editor.clear()
            editor.apply()
        }
    }
}
