/*
 * Shows one subscribed item and routes three gestures to the shared MyPageItemListener: a tap on
 * the alarm text, a tap on the row, and a long press on the row. The full bind stores the data and
 * creates fresh listeners that capture this item and its position. The payload bind only swaps
 * binding.data, so the listeners keep what they captured at the last full bind.
 */
package com.obnevik.kakaowebtoon.app.mypage.keep

import android.view.View
import android.view.ViewGroup
import app.mypage.click.MyPageItemListener
import com.jalvania.kakaowebtoon.databinding.SubscribeContentItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData
import com.tencent.podoteng.R
import provider.DataProvider
import app.util.ClickGuard

class SubscribeContentViewHolder(
    parent: ViewGroup,
    private val clickHolder: MyPageItemListener?
) :
    BaseDataBindingViewHolder<SubscribeContentItemViewHolderBinding, MyPageContentViewData>(
        parent, R.layout.subscribe_content_item_view_holder
    ),
    DataProvider {

    override fun onBind(
        adapter: BaseAdapter<*>,
        data: MyPageContentViewData,
        position: Int
    ) {
        binding.data = data
        binding.alarmTextView.setOnClickListener(
            AlarmClickListener(
                true,
                this,
                data,
                position
            )
        )
        binding.rootLayout.setOnClickListener(ItemClickListener(true, this, data, position))
        // Returning true consumes the long press, so the row's click listener does not also fire
        // for it.
        binding.rootLayout.setOnLongClickListener {
            clickHolder?.onItemLongClick(data, position)
            true
        }
    }

    override fun onBind(data: MyPageContentViewData, position: Int, payloads: List<Any>) {
        binding.data = data
    }

    override fun provideData(): Any? {
        return binding.data
    }

    /**
     * Both listener classes here get enabled as true from onBind, so each tap is forwarded only
     * when ClickGuard.checkDoubleClick2() returns false. With false, every tap would go through
     * unfiltered.
     */
    class AlarmClickListener(
        private val enabled: Boolean,
        private val holder: SubscribeContentViewHolder,
        private val data: MyPageContentViewData,
        private val position: Int
    ) : View.OnClickListener {

        override fun onClick(v: View?) {
            if (enabled) {
                if (!ClickGuard.checkDoubleClick2()) holder.clickHolder?.onAlarmClick(data, position)
            } else {
                holder.clickHolder?.onAlarmClick(data, position)
            }
        }
    }

    class ItemClickListener(
        private val enabled: Boolean,
        private val holder: SubscribeContentViewHolder,
        private val data: MyPageContentViewData,
        private val position: Int
    ) : View.OnClickListener {

        override fun onClick(v: View?) {
            if (enabled) {
                if (!ClickGuard.checkDoubleClick2()) holder.clickHolder?.onItemClick(data, position)
            } else {
                holder.clickHolder?.onItemClick(data, position)
            }
        }
    }
}
