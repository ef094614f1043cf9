/*
 * Global bus: post feeds one serialized relay, and receive filters by class and delivers on the
 * Android main thread.
 */
package app.event2

import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

object RxBus {
  private val relay = PublishRelay.create<Any>().toSerialized()

  fun post(event: Any) {
    // PublishRelay keeps no history, so events posted before receive subscribes are lost.
    relay.accept(event)
  }

  fun <T> receive(clazz: Class<T>?, consumer: Consumer<T>?): Disposable {
    return relay.ofType(clazz)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(consumer)
  }
}
