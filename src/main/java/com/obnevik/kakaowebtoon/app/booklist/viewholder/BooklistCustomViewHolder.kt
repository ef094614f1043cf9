/*
 * Lays out a card holding an inner vertical list whose first row is the comics data, followed by
 * the episode images. While the card is attached to the window, a scroll listener tells the click
 * holder whether the inner list has scrolled far enough. A full bind builds a new adapter and
 * list, while a payload bind only appends episode images to that adapter.
 */
package com.obnevik.kakaowebtoon.app.booklist.viewholder

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvania.kakaowebtoon.databinding.ItemBooklistCustomBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.booklist.adapter.BooklistCustomAdapter
import com.tencent.podoteng.R
import app.extensions.ViewUtils
import booklistdata.BooklistCustomData
import app.util.DensityUtils
import booklistclick.BooklistClickHolder
import java.lang.ref.WeakReference

class BooklistCustomViewHolder(
    val parent: ViewGroup,
    private val cardWidth: Int,
    private val cardHeight: Int,
    val lifecycleRef: WeakReference<Lifecycle>,
    val clickHolder: BooklistClickHolder? = null
) : BaseDataBindingViewHolder<ItemBooklistCustomBinding, BooklistCustomData>(parent, R.layout.item_booklist_custom) {

    /**
     * This is replaced on each full bind and reused by the payload bind to append images. It stays
     * null until the first full bind.
     */
    private var listAdapter: BooklistCustomAdapter? = null
    /**
     * This is 480 dp in pixels, compared against how far the first row's top has moved above the
     * top of the list.
     */
    private val scrollThreshold = DensityUtils.dpToPx(480f)
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
            layoutManager?.apply {
                val firstVisible = findFirstVisibleItemPosition()
                // Reports true once the first item has scrolled off, or once its top has moved up
                // past the threshold; false otherwise.
                if (firstVisible == 0) {
                    // If the first row's view is not found, the offset falls back to 0 and false
                    // is reported. For example, at a density of 2 the threshold is 960 px, so a
                    // top of -1000 px reports true and -900 px reports false.
                    val offset = findViewByPosition(firstVisible)?.top ?: 0
                    if (-offset > scrollThreshold) {
                        clickHolder?.onComicsSlide(true)
                    } else {
                        clickHolder?.onComicsSlide(false)
                    }
                } else {
                    clickHolder?.onComicsSlide(true)
                }
            }
        }
    }

    override fun onViewAttachedToWindow() {
        super.onViewAttachedToWindow()
        // The listener is added on attach and removed on detach, so it is registered once per
        // attachment and the card sends no slide updates while detached.
        binding.rvBooklistComics.addOnScrollListener(scrollListener)
    }

    override fun onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow()
        binding.rvBooklistComics.removeOnScrollListener(scrollListener)
    }

    fun startComicsAnim() {
        binding.rvBooklistComics.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE)
    }

    override fun onBind(adapter: BaseAdapter<*>, data: BooklistCustomData, position: Int) {
        binding.rvBooklistComics.run {
            layoutParams = layoutParams.apply {
                (this as ViewGroup.MarginLayoutParams).width = cardWidth
                height = cardHeight
            }
            ViewUtils.setRadius(this, DensityUtils.dpToPxFloat(24f))

            listAdapter = BooklistCustomAdapter(cardWidth, cardHeight, lifecycleRef)
            layoutManager = LinearLayoutManager(context)
            setAdapter(listAdapter)

            val dataList = arrayListOf<Any>()
            data.comicsData?.let { dataList.add(it) }
            data.episodeImageList?.let { dataList.addAll(it) }
            listAdapter?.submitList(dataList)
        }
    }

    /**
     * If no full bind has run yet, listAdapter is null and these images are dropped.
     */
    override fun onBind(data: BooklistCustomData, position: Int, payloads: List<Any>) {
        super.onBind(data, position, payloads)
        data.episodeImageList?.let {
            listAdapter?.appendList(it)
        }
    }
}
