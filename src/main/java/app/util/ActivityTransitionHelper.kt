/*
 * Each start either goes through prepare, which adds the new-task flag for a context that is no
 * Activity, or gets the fade bundle from fadeOptions, and startActivityTransition(context, intent)
 * uses both. The Activity, Fragment and launcher overloads skip prepare and pass the fade
 * directly. startActivitySafe wraps startActivity and tells by its Boolean whether a screen
 * opened.
 */
package app.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import com.tencent.podoteng.R

/**
 * Starts screens with the app's fade between them. A context that is no Activity starts the
 * screen in a new task.
 */
object ActivityTransitionHelper {

    private fun fadeOptions(context: Context): ActivityOptionsCompat =
        ActivityOptionsCompat.makeCustomAnimation(context, R.anim.fadein, R.anim.fadeout)

    private fun prepare(context: Context, intent: Intent): Intent {
        // The platform refuses to start an activity from an application or service context outside
        // a task, so such a context gets FLAG_ACTIVITY_NEW_TASK.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return intent
    }

    @JvmStatic
    fun startActivity(context: Context, intent: Intent) {
        context.startActivity(prepare(context, intent))
    }

    /** Like [startActivity], but a screen that no app handles is dropped instead of thrown. */
    @JvmStatic
    fun startActivitySafe(context: Context, intent: Intent): Boolean {
        // Only ActivityNotFoundException becomes false; any other exception from the start still
        // propagates to the caller.
        return try {
            startActivity(context, intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }

    @JvmStatic
    fun startActivityTransition(context: Context, intent: Intent) {
        context.startActivity(prepare(context, intent), fadeOptions(context).toBundle())
    }

    @JvmStatic
    fun startActivityTransition(activity: Activity, intent: Intent, requestCode: Int) {
        activity.startActivityForResult(intent, requestCode, fadeOptions(activity).toBundle())
    }

    @JvmStatic
    fun startActivityTransition(fragment: Fragment, intent: Intent) {
        // A fragment that is not attached has no context, and the start is then skipped without
        // notice.
        val context = fragment.context ?: return
        fragment.startActivity(intent, fadeOptions(context).toBundle())
    }

    @JvmStatic
    fun startActivityTransition(fragment: Fragment, intent: Intent, requestCode: Int) {
        val context = fragment.context ?: return
        @Suppress("DEPRECATION")
        fragment.startActivityForResult(intent, requestCode, fadeOptions(context).toBundle())
    }

    @JvmStatic
    fun startActivityTransition(context: Context, launcher: ActivityResultLauncher<Intent>, intent: Intent) {
        // The launcher takes the fade as ActivityOptionsCompat, so the result arrives in the
        // launcher's callback, not in onActivityResult.
        launcher.launch(intent, fadeOptions(context))
    }
}
