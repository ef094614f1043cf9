/*
 * Binds the read session id in BiSessionStore to a lifecycle owner: each create event stores a
 * newly generated id for the context, and each destroy event removes it. All other events are
 * ignored.
 */
package com.obnevik.kakaowebtoon.framework.bi

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * @description 页面创建时生成阅读会话id，页面销毁时移除
 *
 */
internal class BiLifecycleObserver(private val context: Context, private val pageId: String = PageType.VIEWER.id) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                val readSessionId = TraceSessionManager.generateSessionId()
                BiSessionStore.putReadSessionId(context, readSessionId)
            }
            Lifecycle.Event.ON_DESTROY -> {
                BiSessionStore.removeReadSessionId(context)
                // 仅Viewer页面销毁时清除ViewerContent
                if (pageId == PageType.VIEWER.id) {
                    BiSessionStore.removeViewerContent(context)
                }
            }
            else -> {}
        }
    }
}
