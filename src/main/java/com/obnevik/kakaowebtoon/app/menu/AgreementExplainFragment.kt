/*
 * Shows an explanation text chosen by the P_TYPE argument and, inside PrivacyActivity, sets a
 * matching screen title. The text is split on a fixed link phrase and rebuilt with a clickable
 * copy of that phrase. Tapping the phrase opens the privacy agreement in the in-app browser.
 */
package com.obnevik.kakaowebtoon.app.menu

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.util.color
import com.jalvania.kakaowebtoon.databinding.AgreementExplainFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewFragment
import com.obnevik.kakaowebtoon.app.menu.setting.PrivacyActivity
import com.obnevik.kakaowebtoon.app.web.WebBrowserActivity
import app.config.ServerConfig
import com.tencent.podoteng.R

class AgreementExplainFragment : BaseViewFragment<AgreementExplainFragmentBinding>() {
    companion object {
        /**
         * Stores type under P_TYPE, and onViewCreated reads it back. When no arguments are set,
         * type falls back to 0.
         */
        fun getInstance(type: Int): AgreementExplainFragment {
            return AgreementExplainFragment().apply {
                arguments = Bundle().apply {
                    this.putInt("P_TYPE", type)
                }
            }
        }

        const val TAG = "AgreementExplainFragment"
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        var type = arguments?.get("P_TYPE") ?: 0
        val activity = activity
        // The title is set only when the host is PrivacyActivity; in any other host the text still
        // renders.
        if (activity is PrivacyActivity) {
            activity.titleChange(
                when (type) {
                    0 -> "相册权限使用规则"
                    1 -> "个性化广告使用规则"
                    else -> "允许跟踪使用规则"
                }
            )
        }
        // Type 0 and every value other than 1 use the album explanation, and type 1 renders an
        // empty text.
        renderAgreement(
            when (type) {
                0 -> getString(R.string.agreement_explain_album)
                1 -> ""
                else -> getString(R.string.agreement_explain_album)
            }
        )
    }

    private fun renderAgreement(str: String) {
        val binding = binding ?: return
        val split = str.split("PODO隐私保护指引")
        // With no phrase in the text, split returns one part and the text is shown plain. For
        // example, an empty string yields [""].
        if (split.size < 2) {
            binding.tvAgreementExplainContent.text = str
            return
        }
        val spanString = SpannableStringBuilder().apply {
            val clickSpan = object : ClickableSpan() {

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Keeps the default draw state from super but replaces its colour with the
                    // highlight colour.
                    ds.color =
                        color(R.color.highlight, binding.tvAgreementExplainContent.context)
                }

                override fun onClick(widget: View) {
                    // Skips navigation when the fragment has no host activity.
                    val activity = activity ?: return
                    WebBrowserActivity.startActivity(
                        activity,
                        ServerConfig.privateAgreement,
                        getString(R.string.agreement_private)
                    )
                }
            }
            // For "A<phrase>B", split gives ["A", "B"]. Appending A, then the phrase, then B
            // rebuilds the text, and start and end bracket only the phrase.
            append(split[0])
            val start = length
            append("PODO隐私保护指引")
            val end = length
            // 设置“PODO隐私保护指引”的颜色及下划线
            setSpan(
                clickSpan, start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            append(split[1])
        }
        binding.tvAgreementExplainContent.run {
            text = spanString
            // Without LinkMovementMethod, taps never reach ClickableSpan.onClick.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AgreementExplainFragmentBinding {
        return AgreementExplainFragmentBinding.inflate(inflater, container, false)
    }
}
