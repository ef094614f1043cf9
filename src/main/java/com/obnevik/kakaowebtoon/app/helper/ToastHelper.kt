/*
 * Builds custom bottom toasts from inflated layouts and lets a host route a tap on the visible
 * toast to a handler. Each show method fills its layout, collects a string map of scheme, content
 * and origin, and passes it to createToast, which stores the map as the view tag and registers a
 * window listener only when the map is non-empty. That listener adds the toast to a shared queue
 * when its view attaches and removes it on detach, so currentToast is the oldest attached tappable
 * toast. The caller must feed raw touch events to dispatchTouchEvent, which hit-tests only that
 * head toast.
 */
package com.obnevik.kakaowebtoon.app.helper

import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import com.obnevik.kakaowebtoon.framework.bi.CommonBiTracker
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.tencent.podoteng.R
import app.extensions.getTopTrackPage
import app.extensions.setRadius
import app.util.ClickGuard
import java.util.LinkedList

object ToastHelper {
    const val SCHEME = "scheme" // 显示 Toast 的 Tag 中需要

    const val CONTENT = "content"
    const val FROM_TYPE = "from_type"
    const val FROM_TYPE_WAIT_FREE = "FROM_TYPE_WAIT_FREE"
    public const val FROM_TYPE_PUSH = "FROM_TYPE_PUSH"

    /**
     * Holds only toasts whose map was non-empty, in attach order; window callbacks change it and
     * dispatchTouchEvent reads it, with no synchronization in this code.
     */
    private val toastQueue = LinkedList<Toast>()

    val currentToast: Toast?
        get() = toastQueue.firstOrNull()

    private fun createToast(context: Context?, view: View, map: Map<String, String>, fillHorizontal: Boolean): Toast? {
        context ?: return null
        val toast = Toast(context)
        toast.view = view
        // Toasts with an empty map never enter the queue, so dispatchTouchEvent cannot report taps
        // on them.
        if (!map.isEmpty()) {
            view.tag = map
            view.viewTreeObserver.addOnWindowAttachListener(ToastWindowListener(toast, view))
        }
        if (fillHorizontal) {
            // Keeps the toast's existing vertical offset while changing gravity; FILL_HORIZONTAL
            // stretches the toast to full width, which is why landscape or tablet screens get the
            // padding listener below.
            toast.setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL, 0, toast.yOffset)
            if (ClickGuard.isLandscape(context) || ClickGuard.isTablet(context)) {
                view.viewTreeObserver.addOnGlobalLayoutListener(MaxWidthLayoutListener(view))
            }
        } else {
            toast.setGravity(Gravity.BOTTOM, 0, toast.yOffset)
        }
        toast.duration = Toast.LENGTH_LONG
        return toast
    }

    /**
     * Returns true only when an ACTION_UP lands inside the head toast's on-screen bounds and its
     * tag is a map, which is passed to action. Other actions, a detached view or any exception
     * give false, so the caller can carry on with normal dispatch.
     */
    fun dispatchTouchEvent(event: MotionEvent?, action: (map: Map<*, *>) -> Unit): Boolean {
        if (toastQueue.isEmpty()) {
            return false
        }
        try {
            val toast = currentToast
            val view = toast?.view
            if (event != null && event.action == MotionEvent.ACTION_UP && view != null && view.isAttachedToWindow) {
                val x = event.rawX
                val y = event.rawY
                val location = IntArray(2)
                view.getLocationOnScreen(location)
                // Bounds come from the screen location plus measured size; for example, a view at
                // (0, 1800) measuring 1080x150 accepts raw y from 1800 through 1949, since Rect
                // excludes the bottom edge.
                val rect = Rect(location[0], location[1], location[0] + view.measuredWidth, location[1] + view.measuredHeight)
                if (rect.contains(x.toInt(), y.toInt())) {
                    val tag = view.tag
                    if (tag is Map<*, *>) {
                        action(tag)
                        return true
                    }
                }
            }
        } catch (e: Exception) {
            // ignore
        }
        return false
    }

    @Deprecated(message = "use  showClickToastAtBottom()")
    fun showAtBottom(context: Context?, content: String?, scheme: String?, isPush: Boolean = false) {
        context ?: return
        showClickToastAtBottom(context, content, scheme = scheme, isPush = isPush)
    }

    /**
     * isPush selects the full-width placement. The end arrow and the tag map appear only for a
     * non-blank scheme, and content is stored only alongside a scheme, so a toast without a scheme
     * cannot be tapped through dispatchTouchEvent.
     */
    fun showClickToastAtBottom(context: Context?, content: String?, leftIconUrl: String? = null, scheme: String? = null, isPush: Boolean = false) {
        context ?: return
        try {
            val toastView = View.inflate(context, R.layout.layout_common_toast, null)
            val tvContent = toastView.findViewById<TextView>(R.id.tv_toast_content)!!
            val imgStart = toastView.findViewById<ImageView>(R.id.img_toast_start)!!
            val imgEnd = toastView.findViewById<ImageView>(R.id.img_toast_end)!!
            if (scheme != null && !scheme.isBlank()) {
                imgEnd.visibility = View.VISIBLE
            } else {
                imgEnd.visibility = View.GONE
            }
            if (leftIconUrl != null && leftIconUrl.isNotBlank()) {
                imgStart.visibility = View.VISIBLE
                ImageLoader.getInstance().loadImageIntoImageView(leftIconUrl, imgStart, ImageLoader.ImageFormat.NONE)
            } else {
                imgStart.visibility = View.GONE
            }
            tvContent.text = content
            val map = mutableMapOf<String, String>()
            if (scheme != null && !scheme.isBlank()) {
                map[SCHEME] = scheme
                if (content != null && !content.isBlank()) {
                    map[CONTENT] = content
                }
            }
            val toast = createToast(context, toastView, map, isPush) ?: return
            toast.show()
        } catch (e: Exception) {
            // ignore
        }
    }

    /**
     * When the scheme is null or blank the arrow is hidden and the map stays empty, so the toast
     * is display-only.
     */
    fun showVelteViaOk(context: Context?, scheme: String?) {
        context ?: return
        try {
            val toastView = View.inflate(context, R.layout.layout_ugc_push_progress, null)
            val imgArrow = toastView.findViewById<ImageView>(R.id.img_velteVia_arrow)!!
            if (scheme.isNullOrBlank()) {
                imgArrow.visibility = View.GONE
            }
            val map = mutableMapOf<String, String>()
            if (scheme != null && !scheme.isBlank()) {
                map[SCHEME] = scheme
            }
            val toast = createToast(context, toastView, map, false) ?: return
            toast.show()
        } catch (e: Exception) {
            // ignore
        }
    }

    /**
     * Context reaches inflate without the null check the other show methods make, and exceptions
     * are printed rather than ignored. The scheme is always put in the map, so this toast is
     * always queued once attached. After showing, it reports a view event carrying the top tracked
     * page.
     */
    fun showWaitForFreeHintToast(context: Context?, contentTitle: String, scheme: String) {
        try {
            val toastView = View.inflate(context, R.layout.toast_wait_for_free_hint, null)
            toastView.setRadius(toastView.context.resources.getDimension(R.dimen.dimen_16))
            val tvContent = toastView.findViewById<TextView>(R.id.tvContentName)!!
            val ivIcon = toastView.findViewById<AppCompatImageView>(R.id.imgIcon)!!
            ivIcon.setRadius(ivIcon.context.resources.getDimension(R.dimen.dimen_24))

            tvContent.text = contentTitle

            val map = mutableMapOf<String, String>()
            map[SCHEME] = scheme
            map[CONTENT] = contentTitle
            map[FROM_TYPE] = FROM_TYPE_WAIT_FREE

            val toast = createToast(context, toastView, map, false) ?: return
            toast.show()

            val topTrackPage = getTopTrackPage()
            CommonBiTracker.trackWaitForFreeToast(
                EventType.TYPE_PAGE_MOD_VIEW,
                topTrackPage?.trackPageId,
                topTrackPage?.trackPageName,
                contentTitle,
                scheme
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs on the first layout with non-zero size, then unregisters itself. If the content width
     * exceeds max_width, equal side padding centres it: a 2000 px view with a 1200 px limit gets
     * 400 px on each side.
     */
    private class MaxWidthLayoutListener(val view: View): ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (view.measuredWidth > 0 && view.measuredHeight > 0) {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val maxWidth = view.resources.getDimensionPixelSize(R.dimen.max_width)
                if (view.measuredWidth - view.paddingStart - view.paddingEnd > maxWidth) {
                    val padding = (view.measuredWidth - maxWidth) / 2
                    view.setPadding(padding, view.paddingTop, padding, view.paddingBottom)
                }
            }
        }
    }

    /**
     * Ties queue membership to the window lifetime. Detaching also unregisters this listener, so a
     * later reattach would not add the toast again.
     */
    private class ToastWindowListener(val toast: Toast, val view: View): ViewTreeObserver.OnWindowAttachListener {
        override fun onWindowAttached() {
            toastQueue.add(toast)
        }

        override fun onWindowDetached() {
            toastQueue.remove(toast)
            view.viewTreeObserver.removeOnWindowAttachListener(this)
        }
    }
}
