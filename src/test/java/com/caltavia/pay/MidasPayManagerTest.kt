/*
 * Calls PayService.instance.buyGame with a started activity and a purchase request, then idles the
 * main looper and checks the callback. The callback runs once, on the main thread, and reports
 * PAY_FAIL with an empty payReserve.
 */
package com.caltavia.pay

import android.app.Activity
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MidasPayManagerTest {

    @Test
    fun purchaseIsAnsweredUnpaidOnTheMainThread() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val data = MidasPayData("open-id", "open-key", MidasPayData.TYPE_WX).apply { saveNum = "60" }
        val results = mutableListOf<MidasPayManager.PayResult>()
        var onMainThread = false

        PayService.instance.buyGame(activity, data, object : PayCallback {
            override fun onPayCallback(result: MidasPayManager.PayResult) {
                // The loopers are compared inside the callback, so onMainThread records the thread
                // the callback ran on, not the caller's thread.
                onMainThread = Looper.myLooper() == Looper.getMainLooper()
                results.add(result)
            }
        })
        // Idling runs everything posted to the main looper, so a result delivered that way has
        // arrived before the checks run.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, results.size)
        assertEquals(MidasPayManager.PAY_FAIL, results[0].status)
        assertEquals("", results[0].payReserve)
        assertTrue(onMainThread)
    }
}
