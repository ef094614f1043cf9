package app.event2

import aj.g_2
import com.jakewharton.rxrelay2.b_2
import io.reactivex.android.schedulers.AndroidSchedulers
import yi.c_2

object RxBus {
  /**
   * Serialized so post can be called from several threads at once.
   */
  private val relay = b_2.create<Any>().toSerialized()

  fun post(event: Any) {
    relay.accept(event)
  }

  /**
   * Consumers always run on the main thread.
   */
  fun <T> receive(clazz: Class<T>?, consumer: g_2<T>?): c_2 {
    return relay.ofType(clazz)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(consumer)
  }
}
