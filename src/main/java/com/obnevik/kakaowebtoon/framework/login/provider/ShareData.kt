/*
 * Holds the title, title link, text, image URL and link for a share, all defaulting to empty;
 * build copies them onto a OnekeyShare instance.
 */
package com.obnevik.kakaowebtoon.framework.login.provider

import cn.sharesdk.onekeyshare.OnekeyShare

data class ShareData(
        val title: String = "",
        val titleUrl: String = "",
        val text: String = "",
        val imgUrl: String = "",
        val url: String = ""
) {
    // Only non-blank values are passed on to the share dialog
    fun build(oks: OnekeyShare) {
        // A value such as "  " is blank, so its setter is never called for that field.
        title.takeIf { !it.isBlank() }?.let { oks.setTitle(it) }
        titleUrl.takeIf { !it.isBlank() }?.let { oks.setTitleUrl(it) }
        text.takeIf { !it.isBlank() }?.let { oks.setText(it) }
        imgUrl.takeIf { !it.isBlank() }?.let { oks.setImageUrl(it) }
        url.takeIf { !it.isBlank() }?.let { oks.setUrl(it) }
    }
}
