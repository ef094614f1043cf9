/*
 * Turns an AgreeRecord into report data and sends it through OkReporter, acting as its callback.
 * The body carries the record's organization, user, policy, action, time and page fields, plus
 * extra info as a JSON string. The JSON text of the attributes and the body is passed through
 * AppEnvironment.a2b before it goes into the report parameters. The success and failure callbacks
 * only log.
 */
package com.tencent.qmethod.monitor.ext.agree

import android.os.Handler

import com.tencent.qmethod.monitor.base.thread.ThreadConfig
import com.tencent.qmethod.monitor.base.util.AppEnvironment
import com.tencent.qmethod.monitor.report.base.reporter.FragmentManagerHelper
import com.tencent.qmethod.monitor.report.base.reporter.OkReporter
import com.tencent.qmethod.monitor.report.base.reporter.data.ReportData
import com.tencent.qmethod.pandoraex.core.LogHelper

import org.json.JSONObject

import monitor.report.ReportDataBuilder

/**
 * 协议签署相关的流程的上报器。
 */
object AgreeReporter : FragmentManagerHelper.Callback {

    /** 上报操作需要在子线程进行 **/
    val handler = Handler(ThreadConfig.REPORTER_LOOPER)

    private fun buildReportData(record: AgreeRecord) = ReportDataBuilder
        .makeParam("compliance", "agreement")
        .also {
            val attributes = JSONObject()
            putAttributes(attributes, record)
            it.put("Attributes", AppEnvironment.a2b(attributes.toString()))

            val body = JSONObject()
            putBody(body, record)
            it.put("Body", AppEnvironment.a2b(body.toString()))
        }.let { jsonObject ->
            ReportData(jsonObject)
        }

    private fun putAttributes(attributes: JSONObject, record: AgreeRecord) {

    }

    private fun putBody(body: JSONObject, record: AgreeRecord) {
        // org.json's put drops the key when the value is null, so a record never given a user or
        // organization id leaves those keys out.
        body.put("org_id", record.organizationId)
        body.put("user_id", record.userId)
        body.put("user_type", record.userType)
        body.put("policy_type", record.policyType)
        body.put("info", record.info)
        body.put("version", record.version)
        body.put("action", record.action)
        body.put("time", record.eventTime)
        body.put("page", record.curPage)
        if (record.extInfo.isNotEmpty()) {
            // The map goes in as one string, not as a nested object: extInfo with k mapped to v
            // gives exinfo as the text {"k":"v"}.
            val jsonObject = JSONObject(record.extInfo as Map<String, String>)
            body.put("exinfo", jsonObject.toString())
        }
    }

    fun report(record: AgreeRecord) {
        val reportData = buildReportData(record)
        // Passing this makes the callbacks below receive the outcome.
        OkReporter.report(reportData, this)
    }

    override fun onCached() {
        super.onCached()
    }

    override fun onSuccess(dbId: Int) {
        LogHelper.d(AgreeManager.TAG, "onSuccess dbId $dbId")
    }

    override fun onFailure(retCode: Int, errorMsg: String, dbId: Int) {
        LogHelper.d(AgreeManager.TAG, "onFailure dbId $dbId" + "errorMsg $errorMsg")
    }
}
