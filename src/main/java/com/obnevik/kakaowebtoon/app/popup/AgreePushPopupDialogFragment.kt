/*
 * Shows a bottom sheet that the user cannot cancel. It holds a fixed title and up to two bullet
 * lines from the list given to newInstance, and it runs a caller-supplied action when OK is
 * tapped. newInstance stores the lines in the arguments and the action in okAction. onCreate reads
 * the lines back, onStart pins the window to the bottom at full width, and onViewCreated fills the
 * views through initView.
 */
package com.obnevik.kakaowebtoon.app.popup

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.config.DateUtils
import app.util.ClickGuard
import com.jalvania.kakaowebtoon.databinding.AgreePushPopupDialogFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseBottomSheetViewDialogFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.tencent.podoteng.R
import java.util.Calendar

class AgreePushPopupDialogFragment : BaseBottomSheetViewDialogFragment<AgreePushPopupDialogFragmentBinding>() {


    companion object {
        const val TAG = "AgreePushPopupDialogFragment"

        /**
         * Copies data into a new ArrayList for the Bundle. The callback goes straight into the
         * okAction field instead of the arguments.
         */
        fun newInstance(data: List<String>, okAction: (AgreePushPopupDialogFragment) -> Unit): AgreePushPopupDialogFragment {
            return AgreePushPopupDialogFragment().apply {
                arguments = Bundle().apply {
                    putStringArrayList("KET_LIST_DATA", ArrayList(data))
                }
                this.okAction = okAction
            }
        }
    }

    var okAction: ((AgreePushPopupDialogFragment) -> Unit)? = null

    private var listData: ArrayList<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turns off back-press and outside-touch cancellation, so the sheet is closed through its
        // OK button.
        setCancelable(false)
        arguments?.let {
            // Reads the list stored by newInstance under the same key. Without arguments, listData
            // stays null and initView shows no bullet lines.
            listData = it.getSerializable("KET_LIST_DATA") as ArrayList<String>?
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            //设置窗口的位置
            window.attributes?.apply {
                gravity = Gravity.BOTTOM
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }
            // Writes the edited attributes back to the window so the gravity and width changes
            // take effect.
            window.setAttributes(window.attributes)
            //设置窗口的背景
            window.setDimAmount(0.7f)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        binding?.run {
            okButtonTextView.setOnClickListener(OkClickListener(true, this@AgreePushPopupDialogFragment))
            val now = DateUtils.getNowCalendar()
            val nowYear = now[Calendar.YEAR]
            val nowMonth = now[Calendar.MONTH]
            val nowDay = now[Calendar.DAY_OF_MONTH]
            val titleStr = getString(R.string.login_korea_signup_notification_popup_title)
            titleTextView.text = titleStr
            // Both bullet rows start hidden and are shown only for entries that exist. A one-item
            // list shows only row 1, and an empty or null list shows neither. Entries from index 2
            // on fall through the when and are ignored.
            dot1.visibility = View.GONE
            dot2.visibility = View.GONE
            contentTextView1.visibility = View.GONE
            contentTextView2.visibility = View.GONE
            listData?.forEachIndexed { index, value ->
                when (index) {

                    0 -> {
                        dot1.visibility = View.VISIBLE
                        contentTextView1.run {
                            visibility = View.VISIBLE
                            text = value
                        }
                    }

                    1 -> {
                        dot2.visibility = View.VISIBLE
                        contentTextView2.run {
                            visibility = View.VISIBLE
                            text = value
                        }
                    }
                }
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): AgreePushPopupDialogFragmentBinding {
        return AgreePushPopupDialogFragmentBinding.inflate(inflater, container, false)
    }


    /**
     * When checkDoubleClick is true, the action and dismissal run only if
     * ClickGuard.checkDoubleClick2() returns false. The analytics call runs on every tap. The
     * action runs before dismissAllowingStateLoss, which does not throw if the host's state has
     * already been saved.
     */
    private class OkClickListener constructor(private val checkDoubleClick: Boolean, private val fragment: AgreePushPopupDialogFragment) : View.OnClickListener {

        override fun onClick(v: View?) {
            if (checkDoubleClick) {
                if (!ClickGuard.checkDoubleClick2()) {
                    fragment.okAction?.invoke(fragment)
                    fragment.dismissAllowingStateLoss()
                }
            } else {
                fragment.okAction?.invoke(fragment)
                fragment.dismissAllowingStateLoss()
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}
