/*
 * Lets a ConstraintLayout Group animate its members together. Each method looks up every
 * referenced id in the given container and applies the translation or alpha to the view it finds.
 * setTranslationY and setAlpha skip ids that have no view. getTranslationY reads the value back
 * from the first member found, so the getter and setter can serve as one animatable value.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

class GroupAnimation @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : Group(context, attrs, defStyleAttr) {

    fun setTranslationY(container: ConstraintLayout, translationY: Float) {
        if (mCount > 0) {
            for (index in 0 until mCount) {
                val child = container.getViewById(mIds[index])
                child?.translationY = translationY
            }
        }
    }

    fun getTranslationY(container: ConstraintLayout) : Float {
        if (mCount > 0) {
            for (index in 0 until mCount) {
                val child = container.getViewById(mIds[index])
                // continue skips ids that have no view. The first member found decides the result,
                // and an empty group or one with no views returns 0.
                return child?.translationY ?: continue
            }
        }
        return 0f
    }


    fun setAlpha(container: ConstraintLayout, alpha: Float) {
        if (mCount > 0) {
            for (index in 0 until mCount) {
                val child = container.getViewById(mIds[index])
                child?.alpha = alpha
            }
        }
    }

    fun setTranslationX(container: ConstraintLayout, translationX: Float) {
        if (mCount > 0) {
            for (index in 0 until mCount) {
                val child = container.getViewById(mIds[index])
                child.translationX = translationX
            }
        }
    }
    override fun updatePreLayout(container: ConstraintLayout?) {
        super.updatePreLayout(container)
    }
}
