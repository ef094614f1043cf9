package com.obnevik.kakaowebtoon.app.web

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

/** The first view under [view] (itself included) that [match] accepts. */
internal fun findView(view: View, match: (View) -> Boolean): View? = when {
    match(view) -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findView(view.getChildAt(it), match) }
    else -> null
}

/** The WebView that [activity] shows (for an X5 page, the system view that the X5 view holds). */
internal fun webView(activity: Activity): WebView = findView(activity.window.decorView) { it is WebView } as WebView
