package com.obnevik.kakaowebtoon.app.main

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * The behavior of the main screen's bottom ticker: a bottom sheet whose peek height
 * MainContentBehavior reads to slide the ticker with the menu.
 */
class MainTickerBehavior<V : View> : BottomSheetBehavior<V> {
    constructor() : super()
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
