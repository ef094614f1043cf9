/*
 * Builds the rows of the comment report list and keeps one selection across them in
 * mCheckedPosition. Each selectable row detaches its checked-change listener, sets its checked
 * state from mCheckedPosition, then installs a listener that stores its own position and calls
 * notifyDataSetChanged. Every row then rebinds, so only the newly chosen one stays checked. The
 * host PageEventListener hears about focus on the input row's edit text and taps on a link row's
 * more text. Callers read the choice through getItemSelectedReportCode and isShowPopup, and locate
 * the input row with getEditTextPosition.
 */
package com.obnevik.kakaowebtoon.app.comment.report

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.jalvania.kakaowebtoon.databinding.CommentReportInfoItemViewHolderBinding
import com.jalvania.kakaowebtoon.databinding.CommentReportInputItemViewHolderBinding
import com.jalvania.kakaowebtoon.databinding.CommentReportLinkItemViewHolderBinding
import com.jalvania.kakaowebtoon.databinding.CommentReportRadioItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.common.HeaderItemViewHolder
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.tencent.podoteng.R
import enums.EnumValueCache
import app.main.listener.PageEventListener
import app.comment.report.ItemViewType
import app.comment.report.MenuItem
import app.util.ClickGuard
import app.util.DensityUtils
import app.util.margin

class CommentReportAdapter (private val clickHolder: PageEventListener)
    : BaseAdapter<MenuItem>(){

    /**
     * Adapter index of the checked row, shared by all view holders. It starts at 1, so the item at
     * index 1 must be a ReportData before getItemSelectedReportCode is called.
     */
    var mCheckedPosition = 1

    /**
     * Returns the index of the first ReportData whose reportType is INPUT and skips other MenuItem
     * kinds. It returns -1 when the list is empty or has no such row.
     */
    fun getEditTextPosition(): Int{
        val itemCount = itemCount
        if(itemCount>0){
            for(index in 0 until itemCount){
                if(getItem(index) !is MenuItem.ReportData){
                    continue
                }
                val item  = getItem(index)

                if((item as MenuItem.ReportData).reportType == MenuItem.ReportType.INPUT){
                    return index
                }
            }
        }
      return -1
    }

    fun getItemSelectedReportCode() :String?{
        // The unchecked cast throws ClassCastException if the row at mCheckedPosition is not a
        // ReportData; the returned code itself may be null.
        return (getItem(mCheckedPosition) as MenuItem.ReportData).reportCode
    }

    //根据所选的项返回是否要弹出指定的内容
    fun isShowPopup():Boolean{
        val selectedReportCode = getItemSelectedReportCode()
        // For example, a checked row with code comment_report_piracy gives true, while any other
        // code, or null, gives false.
        return selectedReportCode == "comment_report_rights" || selectedReportCode == "comment_report_piracy"
    }

    override fun onCreateVH(parent: ViewGroup, viewTypeArg: Int): BaseViewHolder<*> {
        // 枚举值缓存在全局表中，首次使用时写入
        if (EnumValueCache.getEnumMap()[ItemViewType::class.java] == null) {
            EnumValueCache.getEnumMap()[ItemViewType::class.java] = ItemViewType.values()
        }
        // viewTypeArg is used as an index into ItemViewType.values(), so it must be a valid
        // ordinal of that enum.
        @Suppress("UNCHECKED_CAST")
        val viewType = (EnumValueCache.getEnumMap()[ItemViewType::class.java] as Array<ItemViewType>)[viewTypeArg]
        return when(viewType){
            ItemViewType.Header-> HeaderItemViewHolder(parent).also {
                // Header rows are forced to 64dp tall whatever the header layout says.
                it.itemView.layoutParams.height = DensityUtils.dpToPx(64)
            }
            ItemViewType.Radio -> ReportRadioItemViewHolder(parent)
            ItemViewType.Input -> ReportInputItemViewHolder(parent)
            ItemViewType.Link -> ReportLinkItemViewHolder(parent)
            ItemViewType.Info-> ReportInfoItemViewHolder(parent)
        }
    }

    inner class ReportRadioItemViewHolder(parent: ViewGroup) : BaseDataBindingViewHolder<CommentReportRadioItemViewHolderBinding,MenuItem>(
        parent,
        R.layout.comment_report_radio_item_view_holder
    ) {
        override fun onBind(adapter: BaseAdapter<*>, data: MenuItem, position: Int) {
            val item = data as MenuItem.ReportData
            val radioButton = binding.reportRadioButton
            radioButton.setOnCheckedChangeListener(null)
            // For example, with mCheckedPosition 3 only the row bound at position 3 is checked;
            // every other radio row is cleared.
            radioButton.isChecked = position == mCheckedPosition
            // Checking this row makes it the selection, and the full rebind unchecks whichever row
            // was selected before.
            radioButton.setOnCheckedChangeListener { buttonView, isChecked ->
                mCheckedPosition = position
                notifyDataSetChanged()
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
            }
            radioButton.text = item.title
        }

        override fun onRecycled() {
        }
    }

    inner class ReportInputItemViewHolder(parent: ViewGroup) : BaseDataBindingViewHolder<CommentReportInputItemViewHolderBinding, MenuItem>(
        parent,
        R.layout.comment_report_input_item_view_holder
    ) {
        override fun onBind(adapter: BaseAdapter<*>, data: MenuItem, position: Int) {
            val item = data as MenuItem.ReportData
            val radioButton = binding.reportRadioButton
            //先清除监听，避免 setChecked 触发之前的回调
            radioButton.setOnCheckedChangeListener(null)
            radioButton.isChecked = position == mCheckedPosition
            // The edit text is hidden when another row is selected and is made visible again in
            // the listener below when this row gets checked.
            if(position != mCheckedPosition){
                binding.inputEditTextView.isVisible = false
            }
            radioButton.setOnCheckedChangeListener { buttonView, isChecked ->
                mCheckedPosition = position
                binding.inputEditTextView.isVisible = true
                notifyDataSetChanged()
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
            }
            binding.reportRadioButton.text = item.title

            binding.inputEditTextView.apply {
                onFocusChangeListener = null //清除掉之前的onFocusListener
                onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                    if(hasFocus){
                        clickHolder.editTextFocusOn()
                    }else{
                        clickHolder.editTextFocusOff()
                    }
                }
            }
        // Outside the Korea region this row's divider line is hidden; in Korea its visibility is
        // left unchanged.
        if(!RegionSettings.isKorea()){
            binding.lineView.isVisible = false
        }
        }
        override fun onRecycled() {

        }
    }

    inner class ReportLinkItemViewHolder(parent: ViewGroup) : BaseDataBindingViewHolder<CommentReportLinkItemViewHolderBinding,MenuItem>(
        parent,
        R.layout.comment_report_link_item_view_holder
    ) {
        /**
         * Read once from the inflated layout, so a recycled holder that had the 20dp rights margin
         * can be set back to the layout's own value.
         */
        private val defaultTopMargin = (binding.reportLayout.layoutParams as ViewGroup.MarginLayoutParams).topMargin

        override fun onBind(adapter: BaseAdapter<*>, data: MenuItem, position: Int) {
            val item = data as MenuItem.ReportData

            // Only the rights row gets a 20dp top margin; the others keep the layout's.
            (binding.reportLayout.layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = if (item.reportCode == "comment_report_rights") DensityUtils.dpToPx(20) else defaultTopMargin
                binding.reportLayout.layoutParams = this
            }

            val radioButton= binding.reportRadioButton
            radioButton.setOnCheckedChangeListener(null)
            radioButton.isChecked = position == mCheckedPosition

            radioButton.setOnCheckedChangeListener { buttonView, isChecked ->
                mCheckedPosition = position
                notifyDataSetChanged()

                // The row's description is shown the first time the row is checked, and once it is
                // visible its text is not set again.
                binding.reportDescriptionTextView.apply {
                    if (visibility != View.VISIBLE) {
                        text = item.description
                        visibility = View.VISIBLE
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
            }
            binding.reportRadioButton.text = item.title

            binding.reportMoreTextView.apply {
                // The more link is hidden on the piracy row and shown on every other link row,
                // always underlined.
                isVisible = item.reportCode != "comment_report_piracy"
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                setOnClickListener {
                    // When checkDoubleClick2 returns true the web page is not opened, but the
                    // click is tracked either way.
                    if(!ClickGuard.checkDoubleClick2())
                        if (item != null) {
                            clickHolder.showWebPage(item)
                        }
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
        }

        override fun onRecycled() {
        }
    }

    inner class ReportInfoItemViewHolder(parent: ViewGroup) : BaseDataBindingViewHolder<CommentReportInfoItemViewHolderBinding,MenuItem>(
        parent,
        R.layout.comment_report_info_item_view_holder
    ) {
        /**
         * Captured at construction so a recycled holder can drop back from the 130dp last-row
         * margin to the layout's value.
         */
        private val defaultBottomMargin = (binding.reportInfoLayout.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin

        override fun onBind(adapter: BaseAdapter<*>, data: MenuItem, position: Int) {
            val item = data as MenuItem.ReportData
            binding.infoTextView.text = item.description
            // Only the last info row gets a 130dp bottom margin; the others keep the layout's.
            binding.reportInfoLayout.margin(0, 0, 0, if (item.isLast) DensityUtils.dpToPx(130) else defaultBottomMargin)
        }
        override fun onRecycled() {

        }
    }
}
