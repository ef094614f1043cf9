/*
 * Shows the version published in the store next to the installed version, and enables the update
 * button only when the stored update notice is anything other than NO. A tap goes through
 * UpdateClickListener, which calls back into checkUpgrade. That asks UpgradeManager for an upgrade
 * strategy and, when the strategy carries a download URL, hands it to FileDownService to fetch the
 * APK, then shows a toast with the result.
 */
package com.obnevik.kakaowebtoon.app.menu.customer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import com.jalvania.kakaowebtoon.databinding.AppVersionFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewFragment
import com.obnevik.kakaowebtoon.app.service.FileDownService
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.env.common.AppVersionInfo
import com.tencent.podoteng.R
import com.tencent.upgrade.bean.UpgradeStrategy
import com.tencent.upgrade.core.UpgradeManager
import app.config.SpannableFormatter
import app.util.DeviceInfo
import app.extensions.getSupportContext
import com.tencent.upgrade.callback.UpgradeEventListener

@Keep
class AppVersionFragment :
    BaseViewFragment<AppVersionFragmentBinding>() {

    companion object {
        const val TAG = "AppVersionFragment"
        fun newInstance(): AppVersionFragment = AppVersionFragment()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AppVersionFragmentBinding {
        return AppVersionFragmentBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a binding nothing is set up: no listener, no version texts and no button state.
        val binding = binding ?: return
        initListener(binding = binding)
        // The version texts are filled only when a context is available, but the button state
        // below is set either way.
        this.getSupportContext()?.let {
            binding.latestVersionText.text =
                SpannableFormatter.getAppliedSpannableString(
                    it,
                    R.string.more_serviceinfo_version_latest,
                    arrayOf(AppVersionInfo.getStoreVersion())
                )
            binding.currentVersionText.text =
                SpannableFormatter.getAppliedSpannableString(
                    it,
                    R.string.more_serviceinfo_version_current,
                    arrayOf(DeviceInfo.getAppVersionName())
                )
        }
        val appUpNotice: AppVersionInfo.UpdateNotice = AppVersionInfo.getAppUpNotice()
        // Any notice value except NO enables the button with the update label; NO disables it and
        // shows the app_version_new text instead.
        if (appUpNotice != AppVersionInfo.UpdateNotice.NO) {
            binding.updateButton.setText(R.string.more_serviceinfo_version_update)
            binding.updateButton.isEnabled = true
        } else {
            binding.updateButton.setText(R.string.app_version_new)
            binding.updateButton.isEnabled = false
        }
    }

    private fun initListener(binding: AppVersionFragmentBinding) {
        // Passing true makes the listener drop rapid repeated taps before it reaches checkUpgrade.
        binding.updateButton.setOnClickListener(UpdateClickListener(true, this))
    }

    fun checkUpgrade() {
        UpgradeManager.getInstance().checkUpgrade(
            true,
            null,
            object : UpgradeEventListener {
                override fun onReceiveStrategy(upgradeStrategy: UpgradeStrategy?) {
                    // The strategy can arrive after the fragment has lost its context, and in that
                    // case the callback returns without any toast.
                    val context = this@AppVersionFragment.getSupportContext() ?: return
                    val downloadUrl = upgradeStrategy?.apkBasicInfo?.downloadUrl
                    // The progress toast appears only when a URL exists and startApkDownService
                    // returns true. A null strategy, missing APK info, a null URL or a refused
                    // start all end in the error toast, which sends the user to the store instead.
                    if (downloadUrl != null && FileDownService.startApkDownService(context, downloadUrl)) {
                        ToastHelper.showAtBottom(context, "正在下载中")
                    } else {
                        ToastHelper.showAtBottom(context, "下载出错啦!请前往对应商店下载")
                    }
                }

                override fun onFail(code: Int, message: String?) {
                }

                override fun onReceivedNoStrategy() {
                }
            })
    }
}
