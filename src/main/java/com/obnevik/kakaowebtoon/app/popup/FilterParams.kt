/*
 * Parcelable arguments for CommonFilterDialogFragment; the defaults hide the buttons and preselect
 * position 0.
 */
package com.obnevik.kakaowebtoon.app.popup

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class FilterParams(
    val title: String?,
    val filterList: List<String>?,
    val isShowButton:Boolean = false,
    val defaultSelectedPos:Int = 0): Parcelable
