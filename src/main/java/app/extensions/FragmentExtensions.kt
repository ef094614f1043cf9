/*
 * Helpers for fragments: a lazy typed argument reader, accessors that return null instead of
 * throwing when a fragment is not attached, and a builder that replaces arguments. They also find
 * the page the user currently sees. getTopFragments walks the fragment tree of the top activity
 * depth-first, newest fragment first, and getTopPageId and getTopTrackPage take the first
 * trackable page it collects. showPushPopup hands the possibly null context and manager straight
 * to the push helper.
 */
package app.extensions

import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import app.log.Logger
import app.util.AppContextHolder

import com.obnevik.kakaowebtoon.app.TaskStateManager
import com.obnevik.kakaowebtoon.app.helper.PushNotificationHelper
import com.obnevik.kakaowebtoon.app.main.MainContentFragment
import com.obnevik.kakaowebtoon.app.news.NewsNeedLoginFragment
import com.obnevik.kakaowebtoon.framework.bi.TrackablePage

/**
 * The value is read once, on first access, and then cached. A missing key or a value of another
 * type yields default, so an Int stored under the key and read as String gives default.
 */
inline fun <reified T> Fragment.arguments(key: String, default: T? = null): Lazy<T?> {
    return lazy {
        val value = arguments?.get(key)
        if (value is T) value else default
    }
}

/**
 * Ignores the receiver manager and resolves the string through the application context.
 */
fun FragmentManager.getString(@StringRes resId: Int): String {
    return AppContextHolder.context.getString(resId)
}

fun Fragment.getSupportChildFragmentManager(): FragmentManager? {
    // childFragmentManager throws IllegalStateException while the fragment has no host, and that
    // case returns null.
    return try {
        childFragmentManager
    } catch (e: IllegalStateException){
        null
    }
}

fun Fragment.getSupportContext(): Context? {
    try {
        return requireContext()
    } catch (e: IllegalStateException) {
        return null
    }
}

fun Fragment.getSupportFragmentManager(): FragmentManager? {
    try {
        // parentFragmentManager throws IllegalStateException when the fragment is not tied to a
        // manager, and null is returned instead.
        return parentFragmentManager
    } catch (e: IllegalStateException) {
        return null
    }
}

/** The same three, read as properties: supportContext, supportFragmentManager, supportChildFragmentManager. */
val Fragment.supportContext: Context?
    @JvmName("supportContextValue") get() = getSupportContext()

val Fragment.supportFragmentManager: FragmentManager?
    @JvmName("supportFragmentManagerValue") get() = getSupportFragmentManager()

val Fragment.supportChildFragmentManager: FragmentManager?
    @JvmName("supportChildFragmentManagerValue") get() = getSupportChildFragmentManager()

fun <T : Fragment> T.withArguments(vararg pairs: Pair<String, Any?>): T {
    // Replaces any existing arguments Bundle rather than merging into it.
    arguments = bundleOf(*pairs)
    return this
}

fun getTopFragments(fr: FragmentManager, list: MutableList<TrackablePage>) {
    if (fr.fragments.isEmpty()) return
    // Reversed order visits the most recently added fragments first, so the newest resumed leaf
    // page lands at index 0.
    for (fragment in fr.fragments.reversed()) {
        // A fragment with child fragments is only searched, never added itself, even when it is a
        // TrackablePage.
        if (fragment.childFragmentManager.fragments.isNotEmpty()) {
            getTopFragments(fragment.childFragmentManager, list)
        } else if(fragment is TrackablePage && fragment.isResumed() && fragment !is NewsNeedLoginFragment
            && fragment !is MainContentFragment){
            list.add(fragment)
        }
    }
}

fun Fragment.showPushPopup(
    type: PushNotificationHelper.PushType,
    cancelCallback: (() -> Unit)?=null,
    noAllowCallback: (() -> Unit)?=null,
    confirmCallback: (() -> Unit)?=null
): Boolean {
    return PushNotificationHelper.showPush(type,getSupportContext(),getSupportFragmentManager(),cancelCallback,noAllowCallback,confirmCallback)
}

fun getTopPageId(): String? {
    val activity = TaskStateManager.getInstance().getTopActivity()
    if(activity is AppCompatActivity){
        val list = mutableListOf<TrackablePage>()
        val fm = activity.supportFragmentManager
        getTopFragments(fm, list)
        Logger.d(list.toString())
        // An empty list gives null, and a top activity that is not an AppCompatActivity also gives
        // null.
        return list.firstOrNull()?.trackPageId
    }
    return null
}

fun getTopTrackPage(): TrackablePage? {
    val activity = TaskStateManager.getInstance().getTopActivity()
    if(activity is AppCompatActivity){
        val list = mutableListOf<TrackablePage>()
        val fm = activity.supportFragmentManager
        getTopFragments(fm, list)
        Logger.d(list.toString())
        return list.firstOrNull()
    }
    return null
}
