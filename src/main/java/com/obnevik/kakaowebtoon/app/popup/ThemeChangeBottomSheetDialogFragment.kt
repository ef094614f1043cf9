/*
 * Shows a bottom sheet where the user picks a dark or light app theme, with two checkboxes that
 * behave as a radio pair. Tapping a row checks its box. The box's listener then clears the other
 * box and calls applyTheme, which switches AppCompat night mode and saves the choice in
 * CommonPref. On view creation the stored theme is pre-checked before any listener is attached.
 * When the sheet closes, the optional callback passed to newInstance is run.
 */
package com.obnevik.kakaowebtoon.app.popup

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDelegate

import com.jalvania.kakaowebtoon.databinding.DialogThemeChangeBinding
import com.obnevik.kakaowebtoon.app.base.BaseBottomSheetViewDialogFragment
import com.obnevik.kakaowebtoon.app.bi.BiManager
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.pelnenor.ads.AdSettings
import app.util.ClickGuard

class ThemeChangeBottomSheetDialogFragment : BaseBottomSheetViewDialogFragment<DialogThemeChangeBinding>() {

    /**
     * Set only through newInstance and called from onDismiss, so it runs whenever the sheet is
     * dismissed.
     */
    private var dismissListener: (() -> Unit)? = null

    private val commonPref: CommonPref = ServiceLocator.getObj(CommonPref::class.java)

    /**
     * Sets night mode for the whole app and stores it so later reads of appTheme match. The ad
     * theme flag is true only for MODE_NIGHT_YES.
     */
    private fun applyTheme(mode : Int) {
        AppCompatDelegate.setDefaultNightMode(mode)
        commonPref.appTheme = mode
        BiManager.instance.updateBiConfig {
            it.updateAppTheme()
        }
        AdSettings.setTheme(mode == AppCompatDelegate.MODE_NIGHT_YES) //set light mode is false
    }

    private fun bindListeners(binding: DialogThemeChangeBinding){
        // clicks are ignored while the double-click guard is active
        binding.viewThemeDark.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                // Sets the box only when it is unchecked, so tapping the theme that is already
                // selected applies nothing.
                if (!binding.checkTheme1.isChecked) {
                    binding.checkTheme1.isChecked = true
                }
            }
        }

        binding.viewThemeLight.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                if (!binding.checkTheme2.isChecked) {
                    binding.checkTheme2.isChecked = true
                }
            }
        }

        // Clearing the other box fires that box's listener with isChecked false, which does
        // nothing. So a choice calls applyTheme once, with no back-and-forth loop.
        binding.checkTheme1.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.checkTheme2.isChecked = false
                applyTheme(AppCompatDelegate.MODE_NIGHT_YES)
            }
        }
        binding.checkTheme2.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.checkTheme1.isChecked = false
                applyTheme(AppCompatDelegate.MODE_NIGHT_NO)
            }
        }

        binding.tvDialogThemeBtn.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                dismiss()
            }
        }
    }

    /**
     * Marks the dialog as shown. A stored theme that is neither mode, such as follow-system,
     * leaves both boxes unchecked.
     */
    private fun initThemeSelection(binding: DialogThemeChangeBinding) {
        commonPref.hasShowChangeThemeDialog = true
        when(commonPref.appTheme) {
            AppCompatDelegate.MODE_NIGHT_YES -> binding.checkTheme1.isChecked = true
            AppCompatDelegate.MODE_NIGHT_NO -> binding.checkTheme2.isChecked = true
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal, whichever way the sheet was closed.
        dismissListener?.invoke()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogThemeChangeBinding {
        return DialogThemeChangeBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            // Pre-checking before listeners are bound keeps the initial check from re-applying the
            // stored theme.
            initThemeSelection(this)
            bindListeners(this)
        }
    }

    companion object {
        const val TAG  = "ThemeChangeBottomSheetDialog"

        fun newInstance(dismissListener: (() -> Unit)? = null) = ThemeChangeBottomSheetDialogFragment().apply {
            this.dismissListener = dismissListener
        }
    }

}
