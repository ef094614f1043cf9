/*
 * Turns any Reactive Streams Publisher into LiveData by handing it to
 * KeepValueLiveDataFactory.fromPublisher.
 */
package livedata

import androidx.lifecycle.LiveData
import com.obnevik.kakaowebtoon.framework.viewmodel.KeepValueLiveDataFactory
import org.reactivestreams.Publisher

fun <T> Publisher<T>.toKeepValueLiveData(): LiveData<T> {
    return KeepValueLiveDataFactory.fromPublisher(this)
}
