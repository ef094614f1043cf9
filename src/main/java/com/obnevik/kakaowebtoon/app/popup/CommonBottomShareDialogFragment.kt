/*
 * Runs the bottom share sheet. buildInstance stores the ShareData in the arguments and the
 * callbacks in fields. onCreateView routes every button through one binding listener and fires
 * showListener. share reads the ShareData back, runs the callbacks, then opens either the system
 * chooser or ShareSDK's OnekeyShare for the chosen platform before dismissing the sheet.
 */
package com.obnevik.kakaowebtoon.app.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.Intent
import cn.sharesdk.onekeyshare.OnekeyShare
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.jalvania.kakaowebtoon.databinding.CommonBottomShareDialogFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseBottomSheetDialogFragment
import com.obnevik.kakaowebtoon.framework.bi.ShareChannel
import com.tencent.podoteng.R

/**
 * The share sheet: WeChat friends, moments, QQ, Weibo (through ShareSDK) and "more" (the system
 * share chooser). A tap hands the channel to onShareCallback and postBiTrackingAction, shares
 * [ShareData] there and closes the sheet; cancel only closes it.
 */
class CommonBottomShareDialogFragment : BaseBottomSheetDialogFragment() {

    companion object {
        private const val ARG_SHARE_DATA = "args.share.data"

        fun buildInstance(
            shareData: ShareData,
            onShareCallback: ((ShareChannel) -> Unit)? = null,
            postBiTrackingAction: ((ShareChannel) -> Unit)? = null,
            showListener: (() -> Unit)? = null,
            cancelListener: (() -> Unit)? = null
        ): CommonBottomShareDialogFragment = CommonBottomShareDialogFragment().apply {
            // Only the ShareData lives in the arguments, so only it survives a recreation of the
            // fragment.
            arguments = Bundle().apply { putParcelable(ARG_SHARE_DATA, shareData) }
            // The callbacks are plain fields, so a sheet recreated by the system has none of them,
            // and its taps then share without notifying anyone.
            this.onShareCallback = onShareCallback
            this.postBiTrackingAction = postBiTrackingAction
            this.showListener = showListener
            this.cancelListener = cancelListener
        }
    }

    private var onShareCallback: ((ShareChannel) -> Unit)? = null
    private var postBiTrackingAction: ((ShareChannel) -> Unit)? = null
    private var showListener: (() -> Unit)? = null
    private var cancelListener: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CommonBottomShareDialogFragmentBinding.inflate(inflater, container, false)
        // The binding hands its listener to the channels and cancel (listeners set on the views
        // directly were replaced by its first bind, which set none).
        binding.listener = View.OnClickListener {
            // Ids not listed are ignored. Cancel calls cancelListener first and then closes the
            // sheet.
            when (it.id) {
                R.id.imgShareWX -> share(ShareChannel.TYPE_WECHAT, Wechat.NAME)
                R.id.imgShareFriend -> share(ShareChannel.TYPE_CIRCLE, WechatMoments.NAME)
                R.id.imgShareQQ -> share(ShareChannel.TYPE_QQ, QQ.NAME)
                R.id.imgShareWB -> share(ShareChannel.TYPE_SINA, SinaWeibo.NAME)
                // A null platform selects the system chooser path in share.
                R.id.imgShareMore -> share(ShareChannel.TYPE_OTHER, null)
                R.id.btnShareCancel -> { cancelListener?.invoke(); dismiss() }
            }
        }
        // Fires every time the view is created, before the view is returned.
        showListener?.invoke()
        return binding.root
    }

    private fun share(channel: ShareChannel, platform: String?) {
        // Without share data the tap does nothing at all: no callbacks run and the sheet stays
        // open.
        val data = arguments?.getParcelable<ShareData>(ARG_SHARE_DATA) ?: return
        // Both callbacks run before the share starts, the channel callback first and the tracking
        // one second.
        onShareCallback?.invoke(channel)
        postBiTrackingAction?.invoke(channel)
        // customUrl wins unless it is blank: a customUrl of " " with url "u" shares "u".
        val url = data.customUrl.ifBlank { data.url }
        if (platform == null) {
            // Blank parts are dropped, so empty content gives just the url with no leading
            // newline, and if both are blank the text is empty.
            val text = listOf(data.content, url).filter { it.isNotBlank() }.joinToString("\n")
            val send = Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, data.title).putExtra(Intent.EXTRA_TEXT, text)
            startActivity(Intent.createChooser(send, getString(R.string.share_popup_title)))
        } else {
            OnekeyShare().apply {
                setPlatform(platform)
                setTitle(data.title)
                setTitleUrl(url)
                setText(data.content)
                setImageUrl(data.imageUrl)
                // The same url is used as the title link and the shared link.
                setUrl(url)
            }.show(requireContext())
        }
        // The sheet closes after either share path has started.
        dismiss()
    }
}
