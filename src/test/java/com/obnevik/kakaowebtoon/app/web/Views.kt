package com.obnevik.kakaowebtoon.app.web

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obnevik.kakaowebtoon.app.AppDriver
import java.time.Duration

/** The first view under [view] (itself included) that [match] accepts. */
internal fun findView(view: View, match: (View) -> Boolean): View? = when {
    match(view) -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findView(view.getChildAt(it), match) }
    else -> null
}

/** The WebView that [activity] shows (for an X5 page, the system view that the X5 view holds). */
internal fun webView(activity: Activity): WebView = findView(activity.window.decorView) { it is WebView } as WebView

/** [view] or the nearest of its parents that listens for taps. */
internal fun clickable(view: View): View = if (view.hasOnClickListeners()) view else clickable(view.parent as View)

/**
 * The shown TextView of [activity] that reads [text]; where a list does not show it yet, the lists
 * are scrolled to their end as a user scrolls to look for it.
 */
internal fun shownText(driver: AppDriver, activity: Activity, text: String): View {
    fun look() = findView(activity.window.decorView) { it is TextView && it.text.toString() == text && it.isShown }
    look()?.let { return it }
    var lists = listOf<RecyclerView>()
    findView(activity.window.decorView) { if (it is RecyclerView) lists = lists + it; false }
    lists.forEach { list -> list.adapter?.let { list.scrollToPosition(it.itemCount - 1) } }
    driver.settle(Duration.ofMillis(300))
    return look() ?: error("no $text shown on ${activity.javaClass.simpleName}: ${AppDriver.texts(activity.window.decorView)}")
}
