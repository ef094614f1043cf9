/*
 * Shows the end-of-episode thumb-up control inside a frame, feeding it counts and login state and
 * forwarding its clicks to the click listener. Each bind also listens on the event bus for a like
 * event, which rebinds with the same data and fires the control's click remotely. The host must
 * call onDestroyView to drop the bus subscription and the binding.
 */
package com.obnevik.kakaowebtoon.app.viewer.page.viewholder.end

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import com.jalvania.kakaowebtoon.databinding.ViewerPageEndLikeViewHolderBinding
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData

import app.event2.LikeEvent
import app.event2.RxBus
import io.reactivex.rxkotlin.addTo
import solvovo.ViewDestroyListener
import solvovo.ViewerClickListener
import io.reactivex.disposables.CompositeDisposable

class ViewerPageEndLikeView(
    parent: ViewGroup,
    val clickHolder: ViewerClickListener
) : FrameLayout(parent.context), ViewDestroyListener {

    private val binding = ViewerPageEndLikeViewHolderBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    private val disposables = CompositeDisposable()
    private var pendingClick = false

    fun onBind(data: ViewerWebtoonViewData.EpisodeThumbUp) {
        // A like event re-binds the view and replays the thumb-up click once.
        RxBus.receive(LikeEvent::class.java) {
            // Set before the nested bind so that this bind performs the remote click and then
            // resets the flag.
            pendingClick = true
            onBind(data)
            // Runs after the nested bind, so it also disposes the subscription that bind just
            // added; no listener remains until the next outside call to onBind.
            disposables.clear()
        }.addTo(disposables)
        val thumbUpView = binding.thumbUpView
        thumbUpView.setData(data.totalCount, data.myLikeCount, LoginManager.instance.isLogin())
        thumbUpView.callBack = {
            clickHolder.likeClick(it)
        }
        if (pendingClick) {
            binding.thumbUpView.remoteClick()
            pendingClick = false
        }
    }

    override fun onDestroyView() {
        disposables.clear()
        binding.unbind()
    }
}
