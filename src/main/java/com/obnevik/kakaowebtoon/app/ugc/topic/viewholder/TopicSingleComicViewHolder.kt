/*
 * Binds a row showing a single comic. It reports an impression for that comic whenever the row is
 * attached to the window, forwards taps to the click handler through a double-click guard, and
 * lets the background react to the list's scrolling.
 */
package com.obnevik.kakaowebtoon.app.ugc.topic.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvania.kakaowebtoon.databinding.TopicSingleComicItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.ugc.topic.TopicClickHandler
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.podoteng.R
import java.lang.ref.WeakReference
import app.di.navigation.TopicData
import app.util.ClickGuard

class TopicSingleComicViewHolder(parent: ViewGroup,val clickHolder: TopicClickHandler) :
    BaseDataBindingViewHolder<TopicSingleComicItemViewHolderBinding, TopicData.TopicSingleComicData>(
        parent, R.layout.topic_single_comic_item_view_holder
    ) {

    /**
     * Null inside when the parent is not a RecyclerView. Held weakly so the holder does not keep
     * the list alive.
     */
    private val recyclerView = WeakReference(parent as? RecyclerView)

    /**
     * Uses whatever data is currently bound. Before the first bind, binding.data is null and a
     * null comic is reported.
     */
    override fun onViewAttachedToWindow() {
        val comicItem = binding.data
        clickHolder.onComicViewImp(comicItem?.comic)
    }

    override fun onBind(adapter: BaseAdapter<*>, data: TopicData.TopicSingleComicData, position: Int) {
        binding.data = data
        // A new listener each bind captures this row's data, so a recycled holder never reports
        // the previous comic.
        binding.rootLayout.setOnClickListener(ComicClickListener(true, this, data))
        // The list reference may be null if the parent was not a RecyclerView or has been
        // collected.
        binding.background.resetScroll(recyclerView.get(), position, 0.2f, 1)
    }

    class ComicClickListener(
        private val checkDoubleClick:Boolean,
        private val holder: TopicSingleComicViewHolder,
        private val data: TopicData.TopicSingleComicData) : View.OnClickListener {

        @SensorsDataInstrumented
        override fun onClick(v: View) {
            // With checking on, comicClick runs only when ClickGuard.checkDoubleClick2() returns
            // false. Tracking runs either way.
            if (checkDoubleClick) {
                if (!ClickGuard.checkDoubleClick2()) {
                    holder.clickHolder.comicClick(data.comic)
                }
            } else {
                holder.clickHolder.comicClick(data.comic)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}
