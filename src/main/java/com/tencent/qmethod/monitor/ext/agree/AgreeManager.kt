/*
 * Handles agreement records for account and guest users. reportAccount and reportGuest stamp a
 * record with the user id, the user type and the organization id from initWithOrganizationId, then
 * hand it to AgreeReporter at once. reportAccountAfterLogin instead merges the record into a list
 * that StorageUtil keeps under TAG. updateAccount later sends each stored record for the given
 * user and empties that list. Saves, clears and updateAccount are posted to ThreadManager's
 * default handler rather than run inline.
 */
package com.tencent.qmethod.monitor.ext.agree

import com.tencent.qmethod.pandoraex.api.LogRegistry
import com.tencent.qmethod.pandoraex.api.StorageUtil
import com.tencent.qmethod.pandoraex.core.ThreadManager

/**
 * 管理【协议签署事件】的上报优化、开发者设置等功能。
 */
object AgreeManager {

    const val TAG = "AgreeManager"

    /**
     * Stays empty until initWithOrganizationId is called, so records stamped before then carry an
     * empty organization id.
     */
    private var organizationId = ""

    /**
     * Runs on the default thread handler. Records are deduplicated by AgreeRecord.equals, and new
     * records are added first, so an equal stored record is dropped.
     */
    private fun saveRecords(records: List<AgreeRecord>) {
        ThreadManager.getDefaultThreadHandler().post {
            val set = HashSet<AgreeRecord>()
            set.addAll(records)
            val list = loadRecords()
            list?.let {
                set.addAll(it)
            }
            // HashSet keeps no order, so the saved order is arbitrary. For example, one new record
            // plus three stored ones, one of them equal to it, saves three.
            StorageUtil.save(LogRegistry.getApplicationContext(), TAG, set.toList())
        }
    }

    fun initWithOrganizationId(organizationId: String) {
        this.organizationId = organizationId
    }

    internal fun reportAccount(userId: String, agreeRecord: AgreeRecord) {
        agreeRecord.userId = userId
        agreeRecord.userType = AgreeRecord.USER_TYPE_ACCOUNT
        agreeRecord.organizationId = organizationId
        // 如果用户为账号类型，那么立即上报给服务器
        AgreeReporter.report(agreeRecord)
    }

    internal fun reportAccountAfterLogin(agreeRecord: AgreeRecord) {
        saveRecords(mutableListOf(agreeRecord))
    }

    internal fun clearRecords() {
        ThreadManager.getDefaultThreadHandler().post {
            StorageUtil.save(LogRegistry.getApplicationContext(), TAG, mutableListOf<AgreeRecord>())
        }
    }

    /**
     * Reads on the calling thread, unlike the writes, which are posted.
     */
    internal fun loadRecords(): List<AgreeRecord>? {
        return StorageUtil.getList(LogRegistry.getApplicationContext(), TAG, AgreeRecord::class.java)
    }

    fun createAgreeRecord(): AgreeRecord {
        return AgreeRecord()
    }

    internal fun reportGuest(userId: String, agreeRecord: AgreeRecord) {
        agreeRecord.userId = userId
        agreeRecord.userType = AgreeRecord.USER_TYPE_GUEST
        agreeRecord.organizationId = organizationId
        // 如果用户为游客类型，则立即上报给服务器
        AgreeReporter.report(agreeRecord)
    }

    /**
     * Sends every stored record as an account record for userId, then clears the store. The clear
     * runs in the same handler task.
     */
    fun updateAccount(userId: String) {
        ThreadManager.getDefaultThreadHandler().post {
            loadRecords()?.also {
                for (record in it) {
                    // reportAccount overwrites the stored userId, userType and organizationId with
                    // the current values before sending.
                    reportAccount(userId, record)
                }
            }
            StorageUtil.save(LogRegistry.getApplicationContext(), TAG, mutableListOf<AgreeRecord>())
        }
    }
}
