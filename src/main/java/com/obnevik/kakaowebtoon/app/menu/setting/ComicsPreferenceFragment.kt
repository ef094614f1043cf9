/*
 * Lets the user pick a gender, an age group and category preferences, then save them as the user
 * profile. All choices live in the preferenceData object: taps edit it, and updateGenderSelection,
 * updateAgeSelection and updateCategoryPreference redraw the views from it. onViewCreated draws
 * the defaults first and then observes MenuViewModel. A loaded-preferences state copies into
 * preferenceData and redraws every section. Saving sends SaveUserProfile, and the success or
 * failure state that follows shows a toast.
 */
package com.obnevik.kakaowebtoon.app.menu.setting

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.jalvania.kakaowebtoon.databinding.FragmentComicsPerferenceBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.framework.repository.menu.MenuViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.MenuViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.MenuViewState
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.tencent.podoteng.R
import app.intent2.ViewAction
import app.util.ClickGuard
import app.viewmodel2.getViewModel

/**
 * 漫画偏好设置界面
 */
class ComicsPreferenceFragment :
    BaseViewModelFragment<MenuViewData, MenuViewModel, FragmentComicsPerferenceBinding>() {

    companion object {

        fun newInstance(): ComicsPreferenceFragment {
            return ComicsPreferenceFragment()
        }
    }

    /**
     * 内部设置数据
     */
    private val preferenceData = getDefaultPreferenceViewData()

    private fun bindClickListeners() {
        // 点击时过滤快速重复点击
        val checkDoubleClick = true
        // Nothing is bound while the binding is null.
        with(binding ?: return) {
            backButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if (checkDoubleClick) {
                        // A true result from ClickGuard.checkDoubleClick2 is treated as a repeated
                        // tap and the back action is skipped; the click is tracked either way.
                        if (!ClickGuard.checkDoubleClick2()) {
                            activity?.onBackPressed()
                        }

                    } else {
                        activity?.onBackPressed()
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            })

            femaleLayout.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (checkDoubleClick) {
                        // For a repeated tap only the click is tracked, and the gender selection
                        // stays unchanged.
                        if (ClickGuard.checkDoubleClick2()) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return
                        }
                    }

                    // Switches to female and calls updateFemalePreferenceViewData on the same
                    // object. The gender icons and the category layout are then redrawn from it,
                    // but the age buttons are not.
                    preferenceData.apply {
                        val gender = Gender.FEMALE
                        this.gender = gender
                        this.updateFemalePreferenceViewData()
                    }

                    updateGenderSelection()
                    updateCategoryPreference()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            })

            maleLayout.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (checkDoubleClick) {
                        if (ClickGuard.checkDoubleClick2()) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return
                        }
                    }

                    // Same flow as the female handler, using the male values.
                    preferenceData.apply {
                        val gender = Gender.MALE
                        this.gender = gender
                        this.updateMalePreferenceViewData()
                    }

                    updateGenderSelection()
                    updateCategoryPreference()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            })

            // Maps the checked button to an AgeGroup. Any unknown id, including -1 when no button
            // is checked, falls back to AGE_95. When updateAgeSelection's check() calls change the
            // selection, they also fire this listener, which writes the same age back.
            ageRadioGroup.setOnCheckedChangeListener { group, checkedId ->
                val ageGroup = when (checkedId) {
                    R.id.age80 -> {
                        AgeGroup.AGE_80
                    }
                    R.id.age90 -> {
                        AgeGroup.AGE_90
                    }
                    R.id.age95 -> {
                        AgeGroup.AGE_95
                    }

                    R.id.age00 -> {
                        AgeGroup.AGE_00
                    }
                    R.id.age05 -> {
                        AgeGroup.AGE_05
                    }
                    R.id.age10 -> {
                        AgeGroup.AGE_10
                    }
                    else -> {
                        AgeGroup.AGE_95
                    }
                }

                preferenceData.age = ageGroup
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId)
            }

            saveButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (checkDoubleClick) {
                        if (!ClickGuard.checkDoubleClick2()) {
                            // The local name shadows the field, hence the qualified this. The
                            // converted data travels in SaveUserProfile, and handleViewState
                            // reacts to the save-result states.
                            val preferenceData = this@ComicsPreferenceFragment.preferenceData.toMenuComicsPreferenceData(
                                
                            )
                            vm.sendIntent(ViewAction.SaveUserProfile(preferenceData))
                        }
                    } else {
                        val preferenceData = this@ComicsPreferenceFragment.preferenceData.toMenuComicsPreferenceData(
                            
                        )
                        vm.sendIntent(ViewAction.SaveUserProfile(preferenceData))
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            })
        }
    }

    @SuppressLint("ResourceType")
    private fun handleViewState(state: MenuViewState?) {
        // Returns when the state or its uiState is null; states not listed below are ignored.
        when (state?.uiState ?: return) {
            MenuViewState.UiState.UI_COMICS_PREFERENCE_OK -> {
                val preferenceData = state.preferenceData
                // Copies the loaded data into the existing preferenceData (source first, target
                // second) rather than replacing it, then redraws all three sections.
                toPreferenceViewData(preferenceData, this.preferenceData)

                updateGenderSelection()
                updateAgeSelection()
                updateCategoryPreference()
            }
            MenuViewState.UiState.UI_COMICS_PREFERENCE_SAVE_OK -> {
                ToastHelper.showAtMiddle(context, "保存成功")
                // On success the screen closes through the activity's back handling. On failure it
                // stays open so the user can save again.
                activity?.onBackPressed()
            }
            MenuViewState.UiState.UI_COMICS_PREFERENCE_SAVE_FAIL -> {
                ToastHelper.showAtMiddle(context, "保存失败")
            }

            else -> {}
        }
    }

    /**
     * Checks the radio button that matches preferenceData.age, and returns without work before the
     * view binding exists.
     */
    private fun updateAgeSelection() {
        with(binding ?: return) {
            when (preferenceData.age) {
                AgeGroup.AGE_80 -> {
                    ageRadioGroup.check(R.id.age80)
                }
                AgeGroup.AGE_90 -> {
                    ageRadioGroup.check(R.id.age90)

                }
                AgeGroup.AGE_95 -> {
                    ageRadioGroup.check(R.id.age95)

                }
                AgeGroup.AGE_00 -> {
                    ageRadioGroup.check(R.id.age00)

                }
                AgeGroup.AGE_05 -> {
                    ageRadioGroup.check(R.id.age05)

                }
                AgeGroup.AGE_10 -> {
                    ageRadioGroup.check(R.id.age10)
                }
            }
        }
    }

    @SuppressLint("ResourceType")
    internal fun updateCategoryPreference() {
        // Returns without work when the view binding is gone.
        with(binding ?: return) {
            categoryPreferenceLayout.updatePreferenceLayout(preferenceData.categoryPreference)
        }
    }

    @SuppressLint("ResourceType")
    internal fun updateGenderSelection() {
        with(binding ?: return) {
            val context = context ?: return
            // An exhaustive when expression over Gender, so a new Gender value will not compile
            // until it is handled here.
            val isFemale = when (preferenceData.gender) {
                Gender.FEMALE -> {
                    true
                }
                Gender.MALE -> {
                    false
                }
            }
            // The selected side gets ic_select_on. The other side gets ic_btn_radio_off, tinted
            // with a colour that depends on which gender is selected.
            val unSelectedImg = ContextCompat.getDrawable(context, R.drawable.ic_btn_radio_off)
            val selectedImg = ContextCompat.getDrawable(context, R.drawable.ic_select_on)
            if (isFemale) {
                femaleCheckBox.setImageDrawable(selectedImg)

                unSelectedImg?.setTint(Color.parseColor("#BAA2EF"))
                maleCheckBox.setImageDrawable(unSelectedImg)
            } else {
                maleCheckBox.setImageDrawable(selectedImg)

                unSelectedImg?.setTint(Color.parseColor("#FFAE7B"))
                femaleCheckBox.setImageDrawable(unSelectedImg)
            }
        }
    }

    private fun initView() {
        // Starts from the female defaults and draws them before any loaded data arrives.
        // ClearState is sent before onViewCreated registers the observer.
        preferenceData.updateFemalePreferenceViewData()
        updateGenderSelection()
        updateAgeSelection()
        updateCategoryPreference()
        vm.sendIntent(ViewAction.ClearState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 初始化默认选中值
        initView()

        bindClickListeners()

        // The observer is tied to the view lifecycle, so states stop arriving once the view is
        // destroyed.
        vm.viewState.observe(viewLifecycleOwner, { state ->
            handleViewState(state)
        })
    }

    override fun getLayoutResId(): Int = R.layout.fragment_comics_perference

    override fun initViewModel(): MenuViewModel {
        return getViewModel()
    }
}
