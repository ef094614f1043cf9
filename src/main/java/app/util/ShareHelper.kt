/*
 * Launches share flows. Three methods send plain text through ACTION_SEND behind a system chooser
 * titled by R.string.share_popup_title. Two others open a service's web share URL through
 * ActivityTransitionHelper. The chooser launches print and swallow ActivityNotFoundException, so
 * callers get no signal when nothing can handle the share.
 */
package app.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.obnevik.kakaowebtoon.util.R

object ShareHelper {
        fun sharePage(activity: Activity, subject: String?, text: String?) {
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
            putExtra(Intent.EXTRA_SUBJECT, subject)
        }
        try {
            // createChooser shows the app picker every time instead of going to a remembered
            // default app.
            activity.startActivity(
                Intent.createChooser(
                    sendIntent,
                    activity.getString(R.string.share_popup_title)
                )
            )
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Returns quietly when activity is null. It uses startActivityForResult with request code 1,
     * so the calling activity's onActivityResult gets the chooser's outcome under that code.
     */
    fun sharePageAndWriteCount(activity: Activity?, subject: String?, text: String?, itemId: Long?) {
        if (activity == null) {
            return
        }
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
            putExtra(Intent.EXTRA_SUBJECT, subject)
        }
        try {
            activity.startActivityForResult(
                Intent.createChooser(
                    sendIntent,
                    activity.getString(R.string.share_popup_title)
                ), 1
            )
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    fun shareWebtoonCollection(activity: Activity, subject: String?, text: String?) {
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            // The subject is also put in front of the body. A null subject or text is joined in as
            // the text "null".
            putExtra(Intent.EXTRA_TEXT, subject + " " + text)
            putExtra(Intent.EXTRA_SUBJECT, subject)
        }
        try {
            activity.startActivity(
                Intent.createChooser(
                    sendIntent,
                    activity.getString(R.string.share_popup_title)
                )
            )
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * text is appended to the tweet-intent query as given.
     */
    fun sharedTwitter(
        context: Context,
        subject: String? = null,
        text: String? = null,
        extra: String? = null
    ) {
        val twitterUrl = "https://twitter.com/intent/tweet?text=$text"

        val intent = Intent().apply {
            action = Intent.ACTION_VIEW
            data = Uri.parse(twitterUrl)
        }

        ActivityTransitionHelper.startActivity(context, intent)
    }

    fun sharedLine(
        context: Context,
        subject: String? = null,
        text: String? = null,
        extra: String? = null
    ) {
        // text is appended to the message URL as given, and the intent is launched the same way as
        // in sharedTwitter.
        val lineUrl = "https://line.me/R/msg/text/?$text"

        val intent = Intent().apply {
            action = Intent.ACTION_VIEW
            data = Uri.parse(lineUrl)
        }

        ActivityTransitionHelper.startActivity(context, intent)
    }
}
