/*
 * Binds a list of plain strings, inflating item_dialog_explain for every view type.
 */
package com.obnevik.kakaowebtoon.app.popup.adapter

import com.jalvania.kakaowebtoon.databinding.ItemDialogExplainBinding
import com.obnevik.kakaowebtoon.app.base.DataBoundListAdapter
import com.tencent.podoteng.R

class ExplainRvAdapter :
    DataBoundListAdapter<String, ItemDialogExplainBinding>() {
    override fun getItemLayoutRes(viewType: Int): Int = R.layout.item_dialog_explain


}
