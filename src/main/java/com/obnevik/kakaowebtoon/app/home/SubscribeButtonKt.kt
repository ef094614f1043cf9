/*
 * Sets the subscribe button's icon from its selected state, so it must be called after isSelected
 * changes.
 */
package com.obnevik.kakaowebtoon.app.home

import androidx.appcompat.widget.AppCompatImageButton
import com.tencent.podoteng.R

fun AppCompatImageButton.updateSubscribeState() {
    if (isSelected) {
        setImageResource(R.drawable.ic_subscribe_checked)
    } else {
        setImageResource(R.drawable.ic_subscribe_normal)
    }
}
