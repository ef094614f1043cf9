/*
 * Contract for a login-refresh component: it binds to and unbinds from an activity, resumes with a
 * jump interval that defaults to 0, can stop or force a refresh, and reacts to changes in network
 * availability and type.
 */
package com.obnevik.kakaowebtoon.framework.login

import android.app.Activity
import com.obnevik.kakaowebtoon.util.network.NetworkMonitor

interface LoginRefreshable: NetworkMonitor.NetworkListener {
    fun onBind(activity: Activity?)
    fun onUnbind(activity: Activity?)
    fun onResume(jumpInterval: Long = 0L)
    fun stopRefresh()
    fun doRefreshNow()
    fun isDoRefresh(): Boolean
    override fun onNetworkChanged(isAvailable: Boolean)
    override fun onNetworkTypeChanged(isWifi: Boolean)

    /**
     * Logging and listener registration have empty defaults, so implementations that don't support
     * them need not override them.
     */
    fun log(tag: String, content: String) {}
    fun addOnRefreshListener(listener: RefreshListener) {}
    fun removeOnRefreshListener(listener: RefreshListener) {}
}
