/*
 * Provides a FrameLayout that inflates common_layout_empty into itself and stays hidden until it
 * is given page data. setEmptyPageData shows the tip text, and shows the button only when a button
 * type is set. A button click passes the stored data's button type to onButtonClick.
 */
package com.obnevik.kakaowebtoon.app.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.jalvania.kakaowebtoon.databinding.CommonLayoutEmptyBinding
import com.tencent.podoteng.R
import app.page.empty.EmptyPageData
import kotlin.jvm.JvmOverloads
import app.util.ClickGuard

class EmptyPageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var binding: CommonLayoutEmptyBinding? = null

    private var onButtonClickListener: ((type: EmptyPageData.EmptyPageButtonType?) -> Unit)? = null
    private var pageData: EmptyPageData? = null

    /**
     * Can be set before or after data arrives, because the click handler reads both the listener
     * and pageData at click time.
     */
    var onButtonClick: ((type: EmptyPageData.EmptyPageButtonType?) -> Unit)?
        get() = onButtonClickListener
        set(value) {
            onButtonClickListener = value
        }

    init {
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.common_layout_empty,
                this,
                true
            )
        visibility = View.GONE
        binding?.button?.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                onButtonClickListener?.invoke(this.pageData?.buttonType)
            }
        }
    }

    /**
     * Null hides the whole view. If the binding is missing, the call returns before storing the
     * data, so later clicks still report the old type.
     */
    fun setEmptyPageData(data: EmptyPageData?) {
        val b = binding ?: return
        pageData = data

        if (data == null) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            b.tipText.setText(data.tipText)
            if (data.buttonType != null) {
                b.button.visibility = View.VISIBLE
                b.button.setText(data.buttonType?.text)
            } else {
                b.button.visibility = View.GONE
            }
        }
    }
}
