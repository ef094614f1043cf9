/*
 * Binds one wait-for-free entry by loading its thumbnail and then styling the icon, the thumbnail
 * opacity and a progress bar according to whether the entry is free now. Taps are forwarded with
 * the bound item to the shared ClickHolder. The bound item is stored on the binding so that
 * provideData can hand it back to DataProvider callers.
 */
package com.obnevik.kakaowebtoon.app.news.my

import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.jalvania.kakaowebtoon.databinding.MyNewsWaitForFreeItemNormalBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.news.my.MyNewsWaitForFreeItem
import com.tencent.podoteng.R
import app.extensions.ViewUtils
import app.util.ClickGuard
import app.util.AppUtils
import app.garteto.getGidamooProgress
import provider.DataProvider
import click.ClickHolder

class MyNewsWaitForFreeItemNormalViewHolder(parent: ViewGroup, val clickHolder: ClickHolder) :
    BaseDataBindingViewHolder<MyNewsWaitForFreeItemNormalBinding, MyNewsWaitForFreeItem>(
        parent,
        R.layout.my_news_wait_for_free_item_normal
    ), DataProvider {
    override fun provideData(): Any? {
        // Returns whatever onBind last stored in binding.data, so after a bind it is the item this
        // holder currently shows.
        return binding.data
    }

    override fun onBind(adapter: BaseAdapter<*>, data: MyNewsWaitForFreeItem, position: Int) {
        super.onBind(adapter, data, position)
        binding.data = data

        ViewUtils.loadImage(binding.waitForFreeThumbImage, data.thumbnailUrl)

        // A free entry always shows a full bar in the highlight color, a fully opaque thumbnail
        // and a visible icon. Otherwise the icon is hidden, the thumbnail is dimmed to 60 percent
        // and the bar turns grey.
        if (data.isFree) {
            binding.waitForFreeIcon.visibility = View.VISIBLE
            binding.waitForFreeThumbImage.alpha = 1f
            binding.waitForFreeProgress.progress = 100f
            binding.waitForFreeProgress.progressBarColor =
                ContextCompat.getColor(binding.waitForFreeProgress.context, R.color.highlight)
        } else {
            binding.waitForFreeIcon.visibility = View.GONE
            binding.waitForFreeThumbImage.alpha = 0.6f
            val gidamooProgress = getGidamooProgress(data.interval,data.rechargesDateTime,AppUtils.serviceTime)
            // Values outside 0..100 show as a full bar. For example, 42 gives 42f, while -5 or 130
            // give 100f.
            binding.waitForFreeProgress.progress = if (gidamooProgress in 0..100) (gidamooProgress.toFloat()) else 100f
            binding.waitForFreeProgress.progressBarColor =
                ContextCompat.getColor(binding.waitForFreeProgress.context, R.color.grey02)
        }
        // The listener captures this bind's item, so a recycled holder reports the item it
        // currently shows.
        binding.root.setOnClickListener(NormalClickListener(true,this,data))

    }

    class NormalClickListener(private val checkDoubleClick: Boolean,private val holder: MyNewsWaitForFreeItemNormalViewHolder,private val item:MyNewsWaitForFreeItem) : View.OnClickListener{

        override fun onClick(v: View?) {
            if (checkDoubleClick){
                if (!ClickGuard.checkDoubleClick2()){
                    holder.clickHolder.onWaitForFreeClick(item)
                }
            }else{
                holder.clickHolder.onWaitForFreeClick(item)
            }
        }

    }

}
