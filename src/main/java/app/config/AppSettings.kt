/*
 * Keeps process-wide feature flags and experiment parameters in one singleton: init overwrites
 * every stored value in one call and the getters read them back, so code running before init sees
 * the defaults below.
 */
package app.config

object AppSettings {

    private var openRsa = false
    private var nicknameEditable = true
    private var payable = true
    private var shareable = true
    private var audit = false
    private var post = false
    private var publishBarrage = false
    private var showBarrage = false
    private var barrageEnabled = true

    /**
     * Null means no experiment data; getExperimentCode then returns "" and useViewerNewPass
     * returns false.
     */
    private var experimentParams: Map<String, String>? = null

    private var mallEnabled = false
    private var mallUrl: String? = null

    fun init(
        canModifyNickname: Boolean,
        canPay: Boolean,
        canShare: Boolean,
        isAudit: Boolean,
        isPost: Boolean,
        isOpenRsa: Boolean = false,
        publishBarrage: Boolean = false,
        showBarrage: Boolean = false,
        barrageEnabled: Boolean = true,
        jumpTabCodeOnAppStartUp: String = "",
        experimentParams: Map<String, String>? = null,
        showMall: Boolean = false,
        mallUrl: String? = null,
    ) {

        this.nicknameEditable = canModifyNickname
        this.payable = canPay
        this.shareable = canShare
        this.audit = isAudit
        this.post = isPost
        this.openRsa = isOpenRsa
        this.publishBarrage = publishBarrage
        this.showBarrage = showBarrage
        this.barrageEnabled = barrageEnabled
        this.experimentParams = experimentParams
        this.mallEnabled = showMall
        this.mallUrl = mallUrl
    }

    fun isCanModifyNickname() = nicknameEditable

    fun isCanShare() = shareable

    fun isCanPay() = payable

    fun isAudit() = audit

    fun isPost() = post

    fun isOpenRsa() = openRsa
    fun canPublishBarrage() = publishBarrage
    fun canShowBarrage() = showBarrage
    fun enableBarrage() = barrageEnabled

    /**
     * Joins only the values, in map iteration order, with "&", e.g. {a=x, b=y} gives "x&y".
     */
    fun getExperimentCode() = experimentParams?.entries?.map { it.value }?.joinToString("&") ?: ""

    /**
     * True only when the mall is enabled and a non-empty URL was given.
     */
    fun isShowMall() = mallEnabled && !(mallUrl.isNullOrEmpty())

    fun getMallUrl() = mallUrl.orEmpty()

    fun setCurrentNewPassMap(isNew: Boolean) {
    }

    /**
     * A missing map or key is compared as "", so only an explicit "unlock_type_A" value gives
     * true.
     */
    fun useViewerNewPass() =
        "unlock_type_A" == (experimentParams?.get("unlockExperimentCode") ?: "")

}
