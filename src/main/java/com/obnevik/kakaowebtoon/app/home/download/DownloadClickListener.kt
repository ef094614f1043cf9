/*
 * Callback for a tap that passes along the tapped ContentInfo2 item.
 */
package com.obnevik.kakaowebtoon.app.home.download

import app.content.ContentInfo2

interface DownloadClickListener {
    fun onClick(contentInfo: ContentInfo2)
}
