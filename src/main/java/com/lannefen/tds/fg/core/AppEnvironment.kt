/*
 * Keeps a process-wide list of Application.ActivityLifecycleCallbacks and passes each activity
 * lifecycle event on to them by hand. Registration and removal lock the list. Each dispatch method
 * first copies the list to an array under that lock, then calls every callback outside it, in
 * registration order. A callback may therefore register or unregister others during dispatch
 * without changing the current pass; the change applies from the next event. The Pre and Post
 * dispatchers are gated on API 29 (Q), where those callback methods exist, while the plain events
 * dispatch on every level. Nothing here hooks into the framework, so callers must invoke the
 * matching dispatch method for each event.
 */
package com.lannefen.tds.fg.core

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle

/**
 * Forwards activity lifecycle events to every registered callback.
 */
object AppEnvironment {

	/**
	 * Guarded by its own monitor. It may hold the same callback more than once, and each copy
	 * receives every event.
	 */
	private val callbacks = arrayListOf<Application.ActivityLifecycleCallbacks>()

	// Copies the callbacks under the lock so dispatching does not hold it; null when none are registered.
	private fun snapshotCallbacks(): Array<out Any?>? {
		synchronized(callbacks) {
			// An empty list yields null rather than an empty array, so each dispatcher skips its
			// loop with a single null check.
			return if (callbacks.size > 0) {
				callbacks.toArray()
			} else {
				null
			}
		}
	}

	/**
	 * Runs on every API level, unlike the Pre and Post variants; a null bundle is passed through
	 * unchanged.
	 */
	fun dispatchActivityCreated(activity: Activity, bundle: Bundle?) {
		val snapshot = snapshotCallbacks()
		if (snapshot != null) {
			// The cast cannot fail because only ActivityLifecycleCallbacks are ever added. An
			// exception thrown by one callback leaves the loop, so callbacks later in the array
			// miss this event.
			for (callback in snapshot) {
				(callback as Application.ActivityLifecycleCallbacks).onActivityCreated(activity, bundle)
			}
		}
	}

	fun dispatchActivityPaused(activity: Activity) {
		val snapshot = snapshotCallbacks()
		if (snapshot != null) {
			for (callback in snapshot) {
				(callback as Application.ActivityLifecycleCallbacks).onActivityPaused(activity)
			}
		}
	}

	fun dispatchActivityPostCreated(activity: Activity, bundle: Bundle?) {
		val snapshot = snapshotCallbacks()
		// The snapshot is taken before the SDK check, so below Q (API 29) the copy is made and
		// then dropped. onActivityPostCreated and the other Pre/Post methods exist only from Q
		// onward, and calling them on earlier levels would fail with a missing-method error.
		if (snapshot != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			for (callback in snapshot) {
				(callback as Application.ActivityLifecycleCallbacks).onActivityPostCreated(activity, bundle)
			}
		}
	}

	fun dispatchActivityPostPaused(activity: Activity) {
		val snapshot = snapshotCallbacks()
		if (snapshot != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			for (callback in snapshot) {
				(callback as Application.ActivityLifecycleCallbacks).onActivityPostPaused(activity)
			}
		}
	}

	fun dispatchActivityPostResumed(activity: Activity) {
		val snapshot = snapshotCallbacks()
		if (snapshot != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			for (callback in snapshot) {
				(callback as Application.ActivityLifecycleCallbacks).onActivityPostResumed(activity)
			}
		}
	}

	/**
	 * The bundle is non-null here, matching the framework's save-state callbacks.
	 */
	fun dispatchActivityPostSaveInstanceState(activity: Activity, bundle: Bundle) {
		val snapshot = snapshotCallbacks()
		if (snapshot != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			for (callback in snapshot) {
				(callback as Application.ActivityLifecycleCallbacks).onActivityPostSaveInstanceState(activity, bundle)
			}
		}
	}

	fun dispatchActivityPostStarted(activity: Activity) {
		val snapshot = snapshotCallbacks()
		if (snapshot != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			for (callback in snapshot) {
				(callback as Application.ActivityLifecycleCallbacks).onActivityPostStarted(activity)
			}
		}
	}

	fun dispatchActivityPostStopped(activity: Activity) {
		val snapshot = snapshotCallbacks()
		if (snapshot != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			for (callback in snapshot) {
				(callback as Application.ActivityLifecycleCallbacks).onActivityPostStopped(activity)
			}
		}
	}

	/**
	 * Uses the same Q gate as the Post dispatchers. Below API 29 callers get no Pre events at all,
	 * so code that relies on them also needs the plain event.
	 */
	fun dispatchActivityPreCreated(activity: Activity, bundle: Bundle?) {
		val snapshot = snapshotCallbacks()
		if (snapshot != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			for (callback in snapshot) {
				(callback as Application.ActivityLifecycleCallbacks).onActivityPreCreated(activity, bundle)
			}
		}
	}

	fun dispatchActivityPrePaused(activity: Activity) {
		val snapshot = snapshotCallbacks()
		if (snapshot != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			for (callback in snapshot) {
				(callback as Application.ActivityLifecycleCallbacks).onActivityPrePaused(activity)
			}
		}
	}

	fun dispatchActivityPreResumed(activity: Activity) {
		val snapshot = snapshotCallbacks()
		if (snapshot != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			for (callback in snapshot) {
				(callback as Application.ActivityLifecycleCallbacks).onActivityPreResumed(activity)
			}
		}
	}

	fun dispatchActivityPreSaveInstanceState(activity: Activity, bundle: Bundle) {
		val snapshot = snapshotCallbacks()
		if (snapshot != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			for (callback in snapshot) {
				(callback as Application.ActivityLifecycleCallbacks).onActivityPreSaveInstanceState(activity, bundle)
			}
		}
	}

	fun dispatchActivityPreStarted(activity: Activity) {
		val snapshot = snapshotCallbacks()
		if (snapshot != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			for (callback in snapshot) {
				(callback as Application.ActivityLifecycleCallbacks).onActivityPreStarted(activity)
			}
		}
	}

	fun dispatchActivityPreStopped(activity: Activity) {
		val snapshot = snapshotCallbacks()
		if (snapshot != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			for (callback in snapshot) {
				(callback as Application.ActivityLifecycleCallbacks).onActivityPreStopped(activity)
			}
		}
	}

	fun dispatchActivityResumed(activity: Activity) {
		val snapshot = snapshotCallbacks()
		if (snapshot != null) {
			for (callback in snapshot) {
				(callback as Application.ActivityLifecycleCallbacks).onActivityResumed(activity)
			}
		}
	}

	fun dispatchActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
		val snapshot = snapshotCallbacks()
		if (snapshot != null) {
			for (callback in snapshot) {
				(callback as Application.ActivityLifecycleCallbacks).onActivitySaveInstanceState(activity, bundle)
			}
		}
	}

	fun dispatchActivityStarted(activity: Activity) {
		val snapshot = snapshotCallbacks()
		if (snapshot != null) {
			for (callback in snapshot) {
				(callback as Application.ActivityLifecycleCallbacks).onActivityStarted(activity)
			}
		}
	}

	fun dispatchActivityStopped(activity: Activity) {
		val snapshot = snapshotCallbacks()
		if (snapshot != null) {
			for (callback in snapshot) {
				(callback as Application.ActivityLifecycleCallbacks).onActivityStopped(activity)
			}
		}
	}

	/**
	 * Destroy events follow the same pattern: Pre and Post run only on Q and later, and plain
	 * onActivityDestroyed runs on every level.
	 */
	fun dispatchActivityPostDestroyed(activity: Activity) {
		val snapshot = snapshotCallbacks()
		if (snapshot != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			for (callback in snapshot) {
				(callback as Application.ActivityLifecycleCallbacks).onActivityPostDestroyed(activity)
			}
		}
	}

	fun dispatchActivityPreDestroyed(activity: Activity) {
		val snapshot = snapshotCallbacks()
		if (snapshot != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			for (callback in snapshot) {
				(callback as Application.ActivityLifecycleCallbacks).onActivityPreDestroyed(activity)
			}
		}
	}

	fun dispatchActivityDestroyed(activity: Activity) {
		val snapshot = snapshotCallbacks()
		if (snapshot != null) {
			for (callback in snapshot) {
				(callback as Application.ActivityLifecycleCallbacks).onActivityDestroyed(activity)
			}
		}
	}

	/**
	 * Appends without checking for duplicates, so registering the same object twice makes it
	 * receive each event twice. The parameter shadows the field, which is why the qualified this
	 * is needed.
	 */
	fun registerActivityLifecycleCallbacks(callbacks: Application.ActivityLifecycleCallbacks) {
		synchronized(this@AppEnvironment.callbacks) {
			this@AppEnvironment.callbacks.add(callbacks)
		}
	}

	/**
	 * ArrayList.remove drops only the first equal entry, so one unregister undoes one register,
	 * and removing an unknown callback does nothing. A dispatch that already holds a snapshot
	 * still calls the removed callback.
	 */
	fun unregisterActivityLifecycleCallbacks(callbacks: Application.ActivityLifecycleCallbacks) {
		synchronized(this@AppEnvironment.callbacks) {
			this@AppEnvironment.callbacks.remove(callbacks)
		}
	}
}
