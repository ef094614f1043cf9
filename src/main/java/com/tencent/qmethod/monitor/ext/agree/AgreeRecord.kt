/*
 * Holds one agreement event: page, policy info, action, policy type, version and extra key/value
 * pairs set through chained setters, plus user and organization fields that AgreeManager fills in
 * when reporting. eventTime is taken when the record is created, not when it is reported. The
 * three report methods hand the record to AgreeManager, which either sends it or stores it. equals
 * and hashCode use eventTime and the policy fields only, and this is what deduplicates stored
 * records.
 */
package com.tencent.qmethod.monitor.ext.agree

import java.util.Objects

/**
 * 接口协议签署相关的用户操作的上报事件。
 *
 * 本事件包括了个人信息处理者与该用户进行授权协议或隐私策略相关处理的相关业务事件。
 * 包括可能并非在该隐私策略或授权协议中认可或授权的情况，比如访问或使用隐私政策外的页面或功能，
 * 且产生需要用户协助纠正或知情同意的情形。
 * 具体事件包括，用户进行查阅、同意、拒绝等不同决策处理的数据
 *
 * 除声明的特定字段外，其他字段皆为字符串
 */
class AgreeRecord() {

    /**
     * 当前页面信息，包括 页面名称，页面id，页面类型等等，可为空
     */
    var curPage: String = ""
        /**
         * The setters are private, so public code changes these fields only through the chained
         * set methods below.
         */
        private set

    /**
     * 协议/政策的信息
     */
    var info: String = ""
        private set

    /**
     * 用户对于该协议/隐私政策的操作。
     * ACTION_DISAGREE 拒绝
     * ACTION_AGREE 同意
     * ACTION_VIEW 查阅
     * ACTION_COMMIT 提交
     */
    var action: Int = 0
        private set

    /**
     * 个人信息处理者针对用户与当前对应的协议类型/隐私政策分类 进行的操作(包括查阅、同意、拒绝)，请填写对应的唯一标识。
     *
     * 隐私政策:
     * POLICY_TYPE_PRIVACY_POLICY = "0001"
     *
     * 外部功能:
     * POLICY_TYPE_EXTERN_FUNCTION = "0002"
     *
     * 个人化推荐:
     * POLICY_TYPE_NEED_AGREE_RECOMMEND = "0100"
     *
     * 基于用户画像展示广告:
     * POLICY_TYPE_NEED_AGREE_ADVERTISE = "0101"
     *
     * 用于体验改进目的:
     * POLICY_TYPE_NEED_AGREE_EXP_IMPROVE = "0102"
     *
     * 第三方共享:
     * POLICY_TYPE_NEED_AGREE_THIRD_SHARE = "0103"
     *
     * 数据出境:
     * POLICY_TYPE_NEED_AGREE_DATA_ACROSS = "0104"
     *
     * 未知隐私数据处理:
     * POLICY_TYPE_PRIVACY_DATA_HANDLE = "1000"
     */
    var policyType: String = ""
        private set

    /**
     * 协议/隐私政策的版本
     */
    var version: String = ""
        private set

    /**
     * 该协议签署关联的用户ID
     */
    internal var userId: String? = null

    /**
     * 该协议签署关联的用户类型，为账号或者游客
     */
    internal var userType: Int = 0

    /**
     * 该协议关联的机构ID
     */
    internal var organizationId: String? = null

    /**
     * 签署协议的时间
     */
    internal var eventTime: Long = System.currentTimeMillis()

    /**
     * Filled by putExtraInfo and sent as the exinfo string only when it is not empty.
     */
    internal val extInfo = HashMap<String, String>()

    fun setCurrentPage(page: String): AgreeRecord {
        this.curPage = page
        return this
    }

    fun setPolicyInfo(info: String): AgreeRecord {
        this.info = info
        return this
    }

    /**
     * Any Int is accepted; the value is not checked against the ACTION constants.
     */
    fun setAction(agreeAction: Int): AgreeRecord {
        this.action = agreeAction
        return this
    }

    /**
     * A repeated key replaces the earlier value.
     */
    fun putExtraInfo(key: String, value: String): AgreeRecord {
        extInfo[key] = value
        return this
    }

    fun setPolicyVersion(version: String): AgreeRecord {
        this.version = version
        return this
    }

    fun setPolicyType(type: String): AgreeRecord {
        this.policyType = type
        return this
    }

    /**
     * Sends right away as an account record, and the userId given here is written onto this
     * record.
     */
    fun reportAccount(userId: String) {
        AgreeManager.reportAccount(userId, this)
    }

    /**
     * Only stores the record; it is sent with a user id once AgreeManager.updateAccount runs.
     */
    fun reportAccountAfterLogin() {
        AgreeManager.reportAccountAfterLogin(this)
    }

    /**
     * Sends right away as a guest record, and also writes userId onto this record.
     */
    fun reportGuest(userId: String) {
        AgreeManager.reportGuest(userId, this)
    }

    /**
     * Identity rests on eventTime together with the page, policy info, action, policy type and
     * version, so records created in the same millisecond stay distinct when they differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AgreeRecord) return false
        // 需要缓存这里的事件，所以eventTime及协议相关字段作为equals标准
        return this.eventTime == other.eventTime &&
            this.curPage == other.curPage &&
            this.info == other.info &&
            this.action == other.action &&
            this.policyType == other.policyType &&
            this.version == other.version
    }

    /**
     * Hashes the same six fields that equals compares, so equal records hash alike as HashSet
     * needs. userId, userType, organizationId and extInfo play no part, so two records that differ
     * only there count as one.
     */
    override fun hashCode(): Int {
        return Objects.hash(this.eventTime, this.curPage, this.info, this.action, this.policyType, this.version)
    }

    /**
     * AgreeManager sets the USER_TYPE values, while callers pass the POLICY_TYPE and ACTION values
     * to setPolicyType and setAction.
     */
    companion object {
        /**
         * 隐私政策
         */
        const val POLICY_TYPE_PRIVACY_POLICY = "0001"

        /**
         * 外部功能
         */
        const val POLICY_TYPE_EXTERN_FUNCTION = "0002"

        /**
         * 个人化推荐
         */
        const val POLICY_TYPE_NEED_AGREE_RECOMMEND = "0100"

        /**
         * 基于用户画像展示广告
         */
        const val POLICY_TYPE_NEED_AGREE_ADVERTISE = "0101"

        /**
         * 用于体验改进目的
         */
        const val POLICY_TYPE_NEED_AGREE_EXP_IMPROVE = "0102"

        /**
         * 第三方共享
         */
        const val POLICY_TYPE_NEED_AGREE_THIRD_SHARE = "0103"

        /**
         * 数据出境
         */
        const val POLICY_TYPE_NEED_AGREE_DATA_ACROSS = "0104"

        /**
         * 隐私数据处理
         */
        const val POLICY_TYPE_PRIVACY_DATA_HANDLE = "1000"

        /**
         * 拒绝
         */
        const val ACTION_DISAGREE = 0

        /**
         * 同意
         */
        const val ACTION_AGREE = 1

        /**
         * 查看
         */
        const val ACTION_VIEW = 2

        /**
         * 提交
         */
        const val ACTION_COMMIT = 3

        /**
         * 账号用户
         */
        const val USER_TYPE_ACCOUNT = 1

        /**
         * 游客用户
         */
        const val USER_TYPE_GUEST = 2
    }

}
