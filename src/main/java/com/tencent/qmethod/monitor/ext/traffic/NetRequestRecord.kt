/*
 * Represents one captured outgoing request (raw body, source, time, consent and background flags,
 * call stack) and checks its body for sensitive data. doRequestAnalyse decodes the body as UTF-8,
 * runs it through the inherited JSON check, and keeps the processed text in httpBody, which
 * getOriginData then exposes. When sensitive issues exist the record is reported through
 * IssueReporter unless filterSameQuestion flags it as already seen; otherwise it is only logged in
 * debug mode.
 */
package com.tencent.qmethod.monitor.ext.traffic

import com.tencent.qmethod.monitor.PrivacyMonitor
import com.tencent.qmethod.pandoraex.core.LogHelper
import org.json.JSONException
import org.json.JSONObject

/**
 * 具体的网络请求调用
 *
 * @param url 请求的网络地址
 * @param reqBody 请求体的原始字节
 * @param requestSource 请求来源
 * @param requestTimeMills 发生请求的时间（Epoch时间，毫秒）
 * @param isAgreeBefore 隐私政策同意前或同意后上报网络请求类型
 * @param isBackground 是否是后台上报
 * @param stack 请求发生时的调用堆栈
 */
internal class NetRequestRecord(
    override val url: String,
    val reqBody: ByteArray,
    override val requestSource: String,
    override val requestTimeMills: Long = 0,
    override val isAgreeBefore: Boolean = false,
    override val isBackground: Boolean,
    override val stack: String = ""
) : BaseNetworkCall(url, requestSource, requestTimeMills, isAgreeBefore, isBackground) {

    /**
     * Requests of this type are never treated as shared data.
     */
    override fun isShareData(): Boolean {
        return false
    }

    /**
     * The full URL, unchanged, serves as this record's feature URL.
     */
    override val featureUrl: String
        get() = url

    /**
     * Null until doRequestAnalyse runs; holds the body text as left by checkRequestBodyJson under
     * key reqBody.
     */
    var httpBody: String? = null

    /**
     * 解析请求体，并检查其中的敏感数据
     */
    override fun doRequestAnalyse() {
        // 预处理原始数据
        if (reqBody != null) {
            val realBody = JSONObject()
            // The decoded body is wrapped under key reqBody so the check can treat it as a JSON
            // field, and the result is read back from that same key in realBody.
            val reqBodyBean = JSONObject()
            reqBodyBean.put("reqBody", String(reqBody, Charsets.UTF_8))
            checkRequestBodyJson(reqBodyBean, realBody)
            httpBody = realBody.getString("reqBody")
        }

        try {
            //校验敏感数据
            if (sensitiveIssues.isNotEmpty()) {
                if (PrivacyMonitor.config.debug) {
                    LogHelper.d("NetworkCapture", "issueNetUrlJce = $url")
                    LogHelper.d(
                        "NetworkCapture",
                        "issueNetTypeJce = ${sensitiveIssues.map { it.sensitiveCategory }.joinToString()}"
                    )
                    LogHelper.d("NetworkCapture", "issueNetDataJce = ${getOriginData()}")
                    LogHelper.d("NetworkCapture", "issueNetStackJce = $stack")
                }
                // Duplicates are only logged, so each distinct problem reaches IssueReporter once
                // as judged by filterSameQuestion.
                if (filterSameQuestion()) {
                    if (PrivacyMonitor.config.debug) {
                        LogHelper.d("NetworkCapture", "issueNetUrlJce filterSameQuestion = $${uniqueString}")
                    }
                } else {
                    IssueReporter.report(this, IssueReporter.REPORT_TYPE_SENSITIVE_FIELD)
                }
            } else if (PrivacyMonitor.config.debug && !PrintSettings.onlyPrintIssue) {
                LogHelper.d("NetworkCapture", "issueNetUrlJce = $url")
                LogHelper.d("NetworkCapture", "issueNetDataJce = ${getOriginData()}")
                LogHelper.d("NetworkCapture", "issueNetStackJce = $stack")
            }
        } catch (e: Exception) {
            LogHelper.e("NetworkCapture", "issueNetDataJce decodeFail $url", e)
        }
    }

    /**
     * Returns {"JCE_Buffer": httpBody}; before doRequestAnalyse sets httpBody, Android's
     * JSONObject.put with a null value stores nothing, so the object stays empty.
     */
    @Throws(JSONException::class)
    override fun getOriginData(): JSONObject {
        val ret = JSONObject()
        if (reqBody != null) {
            ret.put("JCE_Buffer", httpBody)
        }
        return ret
    }
}
