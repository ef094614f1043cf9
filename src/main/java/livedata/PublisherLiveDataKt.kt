package livedata

import androidx.lifecycle.LiveData
import com.obnevik.kakaowebtoon.framework.viewmodel.KeepValueLiveDataFactory
import events.EventType

/**
 * Exposes this event type to observers as LiveData built by
 * KeepValueLiveDataFactory.fromPublisher.
 */
fun <T> EventType<T>.toKeepValueLiveData(): LiveData<T> {
    return KeepValueLiveDataFactory.fromPublisher(this)
}
