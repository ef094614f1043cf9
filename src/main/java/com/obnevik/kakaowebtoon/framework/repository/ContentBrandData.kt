/*
 * A parcelable bundle of one brand label's display data, with colors already parsed to ints.
 */
package com.obnevik.kakaowebtoon.framework.repository

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContentBrandData(
    val contentColor: Int?,
    val text: String?,
    val themeColor: Int?,
    val location: String? = null,
    val genre: String? = null,
    val showImage: Boolean = false,
    val imgUrl: String? = null,
) : Parcelable
