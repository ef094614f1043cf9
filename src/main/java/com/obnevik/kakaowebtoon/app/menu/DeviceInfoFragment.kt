/*
 * Fills a device information panel with the model, operating system name and version, and Android
 * ID. It then sets the host title when shown inside PrivacyActivity. Each value is shown as "--"
 * when its source reports UNKNOWN or an empty ID.
 */
package com.obnevik.kakaowebtoon.app.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.DeviceInfoFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewFragment
import com.obnevik.kakaowebtoon.app.bi.DeviceIdHelper
import com.obnevik.kakaowebtoon.app.menu.setting.PrivacyActivity
import com.sensorsdata.analytics.android.sdk.util.DeviceUtils

class DeviceInfoFragment : BaseViewFragment<DeviceInfoFragmentBinding>() {

    companion object {
        const val TAG = "DeviceInfoFragment"
        fun newInstance(): DeviceInfoFragment {
            return DeviceInfoFragment()
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DeviceInfoFragmentBinding {
        return DeviceInfoFragmentBinding.inflate(inflater, container, false)
    }

    private fun initView() {
        // Does nothing if the binding is not available.
        val binding = binding ?: return
        DeviceUtils.getModel().apply {
            binding.tvDeviceInfoModelData.text =
                if (this == "UNKNOWN") "--" else this
        }
        // A non-empty result from the getprop query labels the system as HarmonyOS and uses that
        // result as the version. A null or empty result falls back to Android and the OS string
        // from DeviceUtils.
        DeviceUtils.exec("getprop hw_sc.build.platform.version")?.takeIf { it.isNotEmpty() }?.run {
            binding.tvDeviceInfoOsData.text = "HarmonyOS"
            binding.tvDeviceInfoVersionData.text = this
        } ?: kotlin.run {
            binding.tvDeviceInfoOsData.text = "Android"
            binding.tvDeviceInfoVersionData.text =
                DeviceUtils.getOS().run { if (this == "UNKNOWN") "--" else this }
        }
        binding.tvDeviceInfoIdData.text =
            DeviceIdHelper.getAndroidID(context).takeIf { it != "" } ?: "--"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        val activity = activity
        if (activity is PrivacyActivity) {
            activity.titleChange("设备信息")
        }
    }
}
