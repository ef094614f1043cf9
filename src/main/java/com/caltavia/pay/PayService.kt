/*
 * Payment contract whose companion exposes the shared MidasPayManager instance.
 */
package com.caltavia.pay

interface PayService {

    fun initAfterPermission()

    companion object {
        val instance: MidasPayManager = MidasPayManager.instances
    }

}
