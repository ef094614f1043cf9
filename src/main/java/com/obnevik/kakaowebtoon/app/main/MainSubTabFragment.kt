/*
 * Base for fragments that show one child fragment at a time in subTabContainer, chosen by sub-tab
 * position. Subclasses supply getSubTabFragment and may override getSubTabTag and
 * getDefaultSubPosition. The tag is how an existing child is found again in the child fragment
 * manager. The position is saved in onSaveInstanceState and read back in onViewCreated, and
 * onResume applies it again through changeFragment.
 */
package com.obnevik.kakaowebtoon.app.main

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.extensions.getSupportChildFragmentManager
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.podoteng.R

/**
 * Sub Tab 이 여러개인 경우. Fragment
 *
 */
abstract class MainSubTabFragment : Fragment() {

    /**
     * 현재 자식 Fragment
     */
    var currentFragment: Fragment? = null
        private set

    /**
     * -1 means no sub-tab has been chosen yet; changeToCurrentPosition then uses
     * getDefaultSubPosition.
     */
    private var subPosition = -1

    /**
     * 현재 자식 Fragment 위치
     */
    open val currentPosition: Int
        get() = subPosition

    protected fun getSelectedPosition(): Int {
        return subPosition
    }
    protected fun setSelectedPosition(position:Int) {
        subPosition = position
    }

    private var debug = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.main_sub_tab_fragment, container, false)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation with no position set, only the saved position is restored here and no
        // child is switched; onResume then shows it. Otherwise the current or default child is
        // shown now.
        if (savedInstanceState != null && subPosition < 0) {
            subPosition = savedInstanceState.getInt("saved.state.sub.position")
        } else {
            changeToCurrentPosition()
        }
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    open fun getDefaultSubPosition(): Int {
        return 0
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        changeFragment(currentPosition)
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("saved.state.sub.position", currentPosition)

    }

    open fun changeFragment(position: Int) {
        if (debug) {
            Log.e(TAG, "changeFragment - " +
                    "selectedPosition: $currentPosition, position: $position, instance : $this")
        }
        // When the position is unchanged, a null currentFragment (as after recreation) is looked
        // up by tag; if one is found there is nothing to do.
        if (currentPosition == position) {
            if (currentFragment == null) {
                val fm = this.getSupportChildFragmentManager()
                val name = getSubTabTag(position)
                if (debug) {
                    Log.e(TAG, "changeFragment find name : $name")
                }
                currentFragment = fm?.findFragmentByTag(name)
            }
            if (currentFragment != null) {
                return
            }
        }


        // Set before the manager check, so the position changes even when no child manager is
        // available and no child is shown.
        subPosition = position


        val fm: FragmentManager = this.getSupportChildFragmentManager() ?: return
        val fragmentTag = getSubTabTag(position)
        val preFragment = fm.findFragmentByTag(fragmentTag)
        // 같은 Fragment 인 경우
        if (preFragment != null && preFragment === currentFragment) {
            return
        }
        val ft: FragmentTransaction = fm.beginTransaction()

        ft.setCustomAnimations(R.anim.fadein, R.anim.fadeout, R.anim.fadein, R.anim.fadeout)
        // A fresh fragment replaces the container; commitNowAllowingStateLoss applies it at once,
        // even after state has been saved.
        val fragment: Fragment = getSubTabFragment(position)
        ft.replace(R.id.subTabContainer, fragment,fragmentTag)
        currentFragment = fragment
        ft.commitNowAllowingStateLoss()
    }

    protected open fun getSubTabTag(position:Int):String {
        return "podoteng:subtab:$position"
    }

    /**
     * Called every time the container is replaced, so it must return a new fragment for the given
     * position.
     */
    abstract fun getSubTabFragment(subPos: Int): Fragment

    /**
     * Sub tab position 을 통해. Fragment 을 변경한다.
     */
    private fun changeToCurrentPosition() {
        var position = currentPosition
        // A negative position means none was chosen yet, so the subclass default is used.
        if (currentPosition < 0) {
            position = getDefaultSubPosition()
        }
        changeFragment(position)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    companion object {
        const val TAG = "MainSubTabFragment"
    }
}
