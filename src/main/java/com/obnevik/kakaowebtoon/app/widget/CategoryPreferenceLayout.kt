package com.obnevik.kakaowebtoon.app.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import com.obnevik.kakaowebtoon.app.menu.setting.CategoryPreferenceData

/**
 * The comics-preference screen's list of categories: one row each with the category's name, its
 * ratio's description and a slider (0 to 100) that sets the category's progress.
 */
class CategoryPreferenceLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    /** Shows [list] in place of the rows before; moving a slider writes the item's progress. */
    fun updatePreferenceLayout(list: List<CategoryPreferenceData>) {
        removeAllViews()
        list.forEach { item ->
            val label = TextView(context).apply {
                setBackgroundColor(item.background)
                text = labelOf(item)
            }
            val slider = SeekBar(context).apply {
                max = 100
                progress = item.progress
                setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                        if (!fromUser) return
                        item.progress = progress
                        label.text = labelOf(item)
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

                    override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
                })
            }
            addView(label, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            addView(slider, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }

    private fun labelOf(item: CategoryPreferenceData) = "${item.categoryName} · ${item.ratioDescription}"
}
