/*
 * Parcelable record of the content and chapter being read; ids default to -1 and names to null
 * when not given.
 */
package com.obnevik.kakaowebtoon.framework.bi

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BiContent(
        val contentId: Long = -1,
        val contentTitle: String? = null,
        val chapterId: Long = -1,
        val chapterName: String? = null
) : Parcelable
