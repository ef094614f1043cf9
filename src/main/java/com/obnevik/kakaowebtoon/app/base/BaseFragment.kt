package com.obnevik.kakaowebtoon.app.base

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.bi.TrackablePage
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import io.reactivex.disposables.CompositeDisposable

/**
 * Base of the app's fragments: reports visibility from ON_RESUME/ON_PAUSE through visibleToUser
 * (a page view when it becomes visible), forwards lifecycle events to Sensors tracking, and drops
 * the view's subscriptions (mDisposable) with the view. A fragment that calls useBackPressed gets
 * the host's back presses in onBackPressed.
 */
abstract class BaseFragment : Fragment(), TrackablePage {

    protected val mDisposable = CompositeDisposable()

    private val visibilityObserver = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) = visibleToUser(true)

        override fun onPause(owner: LifecycleOwner) = visibleToUser(false)
    }

    /** Whether the fragment is resumed and shown, as the last visibleToUser call said. */
    @get:JvmName("visibleToUserValue")
    val isVisibleToUser: Boolean
        get() = visible

    private var visible = false

    fun isVisibleToUser(): Boolean = visible

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(visibilityObserver)
    }

    override fun onDestroy() {
        lifecycle.removeObserver(visibilityObserver)
        super.onDestroy()
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onDestroyView() {
        // The view's subscriptions stop before super tears the views down.
        mDisposable.clear()
        super.onDestroyView()
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @Suppress("DEPRECATION")
    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    /**
     * 可见性改变回掉: called on resume (true) and pause (false); a visible page reports its view.
     */
    open fun visibleToUser(isVisible: Boolean) {
        visible = isVisible
        if (isVisible) {
            onTrackPageView(EventType.TYPE_PAGE_VIEW)
        }
    }

    private var handlesBack = false

    private val backCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() = onBackPressed()
    }

    /** Routes the host's back presses to onBackPressed while this fragment lives. */
    protected fun useBackPressed() {
        handlesBack = true
        backCallback.isEnabled = true
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
    }

    /**
     * Back for this fragment: by default the host goes back as if the fragment did not listen
     * (which finishes a screen that holds only this fragment).
     */
    open fun onBackPressed() {
        val host = activity ?: return
        backCallback.isEnabled = false
        host.onBackPressedDispatcher.onBackPressed()
        backCallback.isEnabled = handlesBack
    }

    override val trackPage: PageType? = null

    override fun onTrackPageView(eventType: EventType) {}

    override fun onTrackPageViewInner() {}
}
