/*
 * Binds one recommended-content entry of the event list, an EventViewData.EventContentModule, and
 * routes its taps to the EventClickListener. The full onBind fills every view and installs the
 * listeners, while the payload onBind only refreshes binding.data and the like button. Listeners
 * from the full bind capture that bind's data, so the keyword and like handlers read binding.data
 * at tap time to see later payload updates.
 */
package com.obnevik.kakaowebtoon.app.event.holder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalvania.kakaowebtoon.databinding.EventContentItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.event.EventClickListener
import com.obnevik.kakaowebtoon.app.home.updateSubscribeState
import com.obnevik.kakaowebtoon.customview.layout.RectTextListView
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.event.ItemViewType
import com.tencent.podoteng.R
import provider.DataProvider
import app.util.AppContextHolder
import app.util.ClickGuard
import java.lang.ref.WeakReference

class EventContentItemViewHolder(
    parent: ViewGroup,
    val eventClickHolder: EventClickListener,
    private val eventRecyclerviewRef: WeakReference<RecyclerView>
) : BaseDataBindingViewHolder<EventContentItemViewHolderBinding, EventViewData>(parent, R.layout.event_content_item_view_holder), DataProvider {

    /**
     * Returns null until the first bind has set binding.data.
     */
    override fun provideData(): Any? {
        return binding.data
    }

    /**
     * Built once per holder and reused across binds; it reads binding.data when tapped, so the
     * contentId is that of the item bound at that moment, or 0L if none.
     */
    private val keywordClickListener = object : RectTextListView.ItemClickListener {
        override fun onItemClick(index: Int, view: TextView?) {
            // the keyword text is passed on without its first character
            eventClickHolder.onKeywordClick(view?.text.toString().substring(1), binding.data?.contentId ?: 0L)
        }
    }

    override fun onBind(adapter: BaseAdapter<*>, data: EventViewData, position: Int) {
        val contentData = data as EventViewData.EventContentModule
        binding.data = contentData

        binding.tvContentHeaderTitle.apply {
            text = contentData.recommendTitle
            // The section header shows only on the item whose pos is 0: pos 0 is VISIBLE, pos 1
            // and later are GONE, so a run of items shares one header.
            visibility = if ((contentData.pos == 0)) View.VISIBLE else View.GONE
        }

        binding.contentTitleTextView.apply {
            text = contentData.recommendContentTitle
            setOnClickListener {
                // The tap is forwarded only when ClickGuard.checkDoubleClick2() returns false;
                // every handler here uses this guard.
                if (!ClickGuard.checkDoubleClick2()) {
                    eventClickHolder.contentClick(contentData, contentData.isAdult, position)
                }
            }
        }

        binding.contentKeywordRectTextListView.apply {
            setTextList(contentData.recommendContentTagList?.toMutableList(), true)
            setOnItemClickListener(keywordClickListener)
        }

        binding.contentDescriptionTextView.text = contentData.recommendContentIntro
        binding.likeButton.apply {
            isSelected = contentData.subscription
            updateSubscribeState()
        }

        binding.backgroundImageView.apply {
            ImageLoader.getInstance().loadImageIntoImageView(contentData.recommendContentImage, binding.backgroundImageView, ImageLoader.ImageFormat.WEBP)
            ImageLoader.getInstance().loadImageIntoImageView(contentData.recommendContentFigureImage, binding.contentImageView, ImageLoader.ImageFormat.WEBP)
            // The weak reference's get() returns null once the RecyclerView is no longer
            // reachable, and that value is passed on unchanged.
            resetScroll(eventRecyclerviewRef.get(), position, 0.1f, 1)

            setOnClickListener {
                if (!ClickGuard.checkDoubleClick2()) {
                    // When selfServiceSellingStatus is true the tap only shows the not-for-sale
                    // toast; otherwise the content opens with false as the adult flag, whereas the
                    // title tap passes contentData.isAdult.
                    if (!contentData.selfServiceSellingStatus) {
                        eventClickHolder.contentClick(contentData, false, position)
                    }else{
                        ToastHelper.showAtMiddle(AppContextHolder.context, resources.getString(R.string.crm_recommend_not_sale))
                    }
                }
            }
        }

        binding.likeButton.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                // Sends the requested new state, the opposite of the currently bound like state.
                val current = binding.data as? EventViewData.EventContentModule ?: contentData
                eventClickHolder.likeClick((contentData.contentId ?: 0L), contentData.recommendContentTitle, !current.subscription, position, ItemViewType.TYPE_RECOMMEND_CONTENT)
            }
        }
    }


    /**
     * Partial rebind: only binding.data and the like button change, and the listeners set by the
     * full bind stay in place.
     */
    override fun onBind(data: EventViewData, position: Int, payloads: List<Any>) {
        super.onBind(data, position, payloads)

        (data as EventViewData.EventContentModule).also {
            binding.data = it
            binding.likeButton.apply {
                isSelected = it.subscription
                updateSubscribeState()
            }
        }
    }

    override fun onRecycled() {
    }
}
