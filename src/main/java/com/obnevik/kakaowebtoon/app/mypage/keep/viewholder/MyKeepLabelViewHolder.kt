/*
 * Row that lists a group's labels as tappable, rounded text chips in a horizontal LinearLayout.
 * onBind sets a top margin that is zero only for the first row and rebuilds the chips from
 * scratch. Each chip forwards its label and index to the listener, and the chips are spaced by an
 * empty divider drawable. createLabelView styles each chip, and createDividerDrawable supplies the
 * gap.
 */
package com.obnevik.kakaowebtoon.app.mypage.keep.viewholder

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.mypage.click.MyPageItemListener
import com.jalvania.kakaowebtoon.databinding.MypageItemLabelViewBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.podoteng.R
import app.config.SpannableFormatter
import provider.DataProvider
import app.util.ClickGuard
import app.util.DensityUtils
import app.mypage.MyPageLabelViewData

class MyKeepLabelViewHolder(parent: ViewGroup, val clickHolder: MyPageItemListener?)
    : BaseDataBindingViewHolder<MypageItemLabelViewBinding, MyPageLabelViewData>(parent, R.layout.mypage_item_label_view), DataProvider {

    override fun provideData(): Any? = binding.data

    override fun onBind(adapter: BaseAdapter<*>, data: MyPageLabelViewData, position: Int) {
        super.onBind(adapter, data, position)
        binding.data = data
        val context = binding.root.context
        // The cast needs margin-capable layout params from the parent. Reassigning them afterwards
        // makes the new margin take effect.
        val rootLayoutParam = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        // Position 0 sits flush against the top, and every later row is pushed down by 20 dp.
        rootLayoutParam.topMargin = if(position == 0) 0 else DensityUtils.dpToPx(20.0f)
        binding.root.layoutParams = rootLayoutParam

        // Recycled holders still carry the previous item's chips, so the container is cleared
        // first.
        binding.labels.removeAllViews()
        // If labels is null, the container stays empty.
        data.labels?.let {
            for((index, label) in it.withIndex()) {
                val labelView = createLabelView(context, label).apply {
                    setOnClickListener(object : View.OnClickListener {
                        private val useSafety = true

                        @SensorsDataInstrumented
                        override fun onClick(v: View) {
                            // The label callback fires only when ClickGuard.checkDoubleClick2()
                            // returns false. The analytics click is recorded either way.
                            if(useSafety) {
                                if(!ClickGuard.checkDoubleClick2()) {
                                    clickHolder?.onLabelClick(label, index)
                                }
                            } else {
                                clickHolder?.onLabelClick(label, index)
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        }

                    })
                }
                binding.labels.addView(labelView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))

                //divider drawable을 설정.
                binding.labels.setShowDivider(LinearLayout.SHOW_DIVIDER_MIDDLE)
                // SHOW_DIVIDER_MIDDLE puts the 8 dp gap only between chips, with none before the
                // first or after the last.
                binding.labels.setDividerDrawable(createDividerDrawable())
            }
        }

    }

    /**
     * Each chip has 8 dp horizontal and 6 dp vertical padding, 14 sp fake-bold text and a single
     * line truncated at the end. Its text is formatted from R.string.label_title with the label as
     * the argument.
     */
    private fun createLabelView(context: Context, label:String) : AppCompatTextView {
        val labelView = AppCompatTextView(context)
        labelView.setPadding(DensityUtils.dpToPx(8.0f), DensityUtils.dpToPx(6.0f), DensityUtils.dpToPx(8.0f), DensityUtils.dpToPx(6.0f))
        labelView.paint.isFakeBoldText = true
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f)
        labelView.maxLines = 1
        labelView.ellipsize = TextUtils.TruncateAt.END
        labelView.setTextColor(ContextCompat.getColor(context, R.color.highlight))
        labelView.setBackgroundResource(R.drawable.shape_card_8)
        labelView.text = SpannableFormatter.getAppliedSpannableString(context, R.string.label_title, arrayOf(label))
        return labelView
    }

    /**
     * No colour is set on this drawable, so it draws nothing visible and acts purely as 8 by 8 dp
     * spacing.
     */
    private fun createDividerDrawable() : Drawable {
        return GradientDrawable().apply {
            setSize(DensityUtils.dpToPx(8.0f), DensityUtils.dpToPx(8.0f))
        }
    }

}
