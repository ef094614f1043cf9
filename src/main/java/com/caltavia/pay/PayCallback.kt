/*
 * Receives a payment result; as a fun interface it accepts a lambda.
 */
package com.caltavia.pay

fun interface PayCallback {
    fun onPayCallback(result: MidasPayManager.PayResult)
}
