/*
 * TagView subclass that adds nothing beyond a constructor usable from code and XML.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.content.Context
import android.util.AttributeSet

class NewTagView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TagView(context, attrs)
