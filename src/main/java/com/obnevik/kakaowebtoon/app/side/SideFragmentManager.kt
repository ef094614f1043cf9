/*
 * Relays open, close, slide and state-change events from one top-edge VerticalDrawerLayout to
 * registered SlideListener objects, and adds fragments to the side menu container. Call
 * setDrawerLayout first, or openDrawer, closeDrawer and isOpened do nothing. Call
 * setFragmentManager before setSideFragment. The manager registers itself as the layout's
 * DrawerListener, so each callback is passed to every listener in the order they were added. Open
 * and close events then also send the drawer view to SensorsDataAutoTrackHelper.
 */
package com.obnevik.kakaowebtoon.app.side

import android.view.Gravity
import android.view.View
import androidx.drawerlayout.widget.VerticalDrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.podoteng.R
import app.util.LazyValue
import java.lang.ref.WeakReference

class SideFragmentManager private constructor(): VerticalDrawerLayout.DrawerListener {
    /**
     * The companion is a LazyValue built from the private constructor, so callers get the instance
     * through it and never construct one directly.
     */
    companion object: LazyValue<SideFragmentManager>(::SideFragmentManager)

    private var drawerLayout: VerticalDrawerLayout? = null
    /**
     * Held weakly so the manager does not keep the FragmentManager alive; once it has been
     * collected, setSideFragment returns without doing anything.
     */
    private var fragmentManagerRef: WeakReference<FragmentManager>? = null

    private val drawerGravity
        get() = Gravity.TOP
    
    /**
     * Adding the same listener twice means it receives each event twice, and one
     * removeOnSlideListener call removes only one of those entries.
     */
    private val slideListeners = ArrayList<SlideListener>()
    private fun dispatchDrawerClosed() {
        slideListeners.forEach {
            it.onDrawerClosed()
        }
    }

    private fun dispatchDrawerOpened() {
        slideListeners.forEach {
            it.onDrawerOpened()
        }
    }

    private fun dispatchDrawerSlide(slideOffset: Float) {
        slideListeners.forEach {
            it.onDrawerSlide(slideOffset)
        }
    }

    private fun dispatchDrawerStateChanged(newState: Int) {
        slideListeners.forEach {
            it.onDrawerStateChanged(newState)
        }
    }

    fun addOnSlideListener(onSlideListener: SlideListener) {
        slideListeners.add(onSlideListener)
    }

    fun closeDrawer() {
        drawerLayout?.closeDrawer(drawerGravity)
    }

    fun isOpened() = drawerLayout?.isDrawerOpen(drawerGravity) ?: false

    @SensorsDataInstrumented
    override fun onDrawerClosed(drawerView: View) {
        dispatchDrawerClosed()

        SensorsDataAutoTrackHelper.trackDrawerClosed(drawerView)
    }

    @SensorsDataInstrumented
    override fun onDrawerOpened(drawerView: View) {
        dispatchDrawerOpened()

        SensorsDataAutoTrackHelper.trackDrawerOpened(drawerView)
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        dispatchDrawerSlide(slideOffset)
    }

    override fun onDrawerStateChanged(newState: Int) {
        dispatchDrawerStateChanged(newState)
    }

    fun openDrawer() {
        drawerLayout?.openDrawer(drawerGravity)
    }

    fun removeOnSlideListener(onSlideListener: SlideListener?) {
        slideListeners.remove(onSlideListener)
    }

    fun removeSlideListeners() {
        slideListeners.clear()
    }

    /**
     * Unregisters from the previous layout before storing the new one, so the old layout stops
     * driving the listeners; passing null only detaches.
     */
    fun setDrawerLayout(drawerLayout: VerticalDrawerLayout?) {
        this.drawerLayout?.removeDrawerListener(this)
        drawerLayout?.addDrawerListener(this)

        this.drawerLayout = drawerLayout
    }

    fun setFragmentManager(fragmentManager: FragmentManager) {
        fragmentManagerRef = WeakReference(fragmentManager)
    }

    fun setSideFragment(fragment: Fragment, tag: String?) {
        val fragmentManager = fragmentManagerRef?.get() ?: return

        // Uses add rather than replace, so each call puts another fragment on top in
        // sideMenuContainerLayout.
        fragmentManager.beginTransaction()
            .add(R.id.sideMenuContainerLayout, fragment, tag)
            .commit()
    }

    interface SlideListener {
        fun onDrawerClosed()
        fun onDrawerOpened()
        fun onDrawerSlide(slideOffset: Float)
        fun onDrawerStateChanged(newState: Int)
    }
}
