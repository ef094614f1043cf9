/*
 * Describes a video and computes its display height from a view width, never letting that height
 * exceed the width.
 */
package com.obnevik.kakaowebtoon.framework.repository.ugc.graphic

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoData(
    val coverImage: String = "",
    val videoUrl: String = "",
    val title: String = "",
    val width: Int = 0,
    val height: Int = 0,
    val duration: Long = 0
) : Parcelable{

    fun calculateVideoHeight(viewWidth: Int): Int {
        if (width <=0){
            return 0
        }
        // ratio > 1 时，高度取视图宽度。
        val ratio = height * 1.0 / width
        return if(ratio>1){
            viewWidth
        }else{
            (viewWidth* ratio).toInt()
        }
    }
}
