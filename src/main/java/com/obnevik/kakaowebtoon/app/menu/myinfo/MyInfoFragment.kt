/*
 * Shows the signed-in user's profile screen and drives its nickname, account-deletion, logout and
 * avatar-change actions. Data flows one way: user actions send MyInfoIntent values to the view
 * model, and every resulting MyInfoViewState comes back through render, which updates the
 * bindings. Changing the avatar is a chain. The picker result becomes a RequestCosToken intent,
 * and the returned token starts a CosUploader push. A successful push sends PushUserIcon, whose
 * outcome arrives as UI_DATA_PUSH_OK or UI_DATA_FAIL. The userInfo field caches the last loaded
 * user and is read by the nickname and avatar guards.
 */
package com.obnevik.kakaowebtoon.app.menu.myinfo

import com.obnevik.kakaowebtoon.app.menu.MenuClickListener
import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.View
import androidx.fragment.app.Fragment
import app.config.SpannableFormatter
import app.datetime.toMilliseconds
import app.event2.NickNameChange
import app.event2.RxBus
import app.extensions.setVisibility
import app.extensions.supportContext
import app.extensions.supportFragmentManager
import app.util.TimeUtils
import app.viewmodel2.getViewModel
import com.jalvania.kakaowebtoon.databinding.MyInfoFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.helper.CosUploader
import com.obnevik.kakaowebtoon.app.helper.PictureHelper
import com.obnevik.kakaowebtoon.app.popup.CommonBottomSheetDialogFragment
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.obnevik.kakaowebtoon.app.util.PopupHelper
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.framework.bi.ActionState
import com.obnevik.kakaowebtoon.framework.bi.BiModule
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.LogType
import com.obnevik.kakaowebtoon.framework.bi.LoginBiTracker
import com.obnevik.kakaowebtoon.framework.bi.ModifyInfoTracker
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.pref.PodoLocalPrefs
import com.obnevik.kakaowebtoon.framework.repository.login.LoginUserViewData
import com.obnevik.kakaowebtoon.framework.repository.ugc.push.UgcEditViewData
import com.obnevik.kakaowebtoon.framework.repository.ugc.push.VelteViaItem
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.myinfo.MyInfoViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.myinfo.MyInfoViewState
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.podoteng.R
import app.di.network.MyInfoViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.myinfo.MyInfoIntent

/**
 * The first type argument is the view data type, the second is the view model returned by
 * initViewModel, and the third is the binding inflated from getLayoutResId.
 */
class MyInfoFragment : BaseViewModelFragment<MyInfoViewData, MyInfoViewModel, MyInfoFragmentBinding>() {

    override val trackPage: PageType
        get() = PageType.MY_INFO

    /**
     * Copied from the loaded user in render. The logout handler uses it to find the login
     * provider; while it is null, only the LoginManager-level logout runs.
     */
    private var loginMethod: String? = null

    /**
     * Only written by onViewStateRestored and read by onSaveInstanceState, so it survives
     * recreation under SAVED_STATE_DATA_LOADED.
     */
    private var dataLoaded: Boolean = false

    /**
     * Null until the first UI_LOAD_USER_DATA state arrives. Until then, the nickname time checks
     * and the avatar pending-status check run against null values.
     */
    private var userInfo: LoginUserViewData? = null

    /**
     * This must be declared before prefs, because the `by prefsLazy` delegate is read when prefs
     * is initialised. Moving it below would hand the delegate a null. The lookup runs on first
     * access to prefs, not at construction.
     */
    private val prefsLazy = lazy {
        ServiceLocator.getObj(PodoLocalPrefs::class.java)
    }

    /**
     * Adds the fragment into myInfoContainerLayout through the parent fragment manager, so it sits
     * beside this fragment rather than inside it. The two flags are passed to
     * FragmentUtils.fadeInFragment as given.
     */
    private fun showFragment(fragment: Fragment, tag: String) {
        with(parentFragmentManager.beginTransaction()) {
            FragmentUtils.fadeInFragment(this,
                R.id.myInfoContainerLayout,
                fragment,
                tag,
                true,
                true,
            )
            commit()
        }
    }

    private val prefs by prefsLazy

    private fun setupIconClick() {
        binding?.imgMyInfoIcon?.setOnClickListener(
            OptionalDoubleClickListener(true, this),
        )
    }

    /**
     * Runs the action at most once until resetVerifyFlag clears the preference. It runs only when
     * the loaded user has non-blank verifyText. The flag is set after the action, so an action
     * that throws leaves it unset.
     */
    private fun showVerifyOnce(function: () -> Unit) {
        if(!prefs.hasShowUserVerify && userInfo?.verifyText?.isNotBlank() == true) {
            function()
            prefs.hasShowUserVerify = true
        }
    }

    /**
     * Each picked item becomes a picture media entry whose first argument, the remote path, is an
     * empty string. Crop height is passed before crop width, and the compressed path is used when
     * the picker compressed the file. The list goes to the view model, which answers with a
     * UI_DATA_COS_TOKEN state.
     */
    private fun uploadPictures(pictures: List<LocalMedia>) {
        val uploadData =
            pictures.map {
                UgcEditViewData.UgcPictureMedia(
                    "",
                    it.cropImageHeight,
                    it.cropImageWidth,
                    it.mimeType,
                    it.size,
                    if (it.isCompressed) it.compressPath else it.path,
                    false,
                    it.fileName,
                )
            }.toMutableList()
        vm.sendIntent(MyInfoIntent.RequestCosToken(uploadData))
    }

    /**
     * Called after a successful avatar push, so the next user load can run showVerifyOnce again.
     */
    private fun resetVerifyFlag() {
        prefs.hasShowUserVerify = false
    }

    private fun pickAvatar() {
        PictureHelper.selectPicture(
            supportContext,
            {
                uploadPictures(it)
            },
        )
    }

    private fun setupClickListeners() {
        binding?.apply {
            onBackClickHolder = MenuClickListener {
                onBackClick()
            }

            onNickNameClickHolder = MenuClickListener {
                onNickNameClick()
            }
            onAccountDeleteClickHolder = MenuClickListener {
                onAccountDeleteClick()
            }
            onLogOutClickHolder = MenuClickListener {
                onLogoutClick()
            }
            // The listener receives both the fragment and the binding.
            userIdTextView.setOnClickListener(UserIdCopyListener(true, this@MyInfoFragment, this))
        }
    }

    private fun onBackClick() {
        this.activity?.onBackPressed()
    }

    private fun onNickNameClick() {
        // Both checks compare a stored timestamp with now using an 86400L window, which the toasts
        // below describe as 24 hours. Creation time is tested first, so a new account gets the
        // registration message even if it was also renamed.
        val isTodayCreate =
            TimeUtils.isIntervalRange(userInfo?.created.toMilliseconds(), System.currentTimeMillis(), 86400L)

        val isTodayModify =
            TimeUtils.isIntervalRange(userInfo?.latestModifyNickTime.toMilliseconds(),
                System.currentTimeMillis(),
                86400L)

        if (isTodayCreate) {
            context?.let {
                ToastHelper.showAtMiddle(it, "新注册账号 24 小时内，不可修改昵称")
            }
        } else if (isTodayModify) {
            context?.let {
                ToastHelper.showAtMiddle(it, "距上次修改不足 24 小时，不可重复修改")
            }
        } else {
            showFragment(NickNameFragment.newInstance(), "NickNameFragment")
        }
    }

    private fun onAccountDeleteClick() {
        showFragment(AccountDeleteFragment.newInstance(), "AccountDeleteFragment")
    }

    private fun onLogoutClick() {
        // The dialog result comes back through a ResultReceiver. Handler() binds it to the looper
        // of the thread that builds the dialog, here the main thread.
        FragmentUtils.showDialogFragment(
            CommonBottomSheetDialogFragment.newInstance(
                title = getResources().getString(R.string.more_myinfo_logout_popup),
                buttonType = CommonBottomSheetDialogFragment.ButtonType.Horizontal,
                useCloseButton = true,
                useActionButton = true,
                closeButtonText = getResources().getString(R.string.common_cancel),
                actionButtonText = getResources().getString(R.string.common_logout),
                receiver =
                    object : ResultReceiver(Handler()) {
                        override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                            // Any result other than RESULT_OK, such as cancel or close, leaves the
                            // session untouched.
                            if (resultCode == Activity.RESULT_OK) {
                                LoginManager.getInstance().logout()
                                loginMethod?.let {
                                    // The provider-level logout and its tracking run only when
                                    // loginMethod is known and LoginManager has a provider for it.
                                    // The screen closes in either case.
                                    LoginManager.getInstance().getLoginProvider(it)?.let { provider ->
                                        provider.logout()
                                        LoginBiTracker.trackLoginOut(LogType.TYPE_MANUAL)
                                    }
                                }
                                activity?.onBackPressed()
                            }
                        }
                    },
            ),
            this,
            MyInfoFragment.TAG,
        )
    }

    /**
     * Null states are ignored. States not matched below fall through to the empty else branch.
     */
    private fun render(state: MyInfoViewState?) {
        state ?: return

        when (state.uiState) {
            MyInfoViewState.UiState.UI_LOAD_USER_DATA -> {
                // Only the first user in the list is shown. A null or empty list changes nothing,
                // and userInfo keeps its previous value.
                state.userData?.firstOrNull()?.let { userData ->

                    userInfo = userData

                    binding?.apply {
                        nickNameTextView.text = userData.userNick
                        roleData = userData.roleData

                        loginMethod = userData.loginMethod

                        supportContext?.let {
                            userIdTextView.text =
                                SpannableFormatter.getAppliedSpannableString(
                                    it,
                                    R.string.user_info_user_id,
                                    arrayOf<Any>(userData.uid),
                                )
                        }
                        val account = userData.email
                        // With an empty email, the line shows the provider and the nickname. For
                        // example, a login method whose provider is X and nickname Alice gives "X
                        // • Alice".
                        userAccountTextView.text =
                            if (account.isEmpty()) LoginManager.getInstance()
                                .findLoginMethod(userData.loginMethod).provider + " • " + userData.userNick
                            else account
                        if (userData.userProfileUrl.isNullOrBlank()) {
                            imgMyInfoIcon.setImageResource(R.drawable.ic_user_icon_default)
                        } else {
                            ImageLoader.getInstance().loadImageIntoImageView(
                                userData.userProfileUrl,
                                imgMyInfoIcon,
                                ImageLoader.ImageFormat.NONE,
                            )
                        }

                        // The verify badges are only switched on here and never hidden, so a badge
                        // stays visible after a reload until the view is rebuilt.
                        if (userData.avatarVerifyStatus == LoginUserViewData.VerifyStatus.VERIFY_PENDING) {
                            imgMyInfoVerify.setVisibility(true)
                            imgMyInfoVerify.setImageResource(R.drawable.ic_verify_on)
                        }

                        if (userData.nickVerifyStatus == LoginUserViewData.VerifyStatus.VERIFY_PENDING) {
                            imgNicknameVerify.setVisibility(true)
                            imgNicknameVerify.setImageResource(R.drawable.ic_verify_on)
                        }

                        RxBus.post(
                            NickNameChange(
                                userData.userNick,
                                2,
                                userData.userProfileUrl,
                            ),
                        )

                        // The helper is given the user data and the binding.
                        showVerifyOnce(VerifyStatusUpdater(userData, this))
                    }
                }
            }

            // The token answers the RequestCosToken sent by uploadPictures.
            MyInfoViewState.UiState.UI_DATA_COS_TOKEN -> {
                startCosUpload(state.cosToken)
            }

            // Reached after PushUserIcon succeeds. The avatar is treated as under review from this
            // point.
            MyInfoViewState.UiState.UI_DATA_PUSH_OK -> {
                ToastHelper.showAtMiddle(
                    supportContext,
                    "头像上传成功",
                )
                binding?.apply {
                    imgMyInfoVerify?.apply {
                        setVisibility(true)
                        this.setImageResource(R.drawable.ic_verify_on)
                    }
                }
                ModifyInfoTracker.trackModifyInfo(BiModule.PROFILE_PHOTO, ActionState.TYPE_SUCCESS)
                RxBus.post(
                    NickNameChange(
                        code = 1,
                        userIcon = state.localUrl,
                    ),
                )
                val icon = binding?.imgMyInfoIcon
                if (state.localUrl != null && icon != null) {
                    // Shows the local file immediately instead of waiting for a new profile URL.
                    ImageLoader.getInstance().loadImageIntoImageView(state.localUrl, icon, ImageLoader.ImageFormat.NONE)
                }
                userInfo?.let {
                    // Saves a copy of the cached user with the profile URL replaced by the local
                    // path. The cached userInfo object itself keeps its old URL.
                    vm.sendIntent(MyInfoIntent.SaveUserInfo(it.copy(userProfileUrl = state.localUrl)))
                }
                resetVerifyFlag()
                // Setting the status locally makes showAvatarPicker refuse further changes in this
                // session without a reload.
                userInfo?.avatarVerifyStatus = LoginUserViewData.VerifyStatus.VERIFY_PENDING
            }
            MyInfoViewState.UiState.UI_DATA_FAIL -> {
                val errorMsg = state.errorInfo?.errorMessage
                ModifyInfoTracker.trackModifyInfo(BiModule.PROFILE_PHOTO, ActionState.TYPE_FAIL, errorMsg)
                // Prefers the server's message and falls back to a fixed upload-failed text. Both
                // paths record a failed PROFILE_PHOTO modification.
                val message = errorMsg ?: "头像上传失败,请稍后重试"
                ToastHelper.showAtMiddle(
                    supportContext,
                    message,
                )
            }

            else -> {}
        }
    }

    private fun startCosUpload(cosToken: VelteViaItem.UgcCosTokenViewData?) {
        // An invalid or null token stops the chain with a request-error toast, and no upload
        // starts.
        if (cosToken?.isValid == true) {
            val cosUpload = ArrayList<CosUploader.UgcCosPictureData>()
            cosToken.pictureList.forEach {
                cosUpload.add(
                    CosUploader.UgcCosPictureData(
                        it.localUrl,
                        it.cosUrl,
                        it.width,
                        it.height,
                        it.size,
                        it.imageType,
                        isRemotePicture = it.isRemotePicture,
                    ),
                )
            }
            // Every picture from the token is pushed with the temporary credentials, region,
            // bucket and upload id taken from the token. The progress callback is ignored.
            CosUploader.pushCos(
                supportContext,
                CosUploader.UgcCosData(
                    cosToken.tmpSecretId,
                    cosToken.tmpSecretKey,
                    cosToken.token,
                    cosToken.startTime,
                    cosToken.expiredTime,
                    cosToken.region,
                    cosToken.bucketName,
                    cosUpload,
                    cosToken.uploadId,
                ),
                { _ -> },
            ) { result: CosUploader.UgcCosResultData ->
                this.activity?.runOnUiThread {
                    // Any failed picture fails the whole change. For example, 1 uploaded and 1
                    // failed gives failCount 1, an error toast, and no PushUserIcon.
                    if (result.failCount != 0) {
                        ToastHelper.showAtMiddle(
                            supportContext,
                            getString(R.string.toast_ugc_push_error),
                        )
                        resetUploading(false)
                    } else {
                        onCosUploaded(result.cosList)
                    }
                }
            }
        } else {
            ToastHelper.showAtMiddle(
                supportContext,
                getString(R.string.error_server_popup_request),
            )
            resetUploading(false)
        }
    }

    /**
     * This is the public entry point for changing the avatar. It is blocked while the cached
     * avatar status is pending, whether that status came from the server or from a push earlier in
     * this session.
     */
    fun showAvatarPicker() {
        if (userInfo?.avatarVerifyStatus == LoginUserViewData.VerifyStatus.VERIFY_PENDING) {
            ToastHelper.showAtMiddle(
                supportContext,
                "审核中，不可修改头像",
            )
            return
        }
        PopupHelper.showSelectIconPopup(
            supportFragmentManager,
            {
                pickAvatar()
            },
            ProfilePhotoCancelTracker,
        )
    }

    /**
     * Only the first uploaded picture is used. An empty list sends empty strings for both the
     * remote and local paths.
     */
    private fun onCosUploaded(cosList: List<CosUploader.UgcCosPictureData>) {
        val pictureList =
            cosList.map {
                UgcEditViewData.UgcPictureMedia(
                    it.cosPath,
                    it.height,
                    it.width,
                    it.imageType,
                    it.size,
                    it.srcPath,
                )
            }.toMutableList()

        vm.sendIntent(MyInfoIntent.PushUserIcon(pictureList.firstOrNull()?.cosUrl ?: "", pictureList.firstOrNull()?.localUrl ?: ""))
    }

    @Suppress("UNUSED_PARAMETER")
    private fun resetUploading(addEvent: Boolean) {
        // ignore
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(SAVED_STATE_DATA_LOADED, dataLoaded)
    }

    override fun onTrackPageView(event: EventType) {
        BiTracker.track(
            event,
            BiParams.obtain {
                pageId = trackPageId
                pageName = trackPageName
            },
        )
    }

    override fun initViewModel(): MyInfoViewModel {
        return getViewModel<MyInfoViewModel>()
    }

    override fun getLayoutResId(): Int {
        return R.layout.my_info_fragment
    }

    /**
     * The view-state observer is attached here, before onViewStateRestored sends LoadUserInfo.
     * Because it is tied to viewLifecycleOwner, states are no longer delivered once the view is
     * destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        vm.viewState.observe(viewLifecycleOwner) {
            render(it)
        }

        binding?.apply {
            // The global-layout listener is added and never removed, so it runs on every layout
            // pass of the container.
            myInfoContainerLayout.viewTreeObserver.addOnGlobalLayoutListener(TabletPaddingListener(myInfoContainerLayout))
        }
        setupIconClick()
    }

    /**
     * Fragments receive this callback after onViewCreated on every view creation, even without
     * saved state. That makes it the single place the user load is requested, including on first
     * display.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            dataLoaded = it.getBoolean(SAVED_STATE_DATA_LOADED)
        }
        vm.sendIntent(MyInfoIntent.LoadUserInfo)
    }

    companion object {

        const val TAG = "MyInfoFragment"

        /**
         * This is the Bundle key under which dataLoaded is saved and restored.
         */
        const val SAVED_STATE_DATA_LOADED = "save.state.data.loaded"

        fun newInstance(): MyInfoFragment {
            return MyInfoFragment()
        }
    }
}
