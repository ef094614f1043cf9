/*
 * Lets the user pick a dark, light or follow-system appearance, keeping two mutually exclusive
 * check boxes and a system switch in step. initView restores the widgets from CommonPref before
 * setupListeners attaches handlers. Every choice ends in applyTheme, which sets the AppCompat
 * default night mode, stores it, refreshes the BI config and tells AdSettings whether the result
 * is dark.
 */
package com.obnevik.kakaowebtoon.app.menu.theme

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import app.util.ClickGuard
import com.jalvania.kakaowebtoon.databinding.FragmentThemeBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewFragment
import com.obnevik.kakaowebtoon.app.bi.BiManager
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.pelnenor.ads.AdSettings
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ThemeFragment : BaseViewFragment<FragmentThemeBinding>() {
    /**
     * appTheme holds the chosen AppCompat night mode and appThemeBySys the switch state; both are
     * read in initView and written by the handlers.
     */
    val commonPref: CommonPref = ServiceLocator.getObj(CommonPref::class.java)

    companion object {
        const val TAG = "ThemeFragment"

        fun newInstance() = ThemeFragment()
    }

    private fun applyTheme(mode: Int) {
        AppCompatDelegate.setDefaultNightMode(mode)
        commonPref.appTheme = mode
        BiManager.instance.updateBiConfig { biConfig ->
            biConfig.updateAppTheme()
        }
        // 广告夜间模式
        val isDarkMode = if (mode == MODE_NIGHT_FOLLOW_SYSTEM) isSystemDarkMode() else mode == MODE_NIGHT_YES
        AdSettings.setTheme(isDarkMode)
    }

    private fun setupListeners() {
        val binding = binding ?: return
        // Tapping a row checks its box only when ClickGuard.checkDoubleClick2() returns false, the
        // box is not already checked and the system switch is off; the click is tracked either
        // way.
        binding.viewThemeDark.setOnClickListener { v ->
            // 防止重复点击
            if (!ClickGuard.checkDoubleClick2()) {
                if (!binding.checkTheme1.isChecked && !commonPref.appThemeBySys) {
                    binding.checkTheme1.isChecked = true
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        binding.viewThemeLight.setOnClickListener { v ->
            // 防止重复点击
            if (!ClickGuard.checkDoubleClick2()) {
                if (!binding.checkTheme2.isChecked && !commonPref.appThemeBySys) {
                    binding.checkTheme2.isChecked = true
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        // Checking one box clears the other, which fires that box's listener with checked false;
        // that path only tracks the click, so the theme is applied once per box click.
        binding.checkTheme1.setOnCheckedChangeListener { button, checked ->
            if (checked) {
                binding.checkTheme2.isChecked = false
                applyTheme(MODE_NIGHT_YES)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(button)
        }
        binding.checkTheme2.setOnCheckedChangeListener { button, checked ->
            if (checked) {
                binding.checkTheme1.isChecked = false
                applyTheme(MODE_NIGHT_NO)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(button)
        }

        // Switching on disables and clears both boxes and follows the system. Switching off checks
        // the box matching the current system state; setting that box also runs its own listener,
        // so applyTheme is reached from there as well as from this branch.
        binding.switchThemeSys.setOnCheckedChangeListener { button, checked ->
            if (checked) {
                binding.checkTheme1.isEnabled = false
                binding.checkTheme2.isEnabled = false
                binding.checkTheme1.isChecked = false
                binding.checkTheme2.isChecked = false
                commonPref.appThemeBySys = true
                applyTheme(MODE_NIGHT_FOLLOW_SYSTEM)
            } else {
                binding.checkTheme1.isEnabled = true
                binding.checkTheme2.isEnabled = true
                commonPref.appThemeBySys = false
                if (isSystemDarkMode()) {
                    binding.checkTheme1.isChecked = true
                    binding.checkTheme2.isChecked = false
                    applyTheme(MODE_NIGHT_YES)
                } else {
                    binding.checkTheme1.isChecked = false
                    binding.checkTheme2.isChecked = true
                    applyTheme(MODE_NIGHT_NO)
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(button)
        }
    }

    private fun isSystemDarkMode(): Boolean {
        // Masks uiMode with the UI_MODE_NIGHT_NO bit: for example, 0x21 gives 0, so the result is
        // true, while 0x11 gives 0x10, so the result is false.
        val sysNight = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_NO
        return sysNight == 0
    }

    private fun initView() {
        val binding = binding ?: return

        // 系统主题模式，其他2项不可用
        if (commonPref.appThemeBySys) {
            binding.switchThemeSys.isChecked = true
        }
        // 定制主题
        when (commonPref.appTheme) {
            MODE_NIGHT_YES -> {
                binding.checkTheme1.isChecked = true
            }
            MODE_NIGHT_NO -> {
                binding.checkTheme2.isChecked = true
            }
            // 跟随系统主题
            MODE_NIGHT_FOLLOW_SYSTEM -> {
                binding.checkTheme1.isEnabled = false
                binding.checkTheme2.isEnabled = false
                binding.switchThemeSys.isChecked = true
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentThemeBinding {
        return FragmentThemeBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs before setupListeners so that setting the stored state does not trigger
        // the handlers and call applyTheme again.
        initView()
        setupListeners()
    }
}
