/*
 * Shows a privacy-agreement dialog when no consent is stored, then runs a five-page onboarding
 * pager whose button moves forward one page at a time and, on the last page, starts the main
 * screen and closes this one. Accepting consent saves flags in the shared preference and calls
 * doCreate to wire up the pager. Rejecting consent sets skipMain on the task state manager and
 * finishes. Whatever the consent state, onCreate also observes the view model and asks for a
 * forced config load. The config-loaded state then refreshes the analytics config.
 */
package com.obnevik.kakaowebtoon.app.onboarding

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import app.splash.SplashNavigation
import app.util.AppContextHolder
import app.util.ClickGuard
import app.util.LocaleContextWrapper
import app.viewmodel2.getViewModel
import com.jalvania.kakaowebtoon.databinding.OnboardingActivityBinding
import com.obnevik.kakaowebtoon.app.KakaoWebtoonApplication
import com.obnevik.kakaowebtoon.app.TaskStateManager
import com.obnevik.kakaowebtoon.app.base.BaseViewActivity
import com.obnevik.kakaowebtoon.app.bi.BiManager
import com.obnevik.kakaowebtoon.app.main.MainActivity
import com.obnevik.kakaowebtoon.app.popup.AgreementPrivateDialogFragment
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.SplashTracker
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.framework.viewmodel.splash.SplashViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.splash.SplashViewState
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.podoteng.R
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor
import java.util.Locale

class OnboardingActivity : BaseViewActivity<OnboardingActivityBinding>() {

    private lateinit var vm: SplashViewModel
    /**
     * CommonPref is looked up in the service locator only on first access, which is the first read
     * in onCreate, not at construction.
     */
    private val commonPrefLazy: Lazy<CommonPref> = lazy { ServiceLocator.getObj(CommonPref::class.java)  }

    private val commonPref: CommonPref
        get() = commonPrefLazy.value


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The last page's button starts the main screen itself, so the base activity is told not
        // to do so on finish.
        setStartMainOnFinish(false)
        vm = getViewModel()

        // Without stored consent, pager setup waits for the dialog's answer. With consent, it runs
        // at once.
        if (commonPref.hasAgreementPermission.not()) {
            AgreementPrivateDialogFragment.newInstance { action, dialog ->
                if (action == DialogInterface.BUTTON_POSITIVE) {
                    // Consent flags are written before doCreate, so a later onPause sees consent
                    // as granted and leaves onboardingShow alone.
                    commonPref.hasAgreementPermission = true
                    commonPref.onboardingShow = true
                    KakaoWebtoonApplication.confirmAgreementPrivate(applicationContext)
                    dialog.dismiss()
                    doCreate()
                } else {
                    // Any action other than the positive button finishes the activity without ever
                    // setting up the pager.
                    TaskStateManager.getInstance().skipMain = true
                    commonPref.onboardingShow = false
                    finish()
                }
            }.show(supportFragmentManager, "AgreementPrivateDialogFragment")
        } else {
            KakaoWebtoonApplication.confirmAgreementPrivate(applicationContext)
            doCreate()
        }

        // The observer and the config request below run even while the consent dialog is still
        // open.
        vm.viewState.observe(this@OnboardingActivity) {
            handleSplashState(it)
        }
        vm.sendIntent(SplashNavigation.LoadConfig(
            forceLoad = true,
            applicationId = "com.tencent.podoteng"
        ))
    }

    override fun onPause() {
        super.onPause()
        // If paused before consent is stored, onboardingShow is cleared. After consent it keeps
        // the value doCreate set.
        if (!commonPref.hasAgreementPermission) {
            commonPref.onboardingShow = false
        }
    }

    private fun doCreate() {
        commonPref.onboardingShow = true

        // With a null binding, the flag stays true but no listener, adapter or button handler is
        // attached.
        val binding = binding ?: return
        val pager = binding.onboardingPager
        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                val context = AppContextHolder.getContext()

                // The label switches to the start text on the last page. With 5 pages, position 4
                // gives 4 + 1 == 5.
                if (null != pager.adapter && position + 1 == pager.adapter!!.count) {
                    binding.nextButton.text = context.getText(R.string.onboarding_start_button)
                } else {
                    binding.nextButton.text = context.getText(R.string.onboarding_next_button)
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })


        // 是否启用防重复点击
        val checkDoubleClick = false
        binding.nextButton.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View) {
                if (checkDoubleClick && ClickGuard.checkDoubleClick2()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    return
                }

                // The last-page test compares currentItem + 1 with the adapter count. If there is
                // no adapter, the comparison with null fails and the click just advances.
                val currentPage = binding.onboardingPager.currentItem

                //最后一页
                if (currentPage + 1 == binding.onboardingPager.adapter?.count) {
                    val intent: Intent = MainActivity.newIntent(this@OnboardingActivity)
                    // Assigning flags replaces whatever flags newIntent had set with NEW_TASK
                    // alone.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("EXTRA_IS_PLAY_INTRO", true)

                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        intent.component =
                            ComponentName(this@OnboardingActivity, MainActivity::class.java)
                        startActivity(intent)
                    }

                    // Reports the onboarding click with the index of the last page before this
                    // screen closes.
                    SplashTracker.trackSplashGuidePage(
                        EventType.TYPE_ON_BOARDING_CLICK,
                        currentPage
                    )
                    finish() // 关闭当前引导界面
                } else {
                    // Incrementing currentItem triggers onPageSelected, which updates the button
                    // label.
                    binding.onboardingPager.currentItem++ // 切换至下一页
                }
                // Click tracking runs on both branches, as it does in the early-return path above.
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })

        val currentLocale: Locale = RegionSettings.getCurrentLocale()
        // Stores a context wrapped in the current region locale before the adapter is set.
        // Fragments and the label lookups can then read strings from it.
        AppContextHolder.setContext(LocaleContextWrapper.wrap(this, currentLocale))
        pager.setAdapter(OnboardingAdapter(supportFragmentManager))
        binding.indicatorLayout.setViewPager(pager)

        // The page listener reacts only to later selections, so the first page's label is set
        // here.
        if (binding.onboardingPager.currentItem == 0) {
            binding.nextButton.text = AppContextHolder.getContext().getText(R.string.onboarding_next_button)
        }
    }

    private fun handleSplashState(state: SplashViewState?) {
        // Null states and every state other than UI_DATA_LOADED_CONFIG are ignored.
        state?.takeIf { it.uiState == SplashViewState.UiState.UI_DATA_LOADED_CONFIG }
            ?.let {
                BiManager.instance.updateBiConfig {
                    it.updateExperimentCode()
                }
            }
    }

    override fun inflateBinding(): OnboardingActivityBinding = OnboardingActivityBinding.inflate(layoutInflater)

    override fun onUserInteraction() {
        SilentCallMonitor.onUserInteraction()
        super.onUserInteraction()
    }

    /**
     * Each position gets a new fragment from OnboardingFragment.newInstance. Only the visible page
     * is resumed, and the count is fixed at 5.
     */
    class OnboardingAdapter(val fragmentManager: FragmentManager) :
        FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getItem(position: Int): Fragment {
            return OnboardingFragment.newInstance(position)
        }

        override fun getCount(): Int {
            return 5
        }
    }

    companion object {

        /**
         * Uses ACTION_MAIN with an explicit component, so it starts this activity in a new task
         * and resets that task if needed.
         */
        fun newIntent(context: Context): Intent {
            return Intent(Intent.ACTION_MAIN).apply {
                component = ComponentName(context, OnboardingActivity::class.java)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
            }
        }
    }

}
