/*
 * Drives a banner from a lifecycle: pause calls onStop and turns auto loop off, resume turns auto
 * loop on before calling onStart, and destroy calls the banner's onDestroy; other events are
 * ignored.
 */
package com.obnevik.kakaowebtoon.app.main.explore.holder

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter

/**
 * Both references may be null; a null banner makes every event a no-op.
 */
class BannerLifecycleObserverAdapter(
    val banner: Banner<Any, BannerAdapter<Any, *>>?,
    val lifecycleOwner: LifecycleOwner?
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when(event) {
            Lifecycle.Event.ON_PAUSE -> {
                banner?.onStop(lifecycleOwner)
                banner?.isAutoLoop(false)
            }
            Lifecycle.Event.ON_RESUME -> {
                banner?.isAutoLoop(true)
                banner?.onStart(lifecycleOwner)
            }
            Lifecycle.Event.ON_DESTROY -> {
                banner?.onDestroy(lifecycleOwner)
            } else -> {}
        }
    }

}
