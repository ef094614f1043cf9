/*
 * Renders one page of the hint pager. A position and a hint flag arrive through the arguments set
 * in newInstance and are read in onCreate. Once the view exists, bindContent picks a top image, a
 * title icon and four text strings for positions 0 to 2, then writes them into the binding.
 */
package com.obnevik.kakaowebtoon.app.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.FragmentWaitSpeedItemBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewFragment
import com.tencent.podoteng.R

class WaitSpeedItemFragment : BaseViewFragment<FragmentWaitSpeedItemBinding>() {
    /**
     * Defaults to 0 when arguments are missing, so such a page shows the first page's content.
     */
    private var position: Int = 0
    private var showHint: Boolean = false

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentWaitSpeedItemBinding {
        return FragmentWaitSpeedItemBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            position = it.getInt("P_POSITION")
            showHint = it.getBoolean("P_HINT")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { binding ->
            bindContent(binding)
        }
    }

    private fun bindContent(binding: FragmentWaitSpeedItemBinding) {
        // These defaults remain for any position outside 0 to 2, giving an empty page with image
        // resource 0.
        var topImageRes = 0
        var imgTitleRes = 0
        var tvTitle01 = ""
        var tvTitle02 = ""
        var tvSubTitle01 = ""
        var tvSubTitle02 = ""
        when (position) {
            0 -> {
                topImageRes = R.drawable.img_wait_hint_01
                imgTitleRes = R.drawable.ic_wait_hint
                tvTitle01 = "含"
                tvTitle02 = "标识章节可使用等免券免费阅读"
                tvSubTitle01 = "等免券"
                tvSubTitle02 = "使用后需等待一段时间才可生成"
            }
            1 -> {
                topImageRes = R.drawable.img_wait_hint_02
                imgTitleRes = R.drawable.ic_wait_speed_hint
                tvSubTitle01 = ""
                tvTitle01 = "点击"
                tvTitle02 = "按钮即刻加速"
                tvSubTitle02 = "使用 DO 币加速后立即阅读"
            }
            2 -> {
                topImageRes = R.drawable.img_wait_hint_03
                imgTitleRes = R.drawable.ic_wait_speeding_blue
                // Page 2 sets neither tvTitle01 nor any other first-line text, so the title starts
                // with the icon.
                tvTitle02 = "等待时间越久 所需 DO 币越少"
                tvSubTitle02 = "或者选择立即解锁"
                tvSubTitle01 = ""
            }
            else -> {}
        }
        // When the hint flag is false, every page uses img_wait_hint_04 as its top image. The
        // position only chooses the top image when the flag is true. Icons and texts still follow
        // the position in both cases.
        binding.imgTop.setImageResource(if (!showHint) R.drawable.img_wait_hint_04 else topImageRes)
        binding.tvTitle01.text = tvTitle01
        binding.imgTitle.setImageResource(imgTitleRes)
        binding.tvTitle02.text = tvTitle02
        binding.tvSubTitle01.text = tvSubTitle01
        binding.tvSubTitle02.text = tvSubTitle02
    }

    companion object {
        /**
         * The keys written here match the ones onCreate reads. For example, newInstance(1, true)
         * binds the second page's image, icon and texts.
         */
        fun newInstance(position: Int, showHint: Boolean): WaitSpeedItemFragment {
            return WaitSpeedItemFragment().apply {
                arguments = Bundle().apply {
                    putInt("P_POSITION", position)
                    putBoolean("P_HINT", showHint)
                }
            }
        }
    }
}
