/*
 * Shows a bottom sheet that asks whether the user likes the app, with like, unlike and later
 * buttons. Each button handler passes its LikeMode to clickListener, stores it in result, then
 * dismisses. onDismiss saves result's mode and the dismissal time to CommonPref. result must be
 * set before dismiss is called, because onDismiss reads it.
 */
package com.obnevik.kakaowebtoon.app.popup

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.config.AppSessionState
import app.util.AppStoreLauncher
import com.jalvania.kakaowebtoon.databinding.AppStoreGradeDialogFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseBottomSheetViewDialogFragment
import com.obnevik.kakaowebtoon.app.web.WebBrowserActivity
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.pref.CommonPref

class AppStoreGradeDialogFragment : BaseBottomSheetViewDialogFragment<AppStoreGradeDialogFragmentBinding>() {

    companion object {
        const val TAG = "AppStoreGradeDialogFragment"

        fun newInstance(): AppStoreGradeDialogFragment {
            return AppStoreGradeDialogFragment()
        }
    }

    private val commonPref = ServiceLocator.getObj(CommonPref::class.java)

    /**
     * Set by the caller and called with the chosen mode before dismissal; onDismiss never calls
     * it, so a close without a button press is not reported here.
     */
    var clickListener: ((LikeMode) -> Unit)? = null

    /**
     * 点击喜欢
     */
    private fun onLikeClick(view: View) {
        // With no attached context nothing happens: there is no callback, no store launch and no
        // dismiss.
        context?.let {
            clickListener?.invoke(LikeMode.LIKE)
            val packageName = it.packageName
            AppStoreLauncher.launchAppStore(it, packageName)
            result = LikeMode.LIKE
            dismiss()
        }
    }

    /**
     * 点击不喜欢
     */
    private fun onUnlikeClick(view: View) {
        clickListener?.invoke(LikeMode.UNLIKE)
        openFeedback()
        result = LikeMode.UNLIKE
        dismiss()
    }

    /**
     * 点击以后再说
     */
    private fun onSayLaterClick(view: View) {
        clickListener?.invoke(LikeMode.SAY_LATER)
        result = LikeMode.SAY_LATER
        dismiss()
    }

    /**
     * Opens the feedback page in WebBrowserActivity when AppSessionState.aiSeeUri is non-empty;
     * otherwise it shows a toast in the middle of the screen and opens nothing.
     */
    private fun openFeedback() {
        val appSessionState = AppSessionState
        if (appSessionState.aiSeeUri.isNotEmpty()) {
            WebBrowserActivity.startActivity(activity, appSessionState.aiSeeUri, null)
        } else {
            context?.let {
                ToastHelper.showAtMiddle(it, "当前反馈不可用,请稍后重试!")
            }
        }
    }

    /**
     * Stays UNKNOWN until one of the three buttons is pressed.
     */
    private var result: LikeMode = LikeMode.UNKNOWN

    /**
     * 关闭
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A close with no button press is saved as SAY_LATER, so UNKNOWN's mode is never written.
        if (result == LikeMode.UNKNOWN) {
            result = LikeMode.SAY_LATER
        }
        // Both values are written on every dismissal, so the stored mode and time always describe
        // the latest close.
        commonPref.appstoreShowMode = result.mode
        commonPref.appstoreShowTime = System.currentTimeMillis()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = this.binding ?: return
        binding.btnLike.setOnClickListener {
            onLikeClick(it)
        }
        binding.btnUnlike.setOnClickListener {
            onUnlikeClick(it)
        }
        binding.btnSayLater.setOnClickListener {
            onSayLaterClick(it)
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AppStoreGradeDialogFragmentBinding {
        return AppStoreGradeDialogFragmentBinding.inflate(inflater, container, false)
    }
}
