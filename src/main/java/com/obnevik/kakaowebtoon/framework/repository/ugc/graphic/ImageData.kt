/*
 * Describes an image and works out its drawn height for a given view width, keeping the ratio
 * between 3:4 and 4:3.
 */
package com.obnevik.kakaowebtoon.framework.repository.ugc.graphic

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageData(
    val url : String = "",
    val width : Int = 0,
    val height : Int = 0,
    val size : Long = 0,
    val type : String = "jpg") : Parcelable {

    fun getViewHeight(viewWidth:Int):Int =
        try{
            // An image 1000 wide and 2000 high gives ratio 2, which is capped at 4/3, so a view
            // 300 wide gets a height of 400.
            val fmH = height.toFloat()/width

            val vH = if(fmH>4f/3){
                //定宽，固定为4:3
                viewWidth*(4f/3)
            } else if(fmH<3f/4) {
                viewWidth*(3f/4)
            } else {
                viewWidth*fmH
            }
            // The result is truncated toward zero, so a height of 299.9 becomes 299.
            vH.toInt()
        }catch (ex: Exception){
            0
        }
}
