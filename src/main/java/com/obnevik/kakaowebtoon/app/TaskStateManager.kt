/*
 * Keeps a process-wide record of live activities and of whether the app is in the foreground. The
 * record is fed from outside through onCreate, onNewIntent, onDestroy, onResume and onStop.
 * Activities are held as weak references in the order they were created: the first entry is the
 * bottom and the last is the top. The finish/query helpers run over a copy of that list.
 * Foreground changes are broadcast to registered TaskChangeListeners and to NetworkMonitor. init
 * registers a system broadcast receiver once, and clear undoes it; the AtomicBoolean keeps these
 * calls paired.
 */
package com.obnevik.kakaowebtoon.app

import android.app.Activity
import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.util.LazyValue
import com.obnevik.kakaowebtoon.app.main.MainActivity
import com.obnevik.kakaowebtoon.util.network.NetworkMonitor
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import java.lang.ref.WeakReference
import java.util.ArrayDeque
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicBoolean

class TaskStateManager private constructor() {
    interface TaskChangeListener {

        fun onTaskForeground()

        fun onTaskBackground()
    }

    interface OnExitAppListener {
        fun onExitApp()
    }

    /**
     * Called from onDestroy when the last tracked activity is removed.
     */
    var onExitAppListener: OnExitAppListener? = null
    private var foreground = false
    /**
     * Weak references keep the stack from holding destroyed activities in memory. Entries whose
     * activity was collected are skipped while iterating but still count toward
     * getCountActivityStack.
     */
    private val activityStack = LinkedList<WeakReference<Activity?>>()
    private val taskListeners = ArrayDeque<TaskChangeListener>()
    /**
     * True between init and clear; clear does nothing unless init ran first.
     */
    private val initialized = AtomicBoolean(false)
    private var screenReceiver: BroadcastReceiver? = null
    private var mainActivityCreated = false
    /**
     * Set by exitApp.
     */
    var skipMain = false


    /**
     * The shallow copy lets callers finish activities while looping without the loop seeing
     * onDestroy or onNewIntent change the live list.
     */
    private fun copyActivityStack(): LinkedList<WeakReference<Activity?>> {
        return activityStack.clone() as LinkedList<WeakReference<Activity?>>
    }

    fun addOnTaskChangeListener(listener: TaskChangeListener) {
        // Duplicates are ignored, so each listener is notified at most once per change.
        if (!taskListeners.contains(listener)) {
            taskListeners.add(listener)
        }
    }

    fun clear(context: Context) {
        // getAndSet makes a second clear, or a clear without init, return early instead of
        // unregistering a null or already-removed receiver.
        if (!initialized.getAndSet(false)) {
            return
        }
        context.applicationContext.unregisterReceiver(screenReceiver)
        screenReceiver = null
        foreground = false
        activityStack.clear()
        taskListeners.clear()
        mainActivityCreated = false
    }

    /**
     * Other activities are finished only if a MainActivity was created. The given activity itself
     * is always finished. Its own class is excepted, so other instances of that same class
     * survive.
     */
    fun exitApp(activity: Activity) {
        getInstance().skipMain = true
        if (getInstance().mainActivityCreated) {
            getInstance().finishActivitiesExcept(activity::class.java)
        }
        activity.finish()
    }

    /**
     * 关闭指定Activity外的所有Activity
     */
    fun finishActivitiesExcept(vararg excepted: Class<*>) {
        val tempStack = copyActivityStack()
        if (tempStack.isEmpty()) return
        for (es in tempStack) {
            val activity = es.get() ?: continue
            if (!activity.isFinishing) {
                var canFinish = true
                val currentActivity: Class<out Activity> = activity.javaClass
                for (aClass in excepted) {
                    // Classes are compared exactly, so a subclass of an excepted class is still
                    // finished. For example, with a stack of Main, Detail and Reader and Reader
                    // excepted, Main and Detail get finish().
                    if (currentActivity == aClass) {
                        canFinish = false
                    }
                }
                if (canFinish) {
                    activity.finish()
                }
            }
        }
    }

    /**
     * 判断对应的Activity是否被创建了
     */
    fun isActivitiesCreated(vararg targets: Class<*>): Boolean {
        val tempStack = copyActivityStack()
        if (tempStack.isEmpty()) return false
        for (es in tempStack) {
            val activity = es.get() ?: continue
            // Activities already finishing are treated as absent.
            if (!activity.isFinishing) {
                val currentActivity: Class<out Activity> = activity.javaClass
                for (anActivity in targets) {
                    if (currentActivity == anActivity) {
                        return true
                    }
                }
            }
        }
        return false
    }

    fun isActivityStackTop(activity: Activity?): Boolean {
        if (activity == null) return false
        val tempStack = copyActivityStack()
        if (tempStack.isEmpty()) return false
        // The last entry is the top; if its activity was collected or is finishing, the answer is
        // false.
        val es = tempStack[tempStack.size - 1]
        val top = es.get() ?: return false
        return if (top.isFinishing) {
            false
        } else top.javaClass == activity.javaClass
    }

    val isForeground: Boolean
        get() = foreground

    fun isMainActivityCreated(): Boolean = mainActivityCreated

    /**
     * 关闭指定的Activity
     */
    fun finishTargetActivity(vararg targets: Class<*>) {
        val tempStack = copyActivityStack()
        if (tempStack.isEmpty()) return
        for (es in tempStack) {
            val activity = es.get() ?: continue
            if (!activity.isFinishing) {
                var canFinish = false
                val currentActivity: Class<out Activity> = activity.javaClass
                for (aClass in targets) {
                    if (currentActivity == aClass) {
                        canFinish = true
                    }
                }
                if (canFinish) {
                    activity.finish()
                }
            }
        }
    }

    /**
     * @return 获取处于Activity栈中顶部的的实例
     */
    fun getTopActivity(): Activity? {
        var activity: Activity? = null
        try {
            // On an empty stack, last throws NoSuchElementException; it is caught and null is
            // returned.
            val es = activityStack.last
            activity = es.get()
        } catch (e: Exception) {
        }
        return activity
    }

    /**
     * @return 获取Activity栈中处于底部的实例
     */
    fun getBottomActivity(): Activity? {
        var activity: Activity? = null
        try {
            // Same as getTopActivity but reads the oldest entry.
            val es = activityStack.first
            activity = es.get()
        } catch (e: Exception) {
        }
        return activity
    }

    /**
     * @return 当前栈中存在的Activity个数
     */
    fun getCountActivityStack(): Int {
        return activityStack.size
    }

    fun init(context: Context) {
        // Repeated init calls register the receiver only once until clear resets the flag.
        if (initialized.getAndSet(true)) {
            return
        }
        val appContext = context.applicationContext
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
        filter.addAction(Intent.ACTION_USER_PRESENT)
        screenReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
                val action = intent.action
                if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS == action) {
                    // Closing system dialogs while in the foreground is treated as going to the
                    // background; the check prevents dispatching twice.
                    if (isForeground) {
                        dispatchBackground()
                    }
                }
            }
        }
        appContext.registerReceiver(screenReceiver, filter)
    }

    fun onCreate(activity: Activity) {
        // Appending makes the new activity the top of the stack.
        activityStack.add(WeakReference(activity))
        if (activity is MainActivity) {
            mainActivityCreated = true
        }
    }

    fun onDestroy(activity: Activity) {
        var ref: WeakReference<Activity?>? = null
        for (es in activityStack) {
            // Only the first entry whose referent equals the activity is removed.
            if (activity == es.get()) {
                ref = es
                break
            }
        }
        if (ref != null) {
            activityStack.remove(ref)
        }
        // An empty stack means the last tracked activity is gone; mainActivityCreated is reset
        // before the exit listener runs.
        if (activityStack.isEmpty()) {
            mainActivityCreated = false
            onExitAppListener?.onExitApp()
        }
    }

    fun onNewIntent(activity: Activity) {
        var ref: WeakReference<Activity?>? = null
        for (es in activityStack) {
            if (activity == es.get()) {
                ref = es
                break
            }
        }
        // Moving the entry to the end makes a reused instance the top again.
        if (ref != null) {
            activityStack.remove(ref)
            activityStack.add(ref)
        }
    }

    fun onResume(context: Context?) {
        // Listeners fire only on a background-to-foreground transition, not on every resume.
        if (isForeground) {
            return
        }
        dispatchForeground()
    }

    fun onStop(context: Context) {
        if (!foreground) {
            return
        }
        // The app counts as still in the foreground if any process with IMPORTANCE_FOREGROUND
        // lists this package. This keeps a switch between the app's own activities from reporting
        // background. A null process list counts as background.
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        var onBackground = true
        val appTasks = am.runningAppProcesses
        if (appTasks != null) {
            for (task in appTasks) {
                if (task.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    for (activeTask in task.pkgList) {
                        if (activeTask == context.packageName) {
                            onBackground = false
                        }
                    }
                }
            }
        }
        if (onBackground) {
            dispatchBackground()
        }
    }

    fun removeOnTaskChangeListener(listener: TaskChangeListener) {
        if (taskListeners.contains(listener)) {
            taskListeners.remove(listener)
        }
    }

    private fun dispatchBackground() {
        foreground = false
        // Iterating a clone lets a listener remove itself inside its callback.
        val listeners = taskListeners.clone()
        for (taskListener in listeners) {
            taskListener.onTaskBackground()
        }
        NetworkMonitor.getInstance().onBackground()
    }

    private fun dispatchForeground() {
        // The flag is set before listeners run, so isForeground already reads true inside
        // onTaskForeground.
        foreground = true
        val listeners = taskListeners.clone()
        for (taskListener in listeners) {
            taskListener.onTaskForeground()
        }
        NetworkMonitor.getInstance().onForeground()
    }

    companion object : LazyValue<TaskStateManager>(::TaskStateManager)
}
