/*
 * Keeps one monitor for the whole process. Once init runs, it registers a default-network
 * callback, and each callback reads the connection and Wi-Fi state again. Listeners are told only
 * when a value differs from the last one told, with init's reading as the starting point. While
 * onBackground is in effect, changes are skipped and the last values are left as they were.
 * onForeground then reports only the overall difference, not each step in between.
 */
package com.obnevik.kakaowebtoon.util.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import java.net.ConnectException
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Watches the device's network and tells its listeners when the connection comes or goes
 * ([NetworkListener.onNetworkChanged]) and when it switches between Wi-Fi and mobile data
 * ([NetworkListener.onNetworkTypeChanged]).
 */
class NetworkMonitor private constructor() {

    interface NetworkListener {
        fun onNetworkChanged(isConnected: Boolean)

        fun onNetworkTypeChanged(isWifi: Boolean)
    }

    companion object {
        /**
         * Built on first access. Under by lazy's default synchronized mode, concurrent first calls
         * share one instance.
         */
        @get:JvmName("instance")
        val instance: NetworkMonitor by lazy { NetworkMonitor() }

        @JvmStatic
        fun getInstance(): NetworkMonitor = instance
    }

    /**
     * Copy-on-write, so a listener may add or remove listeners during dispatch. The running loop
     * sees the list as it was when the loop began.
     */
    private val listeners = CopyOnWriteArrayList<NetworkListener>()

    /**
     * Null until init succeeds. While it is null, reads without a context find no manager and
     * report offline.
     */
    private var connectivityManager: ConnectivityManager? = null

    /**
     * Null before init. A dispatch then, such as from onForeground, compares false with null and
     * tells listeners the device is offline.
     */
    private var lastConnected: Boolean? = null
    private var lastWifi: Boolean? = null

    /**
     * These callbacks run on ConnectivityManager's callback thread, so listeners are called there,
     * not on the main thread.
     */
    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = dispatchChanges()

        override fun onLost(network: Network) = dispatchChanges()

        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) = dispatchChanges()
    }

    /**
     * Starts watching; called once by the Application.
     */
    fun init(context: Context) {
        // Later calls return here, so the callback is registered only once.
        if (connectivityManager != null) return
        val manager = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
        connectivityManager = manager
        // Baseline for dispatchChanges: the first callback tells only changes since this reading.
        lastConnected = isConnected
        lastWifi = isWifi()
        // If registration throws, the manager stays set: state reads still work, but no changes
        // are pushed.
        try {
            manager.registerDefaultNetworkCallback(callback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun manager(context: Context? = null): ConnectivityManager? =
        connectivityManager ?: context?.applicationContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

    @Suppress("DEPRECATION")
    private fun connected(context: Context? = null): Boolean = manager(context)?.activeNetworkInfo?.isConnected == true

    /**
     * This property getter and the function below would both compile to isConnected(). The JvmName
     * annotations keep their Java names apart, and isWifi does the same.
     */
    @get:JvmName("isConnected")
    val isConnected: Boolean get() = connected()

    @JvmName("isConnectedNow")
    fun isConnected(): Boolean = connected()

    @Suppress("DEPRECATION")
    fun isWifi(): Boolean = manager()?.activeNetworkInfo?.type == ConnectivityManager.TYPE_WIFI

    @get:JvmName("isWifiNow")
    val isWifi: Boolean get() = isWifi()

    /**
     * Null when the device is online, else the error that a request would meet.
     */
    fun checkConnect(context: Context?): Throwable? =
        if (connected(context)) null else ConnectException("The network is not connected")

    fun addNetworkListener(listener: NetworkListener) {
        // Duplicates are skipped, so each listener hears a change once.
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeNetworkListener(listener: NetworkListener) {
        listeners.remove(listener)
    }

    /**
     * The app went to the background: changes met there are told on return.
     */
    fun onBackground() {
        inBackground = true
    }

    fun onForeground() {
        // Catches up on changes missed in the background, telling only the overall difference.
        inBackground = false
        dispatchChanges()
    }

    @Volatile
    private var inBackground = false

    /**
     * Synchronized because callbacks and onForeground call this from different threads. Each
     * check-and-update of the last values then finishes before another starts.
     */
    @Synchronized
    private fun dispatchChanges() {
        if (inBackground) return
        val connected = isConnected
        val wifi = isWifi()
        if (connected != lastConnected) {
            lastConnected = connected
            listeners.forEach { it.onNetworkChanged(connected) }
        }
        // The type is told only while connected, and lastWifi keeps its value while offline. For
        // example, going Wi-Fi, then offline, then mobile sends onNetworkChanged(false),
        // onNetworkChanged(true), and then onNetworkTypeChanged(false).
        if (connected && wifi != lastWifi) {
            lastWifi = wifi
            listeners.forEach { it.onNetworkTypeChanged(wifi) }
        }
    }
}
