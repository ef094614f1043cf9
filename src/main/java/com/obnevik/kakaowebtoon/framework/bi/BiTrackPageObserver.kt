/*
 * Registered as a lifecycle observer, it sends a page-view event when its owner reaches ON_CREATE,
 * but only if the owner implements TrackablePage.
 */
package com.obnevik.kakaowebtoon.framework.bi

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

class BiTrackPageObserver: LifecycleObserver {

    /**
     * 页面创建时调用
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onPageCreate(owner: LifecycleOwner) {
        if (owner is TrackablePage) onTrackPageCreate(owner)
    }

    /**
     * Public, so a page-view event can also be sent without a lifecycle event.
     */
    fun onTrackPageCreate(track: TrackablePage) {
        track.onTrackPageView(EventType.TYPE_PAGE_VIEW)
    }
}
