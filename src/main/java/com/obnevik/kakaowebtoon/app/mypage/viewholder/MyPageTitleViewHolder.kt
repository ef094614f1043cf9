/*
 * Renders a My page section title from a template by filling a nickname placeholder and a
 * content-title placeholder. The text is greyed from where the content title begins to the end.
 * Templates without the content-title placeholder are shown as given, so any nickname placeholder
 * in them stays unreplaced.
 */
package com.obnevik.kakaowebtoon.app.mypage.viewholder

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.jalvania.kakaowebtoon.databinding.MypageItemTitleViewBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageTitleViewData
import com.tencent.podoteng.R
import app.util.DensityUtils

/**标题，支持昵称与作品名占位符*/
class MyPageTitleViewHolder(parent: ViewGroup) :
  BaseDataBindingViewHolder<MypageItemTitleViewBinding, MyPageTitleViewData>(parent, R.layout.mypage_item_title_view) {
  //占位符
  private val nickNamePlaceholder = "{userNickName}"
  private val titlePlaceholder = "{contentTitle}"
  override fun onBind(adapter: BaseAdapter<*>, data: MyPageTitleViewData, position: Int) {
    super.onBind(adapter, data, position)
    binding.root.layoutParams = (binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
      // The first row gets no top margin; later rows get 20dp.
      topMargin = if (position == 0) 0 else DensityUtils.dpToPx(20f)
    }
    var title = data.title ?: ""
    if (title.contains(titlePlaceholder)) {
      title = if (title.contains(nickNamePlaceholder)) {
        title.replace(nickNamePlaceholder, data.userNickName ?: "")
      } else {
        title
      }
      // start is taken after the nickname replacement, because that replacement changes the
      // length. For example, "Hi {contentTitle}" gives start 3, and "Hi  X" is greyed from index
      // 3, which includes the added space.
      val start = title.indexOf(titlePlaceholder)
      title = title.replace(titlePlaceholder, " ${data.contentTitle ?: ""}")
      var result: CharSequence = title
      try {
        val spannableString = SpannableStringBuilder()
        spannableString.append(title)
        spannableString.setSpan(
          ForegroundColorSpan(ContextCompat.getColor(binding.title.context, R.color.grey02)),
          start, title.length,
          Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        result = SpannedString(spannableString)
      } catch (e: Exception) {
        e.printStackTrace()
      }
      binding.title.text = result
    } else {
      binding.title.text = data.title
    }
  }
}
