/*
 * Ties a dialog fragment's lifecycle to page visibility and analytics. onCreate applies the theme
 * from getThemeStyle and registers a FragmentEventObserver, which turns ON_RESUME and ON_PAUSE
 * into visibleToUser(true) and visibleToUser(false). visibleToUser(true) then calls
 * onTrackPageView. show reports true to onPageVisibleChangeListener before showing, and onDismiss
 * reports false before calling onDismissListener. onStart installs the back-key handler and, for
 * full-screen subclasses, stretches the window and removes its dim.
 */
package com.obnevik.kakaowebtoon.app.base

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.log.Logger
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.bi.TrackablePage
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.podoteng.R
import io.reactivex.disposables.CompositeDisposable
import java.lang.ref.WeakReference

abstract class BaseDialogFragment : DialogFragment(), TrackablePage {

    /**
     * Fixed at false, so every Logger.debug call guarded by it is skipped, and only the debugError
     * in onCreate logs.
     */
    private val isDebugLogging: Boolean = false

    private val tag = javaClass.simpleName

    /**
     * Cleared rather than disposed in onDestroyView, so subclasses can keep adding subscriptions
     * when the view is created again.
     */
    protected val mDisposable = CompositeDisposable()
    var onDismissListener: (() -> Unit)? = null
    // 页面可见状态变化的监听器
    var onPageVisibleChangeListener: ((isVisible: Boolean) -> Unit)? = null

    /**
     * Overridable hooks over the private defaults at the bottom of the class: getThemeStyle is
     * read in onCreate and isFullScreen in onStart.
     */
    protected open fun getThemeStyle() = themeStyle
    protected open fun isFullScreen() = fullScreen
    private val isLightMode
        get() = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_NO) == 0

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.debugError("$tag onCreate")
        super.onCreate(savedInstanceState)
        // 设置主题
        setStyle(STYLE_NO_TITLE, getThemeStyle())
        // 监听生命周期事件
        FragmentEventObserver(this).apply {
            lifecycle.addObserver(this)
            // Kept so that onDestroy can remove this same observer instance.
            fragmentObserver = this
        }
    }

    override fun onDestroy() {
        if (isDebugLogging) {
            Logger.debug("$tag onDestroy")
        }
        super.onDestroy()
        fragmentObserver?.let {
            lifecycle.removeObserver(it)
        }
    }

    override fun onDestroyView() {
        if (isDebugLogging) {
            Logger.debug("$tag onDestroyView")
        }
        // Drops the subscriptions made for this view before the view is torn down.
        mDisposable.clear()
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (isDebugLogging) {
            Logger.debug("$tag onDismiss")
        }
        // 弹窗消失后调用
        onPageVisibleChangeListener?.invoke(false)
        // Runs after super.onDismiss and after the visibility listener, so a dismiss listener sees
        // the page already reported as hidden.
        onDismissListener?.invoke()
    }

    @SensorsDataInstrumented
    override fun onPause() {
        if (isDebugLogging) {
            Logger.debug("$tag onPause")
        }
        super.onPause()
        // Each Sensors tracking call runs after the matching super call.
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        if (isDebugLogging) {
            Logger.debug("$tag onResume")
        }
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun onStart() {
        if (isDebugLogging) {
            Logger.debug("$tag onStart")
        }
        super.onStart()
        // 设置点击返回按键的关闭监听
        dialog?.let { dialog ->
            dialog.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    // Only the release of the back key goes to onBackPressed. A true result
                    // consumes the event; false, the key press itself and any other key all fall
                    // through to the dialog's default handling.
                    return@setOnKeyListener onBackPressed()
                }
                false
            }
            initDialogPadding(dialog)
            if (isFullScreen()) {
                dialog.window?.apply {
                    attributes?.apply {
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                        height = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                    // Writing the attributes back is what applies the changed width and height to
                    // the window; changing the returned object alone does not.
                    attributes = attributes
                    // A full-screen dialog draws its own background and gets no dim, since nothing
                    // behind it shows.
                    setBackgroundDrawableResource(R.color.background)
                    // 全屏时重置dialog遮罩
                    setDimAmount(0f)
                    if (shouldSetStatusBarAppearance()) {
                        ViewCompat.getWindowInsetsController(
                            decorView
                        )?.isAppearanceLightStatusBars = !isLightMode
                    }
                }
            }
        }
    }

    override fun onStop() {
        if (isDebugLogging) {
            Logger.debug("$tag onStop")
        }
        super.onStop()
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (isDebugLogging) {
            Logger.debug("$tag onViewCreated")
        }
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Showing after the manager has saved its state would commit a transaction that throws
        // IllegalStateException. In that case the call is dropped entirely and the visibility
        // listener is not told.
        if (!manager.isDestroyed && !manager.isStateSaved) {
            // 开始显示弹窗时调用
            onPageVisibleChangeListener?.invoke(true)
            super.show(manager, tag)
        }
    }

    /**
     * 可见性改变回掉
     */
    open fun visibleToUser(isVisible: Boolean) {
        if (isDebugLogging) {
            Logger.debug("$tag visibleToUser: $isVisible")
        }
        if (isVisible) {
            // 通知页面曝光
            onTrackPageView(EventType.TYPE_PAGE_VIEW)
        }
    }

    /**
     * 是否设置状态栏样式
     *
     * 这个方法默认返回true，所以如果有需要就重写它返回false吧
     */
    protected open fun shouldSetStatusBarAppearance(): Boolean = true

    open fun initDialogPadding(dialog: Dialog) {

    }

    /**
     * The default false lets the back key close the dialog as usual; return true to consume the
     * key instead.
     */
    open fun onBackPressed(): Boolean = false

    @Suppress("DEPRECATION")
    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override val trackPageId: String?
        get() = super.trackPageId
    override val trackPageName: String?
        get() = super.trackPageName
    override fun getTrackPosition(position: Int): Int = super.getTrackPosition(position)
    /**
     * Null here, and onTrackPageView below is empty, so the page-view tracking from visibleToUser
     * does nothing unless a subclass overrides these.
     */
    override val trackPage: PageType? = null

    override fun onTrackPageView(type: EventType) {}

    override fun onTrackPageViewInner() {}

    private class FragmentEventObserver(fragment: BaseDialogFragment) : LifecycleObserver {
        /**
         * Weak, so the lifecycle registry holding this observer does not by itself keep the
         * fragment reachable.
         */
        val fragmentRef: WeakReference<BaseDialogFragment> = WeakReference(fragment)

        /** 切换到后台(不可见状态) **/
        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun invisibleToUser() {
            fragmentRef.get()?.visibleToUser(false)
        }

        /** 恢复到前台(可见状态) **/
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun visibleToUser() {
            fragmentRef.get()?.visibleToUser(true)
        }
    }

    private var fragmentObserver : FragmentEventObserver? = null

    /**
     * Declared after the methods but initialized in the constructor with the other properties, so
     * they are set before onCreate reads them.
     */
    private val fullScreen = false
    private val themeStyle = R.style.FloatingDialogFragment
}
