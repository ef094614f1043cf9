/*
 * Shows the episode's thumb-up control and forwards user taps to clickHolder.likeClick. Each bind
 * subscribes to LikeEvent on RxBus. An event rebinds the same data with remoteClick set, so
 * thumbUpView.remoteClick() runs after fresh counts are applied. Subscriptions live in
 * disposableBag, which is cleared on every bind and on recycle.
 */
package com.obnevik.kakaowebtoon.app.viewer.vertical.viewholder

import android.view.ViewGroup
import app.event2.LikeEvent
import app.event2.RxBus
import io.reactivex.rxkotlin.addTo
import com.jalvania.kakaowebtoon.databinding.ViewerVerticalLikeViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData
import com.tencent.podoteng.R
import io.reactivex.disposables.CompositeDisposable

/**
 * 竖版viewer的喜欢ViewHolder
 */
class ViewerVerticalLikeViewHolder(parent: ViewGroup, private val clickHolder: ViewerClickHolder) : BaseDataBindingViewHolder<ViewerVerticalLikeViewHolderBinding, ViewerWebtoonViewData.EpisodeThumbUp>(parent, R.layout.viewer_vertical_like_view_holder) {

    private val disposableBag: CompositeDisposable = CompositeDisposable()
    /**
     * Set only by onLikeEvent; onBind consumes it and resets it.
     */
    private var remoteClick = false

    private fun onLikeEvent(adapter: BaseAdapter<*>, data: ViewerWebtoonViewData.EpisodeThumbUp, position: Int, e: LikeEvent) {
        remoteClick = true
        onBind(adapter, data, position)
        // This clear also drops the subscription onBind just added, so no later LikeEvent reaches
        // this holder until it is bound again.
        disposableBag.clear()
    }

    override fun onRecycled() {
        super.onRecycled()
        // Unsubscribing here keeps a recycled holder from reacting to events meant for its old
        // data.
        binding.thumbUpView.recycle()
        disposableBag.clear()
    }

    override fun onBind(adapter: BaseAdapter<*>, data: ViewerWebtoonViewData.EpisodeThumbUp, position: Int) {
        disposableBag.clear()
        // The lambda captures this bind's adapter, data and position, which a later event rebinds
        // with.
        RxBus.receive(LikeEvent::class.java) { onLikeEvent(adapter, data, position, it) }.addTo(disposableBag)
        binding.thumbUpView.setData(data.totalCount, data.myLikeCount, LoginManager.instance.isLogin())
        binding.thumbUpView.callBack = { clickHolder.likeClick(it) }
        // Runs after setData so the remote-click effect applies to the refreshed counts.
        if (remoteClick) {
            binding.thumbUpView.remoteClick()
            remoteClick = false
        }
    }
}
