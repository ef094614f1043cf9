/*
 * Takes the string the web page returns from its share-config script, reads share fields from it
 * as JSON, and opens the bottom share dialog over the given fragment. The page's pageId and
 * pageName are handed to ShareBiTrackingAction so that the dialog's tracking action reports
 * against that page. Any parse or display failure is caught and shown as a toast.
 */
package com.obnevik.kakaowebtoon.app.web

import com.obnevik.kakaowebtoon.app.popup.CommonBottomShareDialogFragment
import com.obnevik.kakaowebtoon.app.popup.ShareData
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.framework.bi.ReferFrom
import com.tencent.smtt.sdk.ValueCallback
import org.json.JSONObject
import app.log.Logger

internal class H5ShareCallback(private val fragment: BrowserWebViewX5Fragment) :
    ValueCallback<String> {

    override fun onReceiveValue(value: String?) {
        Logger.d("TAG", "====>> " + value)
        try {
            val jsonObject = JSONObject(value)
            // Each key is checked with has first because getString throws on a missing key, so
            // absent keys become empty strings; for example, a payload without image yields an
            // empty coverUrl.
            val titleId = if (jsonObject.has("webtoonId")) jsonObject.getString("webtoonId") ?: "" else ""
            val title = if (jsonObject.has("title")) jsonObject.getString("title") ?: "" else ""
            val describe = if (jsonObject.has("describe")) jsonObject.getString("describe") ?: "" else ""
            val coverUrl = if (jsonObject.has("image")) jsonObject.getString("image") ?: "" else ""
            val sourceUrl = if (jsonObject.has("url")) jsonObject.getString("url") ?: "" else ""

            val pageId: String = if (jsonObject.has("pageId")) jsonObject.getString("pageId") else ""
            val pageName: String = if (jsonObject.has("pageName")) jsonObject.getString("pageName") else ""

            FragmentUtils.showDialogFragment(
                CommonBottomShareDialogFragment.buildInstance(
                    shareData = ShareData(
                        titleId,
                        title,
                        describe,
                        coverUrl,
                        ReferFrom.TYPE_FROM_H5,
                        sourceUrl
                    ),
                    postBiTrackingAction = ShareBiTrackingAction(pageId, pageName)
                ),
                fragment,
                "CommonBottomShareDialogFragment"
            )
        } catch (e: Exception) {
            // A null or non-JSON value throws from the JSONObject constructor and ends here, so no
            // dialog opens.
            e.printStackTrace()
            ToastHelper.showAtMiddle(fragment.context, "暂时无法分享")
        }
    }
}
