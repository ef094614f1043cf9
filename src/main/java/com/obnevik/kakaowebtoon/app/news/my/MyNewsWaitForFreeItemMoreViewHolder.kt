/*
 * Shows the total count on the overflow entry of the wait-for-free list and reports taps on it to
 * the shared ClickHolder through onWaitForFreeMoreClick, dropping repeat taps that ClickGuard
 * flags.
 */
package com.obnevik.kakaowebtoon.app.news.my

import android.view.View
import android.view.ViewGroup

import com.jalvania.kakaowebtoon.databinding.MyNewsWaitForFreeItemMoreBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.news.my.MyNewsWaitForFreeItem
import com.tencent.podoteng.R
import app.util.ClickGuard
import click.ClickHolder

class MyNewsWaitForFreeItemMoreViewHolder(parent: ViewGroup, val clickHolder: ClickHolder) :
    BaseDataBindingViewHolder<MyNewsWaitForFreeItemMoreBinding, MyNewsWaitForFreeItem>(
        parent,
        R.layout.my_news_wait_for_free_item_more
    ) {

    override fun onBind(adapter: BaseAdapter<*>, data: MyNewsWaitForFreeItem, position: Int) {
        super.onBind(adapter, data, position)
        // totalAmount is shown as its plain decimal string, with no unit or formatting.
        binding.waitForFreeText.text = data.totalAmount.toString()
        // A new listener is set on every bind, replacing the one left from the item this holder
        // showed before. It is always built with checkDoubleClick true, so repeat taps are
        // filtered.
        binding.root.setOnClickListener(MoreClickListener(true, this))
    }

    /**
     * With checkDoubleClick true, a tap that ClickGuard flags as a repeat is dropped; with
     * false, every tap is forwarded. Both paths always pass true to onWaitForFreeMoreClick.
     */
    class MoreClickListener(private val checkDoubleClick :Boolean ,private val holder: MyNewsWaitForFreeItemMoreViewHolder) : View.OnClickListener{

        override fun onClick(v: View?) {
            if (checkDoubleClick){
                if (!ClickGuard.checkDoubleClick2()){
                    holder.clickHolder.onWaitForFreeMoreClick(true)
                }
            }else{
                holder.clickHolder.onWaitForFreeMoreClick(true)
            }
        }

    }

}
