/*
 * Parcelable set of preview images with a start index curPos (mutable, default 0), an id and a
 * title.
 */
package com.obnevik.kakaowebtoon.app.ugc.graphic

import android.os.Parcelable

import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.ImageData

import kotlinx.parcelize.Parcelize

@Parcelize
data class PreviewParams(
    var curPos: Int = 0,
    val previewData: List<ImageData>? = null,
    val id: Long = 0,
    val title :String = ""
) : Parcelable
