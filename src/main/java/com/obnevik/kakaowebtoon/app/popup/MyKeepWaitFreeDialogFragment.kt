/*
 * Shows a bottom sheet that lists wait-for-free items from a MyKeepWaitFreeData passed as an
 * argument, with the available count in the title. The sheet peeks at four fifths of the screen
 * height, and the list is capped below that height so long lists scroll inside the sheet. Item
 * clicks and item exposures are both forwarded to the public waitFreeEvent listener, which the
 * caller sets after creating the fragment. While that listener is null, both are ignored.
 */
package com.obnevik.kakaowebtoon.app.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import app.extensions.withArguments
import app.news.click.GidamooNewsClickListener
import app.util.ClickGuard
import app.util.dimenPx
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jalvania.kakaowebtoon.databinding.MyKeepWaitFreeDialogFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseBottomSheetViewDialogFragment
import com.obnevik.kakaowebtoon.app.decoration.CommonLinearItemDecoration
import com.obnevik.kakaowebtoon.app.news.gidamoo.GidamooNewsAdapter
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyKeepWaitFreeData
import com.obnevik.kakaowebtoon.framework.repository.news.gidamoo.GidamooNewsListNormalViewData
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.tencent.podoteng.R
import com.obnevik.kakaowebtoon.app.bi.exposure.exposure

class MyKeepWaitFreeDialogFragment : BaseBottomSheetViewDialogFragment<MyKeepWaitFreeDialogFragmentBinding>() {

    var waitFreeEvent: NewsItemListener? = null

    /**
     * Reads the value newInstance stores under "KEY_DATA". A missing entry or one of another type
     * yields null; the title then shows a count of 0 and the list stays empty.
     */
    private val data: MyKeepWaitFreeData? by lazy { arguments?.get("KEY_DATA") as? MyKeepWaitFreeData }

    private val waitFreeListener = object : GidamooNewsClickListener {
        override fun onClick(data: GidamooNewsListNormalViewData, position: Int) {
            waitFreeEvent?.onItemClick(data, position)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return

        binding.titleText.text = "等就免（${data?.waitForFreeAvailableCount ?: 0}）"

        // For example, a 2000 px tall screen gives 1600 px, which is used both as the peek height
        // and as the base for the list's maximum height.
        val bottomSheetHeight = CommonUtil.getScreenHeight(context) * 4.0f / 5.0f
        // Skipped when there is no dialog or the material sheet container is not found, which
        // leaves the default peek height.
        dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let { bottomSheet ->
            BottomSheetBehavior.from(bottomSheet).apply {
                peekHeight = bottomSheetHeight.toInt()
            }
        }

        binding.rvWaitFree.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // Reserves dimen_64 of the peeked height for the rest of the sheet. For example, with
            // a 1600 px peek and dimen_64 resolving to 168 px, the list may grow to 1432 px.
            matchConstraintMaxHeight =
                (bottomSheetHeight - resources.getDimensionPixelSize(R.dimen.dimen_64)).toInt()
        }
        binding.rvWaitFree.apply {
            layoutManager = LinearLayoutManager(context)
            val waitFreeAdapter = GidamooNewsAdapter(waitFreeListener, false)
            adapter = waitFreeAdapter
            data?.list?.let {
                waitFreeAdapter.submitList(it)
            }
            // The last item gets a larger bottom gap than the dimen_4 spacing used around every
            // other item.
            addItemDecoration(
                CommonLinearItemDecoration.getItemDecoration(
                    topDivider = dimenPx(R.dimen.dimen_4),
                    bottomDivider = dimenPx(R.dimen.dimen_4),
                    lastItemBottomDivider = resources.getDimensionPixelSize(R.dimen.dimen_44)
                )
            )

            exposure<GidamooNewsListNormalViewData> { data, position ->
                waitFreeEvent?.onItemExposure(data, position)
            }
        }
        binding.close.setOnClickListener {
            // ignore rapid repeated clicks
            if (!ClickGuard.checkDoubleClick2()) {
                dismiss()
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): MyKeepWaitFreeDialogFragmentBinding {
        return MyKeepWaitFreeDialogFragmentBinding.inflate(inflater, container, false)
    }

    companion object {
        const val TAG = "MyKeepWaitFreeDialogFragment"

        fun newInstance(data: MyKeepWaitFreeData?) =
            MyKeepWaitFreeDialogFragment()
                .withArguments("KEY_DATA" to data)
    }
}
