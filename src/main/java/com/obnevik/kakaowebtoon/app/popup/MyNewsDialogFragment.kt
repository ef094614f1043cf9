/*
 * Shows one merged news item as a bottom sheet, with its title and a list of its child entries;
 * the item comes from the fragment arguments set by newInstance. Host code assigns the three
 * callback properties, and the fragment passes them clicks, exposure events and dismissal.
 * onViewCreated sizes the list, attaches the adapter and submits the child list. updateRedDot
 * later clears the isNew flag on a matching entry and resubmits the list.
 */
package com.obnevik.kakaowebtoon.app.popup

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import app.extensions.withArguments
import com.obnevik.kakaowebtoon.app.bi.exposure.exposure
import app.news.click.MyNewsItemClickListener
import app.util.ClickGuard
import app.util.DensityUtils
import com.jalvania.kakaowebtoon.databinding.MyNewsDialogFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseBottomSheetViewDialogFragment
import com.obnevik.kakaowebtoon.app.decoration.CommonLinearItemDecoration
import com.obnevik.kakaowebtoon.app.news.my.MyNewsDialogAdapter
import com.obnevik.kakaowebtoon.framework.repository.news.my.MyNewsListNormalViewData
import com.obnevik.kakaowebtoon.framework.repository.news.my.MyNewsViewData
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.tencent.podoteng.R

class MyNewsDialogFragment : BaseBottomSheetViewDialogFragment<MyNewsDialogFragmentBinding>() {
    companion object {
        const val TAG: String = "MyNewsDialogFragment"
        private const val KEY_DATA: String = "KEY_DATA"

        /**
         * The item may be null; it is stored under KEY_DATA and read back lazily through newsData.
         */
        fun newInstance(newsData: MyNewsListNormalViewData?) = MyNewsDialogFragment().withArguments(
            KEY_DATA to newsData
        )
    }

    //active dismiss callback
    var onDismissListener: ((MyNewsListNormalViewData?) -> Unit)? = null
    //onItemClick
    var onItemClick: ((MyNewsListNormalViewData?) -> Unit)? = null
    //onItemExposure
    var onItemExposure: ((MyNewsListNormalViewData?) -> Unit)? = null
    private var adapter: MyNewsDialogAdapter? = null
    /**
     * The safe cast turns a missing or wrongly typed argument into null, so the title and list
     * then stay empty.
     */
    private val newsData by lazy { arguments?.get(KEY_DATA) as? MyNewsListNormalViewData }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): MyNewsDialogFragmentBinding {
        return MyNewsDialogFragmentBinding.inflate(inflater, parent, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including the close button, and hands back the argument item
        // rather than any clicked entry.
        onDismissListener?.invoke(newsData)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            // set title
            tvTitle.text = newsData?.mergedNewsTitle
            // set rv Height
            val maxHeight = CommonUtil.getScreenHeight(context) - DensityUtils.dpToPx(64f)
            rvMyNews.updateLayoutParams<ConstraintLayout.LayoutParams> {
                matchConstraintMaxHeight = (3.0 * maxHeight / 4.0).toInt()
            }
            // The peek height uses the full maxHeight, while the list itself is capped at three
            // quarters of it.
            getBehavior()?.peekHeight = maxHeight
            //recyclerView
            rvMyNews.run {
                layoutManager = LinearLayoutManager(context)
                val itemDecoration = CommonLinearItemDecoration.getItemDecoration(bottomDivider = resources.getDimensionPixelSize(R.dimen.common_decoration_bottom))
                addItemDecoration(itemDecoration)
            }
            adapter = MyNewsDialogAdapter(object : MyNewsItemClickListener {
                override fun onItemClick(data: MyNewsListNormalViewData) {
                    // The qualified this reaches the fragment's callback property instead of
                    // recursing into this listener's own onItemClick.
                    this@MyNewsDialogFragment.onItemClick?.invoke(data)
                }
            })
            rvMyNews.adapter = adapter
            //setData
            newsData?.mergedNewsList?.run {
                adapter?.submitList(this)
            }
            //exposure
            rvMyNews.exposure<MyNewsListNormalViewData> { data, _ ->
                onItemExposure?.invoke(data)
            }
            // close, ignoring double clicks
            close.setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(v: View) {
                    // Dismisses only when checkDoubleClick2 returns false, but the click is
                    // tracked either way.
                    if (!ClickGuard.checkDoubleClick2()) {
                        dismiss()
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })
        }
    }

    fun updateRedDot(newsData: MyNewsListNormalViewData?) {
        if (newsData == null) {
            //null us wrong
            return
        }
        // A null binding means no view, so there is nothing to refresh.
        if (binding == null) {
            //has dismiss us wrong
            return
        }
        // The same item objects are copied into a fresh list, and the matched one is changed in
        // place.
        val newList = mutableListOf<MyNewsViewData>()
        // Stays -1 when nothing matches; if several ids match, all are cleared but only the last
        // index is kept.
        var targetIndex = -1
        adapter?.currentList?.forEachIndexed { index, viewData ->
            if (viewData is MyNewsListNormalViewData && viewData.id == newsData.id) {
                viewData.isNew = false
                targetIndex = index
            }
            newList.add(viewData)
        }
        if (targetIndex != -1) {
            adapter?.submitList(newList)
            // Redraws the changed row explicitly, because its object was changed in place rather
            // than replaced.
            adapter?.notifyItemChanged(targetIndex)
        }
    }
}
