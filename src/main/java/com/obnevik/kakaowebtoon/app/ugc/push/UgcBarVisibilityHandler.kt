package com.obnevik.kakaowebtoon.app.ugc.push

import com.jalvania.kakaowebtoon.databinding.FragmentVelteViaBinding
import app.extensions.ViewUtils

/**
 * UGC 推帖按钮栏可见性切换处理器。
 * 输入 true 时显示 linearVelteViaBar，隐藏 linearVelteVia 和 tvUgcTreaty；false 时相反。
 */
internal class UgcBarVisibilityHandler(
    private val binding: FragmentVelteViaBinding,
) : (Boolean) -> Unit {

    /**
     * linearVelteVia and tvUgcTreaty always share one visibility, and linearVelteViaBar always has
     * the opposite one.
     */
    override fun invoke(needShowSend: Boolean) {
        if (needShowSend) {
            ViewUtils.setVisibility(binding.linearVelteVia, false)
            ViewUtils.setVisibility(binding.linearVelteViaBar, true)
            ViewUtils.setVisibility(binding.tvUgcTreaty, false)
        } else {
            ViewUtils.setVisibility(binding.linearVelteVia, true)
            ViewUtils.setVisibility(binding.linearVelteViaBar, false)
            ViewUtils.setVisibility(binding.tvUgcTreaty, true)
        }
    }
}
