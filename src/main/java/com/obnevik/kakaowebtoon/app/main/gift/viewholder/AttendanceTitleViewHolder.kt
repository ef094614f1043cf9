/*
 * Binds the header of the sign-in list: the title, the number of days signed this week and an
 * optional remaining-count row. When surplusCount is present, it is shown left-padded with zeros
 * to seven characters, with the padding zeros tinted a faint black. upTitle rewrites only the
 * weekly count line, without a full rebind.
 */
package com.obnevik.kakaowebtoon.app.main.gift.viewholder

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import app.extensions.setVisibility
import com.jalvania.kakaowebtoon.databinding.ItemNewSignInTitleBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.main.gift.AttendanceViewData
import com.tencent.podoteng.R

class AttendanceTitleViewHolder(
        parent: ViewGroup
): BaseDataBindingViewHolder<ItemNewSignInTitleBinding,AttendanceViewData.AttendanceTitleViewData>(
        parent,
        R.layout.item_new_sign_in_title
) {
    /**
     * Pads text on the left with zeros up to width and colours only the added zeros. Example:
     * width 7 and "1234" give "0001234", with the span covering indices 0 to 3. Text already at or
     * over width is shown plain.
     */
    private fun setPaddedText(width: Int, text: String,view: AppCompatTextView) {
        val currentLength = text.length
        if (currentLength >= width) {
            view.text = text
            return
        }

        val countZeros = width - currentLength

        val resultBuilder = SpannableStringBuilder()
        // The early return above guarantees countZeros is at least 1 here, so the span never has
        // zero length.
        if (countZeros > 0) {
            for (i in 0 until countZeros) {
                resultBuilder.append("0")
            }
        }

        resultBuilder.append(text)
        resultBuilder.setSpan(ForegroundColorSpan(ResourcesCompat.getColor(view.resources, R.color.any_black_alpha_15, null)), 0, countZeros, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.text = resultBuilder
    }

    /**
     * Lets the adapter refresh the weekly count alone after a sign-in, leaving the title and the
     * counter untouched.
     */
    public fun upTitle(data:AttendanceViewData.AttendanceTitleViewData){
        // 设置本周已签到天数
        binding.tvItemSignInTimes.text = "本周已签到 ${data.signTimes} 天"
    }
    override fun onBind(
        adapter: BaseAdapter<*>,
        data: AttendanceViewData.AttendanceTitleViewData,
        position: Int
    ) {
        super.onBind(adapter, data, position)
        // 设置title
        binding.tvItemNewSignInTitle.text = data.title

        // 设置本周已签到天数
        binding.tvItemSignInTimes.text = "本周已签到 ${data.signTimes} 天"


        // A null surplusCount hides the whole counter row, and any non-null value, including 0,
        // shows it padded.
        if (data.surplusCount == null){
            binding.linearItemNewSignIn.setVisibility(false)
        }else{
            binding.linearItemNewSignIn.setVisibility(true)
            val people = "${data.surplusCount}"
            setPaddedText(7,people,binding.tvItemNewSignInPeople)

        }

    }
}
