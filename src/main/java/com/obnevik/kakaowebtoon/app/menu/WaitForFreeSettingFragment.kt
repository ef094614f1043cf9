/*
 * Settings screen with two switches backed by PodoLocalPrefs, one for the wait-for-free toast flag
 * and one for its sound flag. On view creation the switches are first synced from preferences and
 * only then given listeners, so the initial isChecked writes skip them. Toggling the toast switch
 * saves the flag and re-renders, which shows or hides the sound group.
 */
package com.obnevik.kakaowebtoon.app.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.FragmentWaitForFreeSettingBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewFragment
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.pref.PodoLocalPrefs
import app.extensions.setVisibility
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class WaitForFreeSettingFragment : BaseViewFragment<FragmentWaitForFreeSettingBinding>() {
    
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentWaitForFreeSettingBinding {
        return FragmentWaitForFreeSettingBinding.inflate(inflater, container, false)
    }
    
    /**
     * Resolved from ServiceLocator on first access, which happens in updateViews during
     * onViewCreated.
     */
    private val preferences: PodoLocalPrefs by lazy {
        ServiceLocator.getObj(PodoLocalPrefs::class.java)
    }
    
    private fun bindListeners(binding: FragmentWaitForFreeSettingBinding) {
        binding.switchToast.setOnCheckedChangeListener { buttonView, isChecked ->
            if (preferences.showWaitForFreeToast != isChecked) {
                preferences.showWaitForFreeToast = isChecked
                // Re-render so the sound group appears or disappears with the new toast setting.
                updateViews(binding)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
        }
        
        binding.switchSound.setOnCheckedChangeListener { buttonView, isChecked ->
            if (preferences.playWaitForFreeSound != isChecked) {
                preferences.playWaitForFreeSound = isChecked
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
        }
        
    }
    
    private fun updateViews(binding: FragmentWaitForFreeSettingBinding) {
        val isShowToast = preferences.showWaitForFreeToast
        binding.switchToast.isChecked = isShowToast
        // The sound switch is shown and synced from preferences only while toasts are enabled;
        // when they are off its group is hidden and its checked state is left as it was.
        if (isShowToast) {
            binding.groupSound.setVisibility(true)
            val isPlaySound = preferences.playWaitForFreeSound
            binding.switchSound.isChecked = isPlaySound
        } else {
            binding.groupSound.setVisibility(false)
        }
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            updateViews(it)
            bindListeners(it)
        }
    }
}
