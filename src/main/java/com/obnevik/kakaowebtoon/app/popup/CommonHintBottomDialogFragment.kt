/*
 * A bottom-sheet dialog that shows a title, body text and two buttons, confirm and hint; each
 * button runs its optional callback and then closes the dialog. newInstance puts the texts and the
 * dismiss flag into the arguments Bundle and sets the callbacks as plain fields. onCreate reads
 * the Bundle back into fields, and onViewCreated copies those fields into the bound views and
 * wires the clicks. When dismissable is false, neither an outside touch nor the back key closes
 * the dialog.
 */
package com.obnevik.kakaowebtoon.app.popup

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.CommonHintBottomDialogFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseBottomSheetViewDialogFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.util.ClickGuard

/** 공통 힌트 프래그먼트 정의 */
class CommonHintBottomDialogFragment : BaseBottomSheetViewDialogFragment<CommonHintBottomDialogFragmentBinding>() {

    companion object {

        /** 팩토리 메서드 이용해서 인스턴스 생성 */
        fun newInstance(title: String,
                        content: String,
                        confirmBtnText: String,
                        hintBtnText: String,
                        dismissable: Boolean = true,
                        confirmCallback: ( () -> Unit )? = null,
                        hintCallback: ( () -> Unit )? = null): CommonHintBottomDialogFragment {
            return CommonHintBottomDialogFragment().apply {

                // These keys must match the ones read in onCreate, or the values fall back to
                // their defaults.
                val bundle = Bundle().apply {
                    putString("P_TITLE", title)
                    putString("P_CONTENT", content)
                    putString("P_CONFIRM_BTN_TEXT", confirmBtnText)
                    putString("P_HINT_BTN_TEXT", hintBtnText)
                    putBoolean("P_DISMISS", dismissable)
                }

                arguments = bundle
                // The callbacks are kept only in fields, not in the Bundle.
                this.confirmCallback = confirmCallback
                this.hintCallback = hintCallback
            }
        }
    }

    /** 콜백 정의 - 확인 */
    private var confirmCallback: ( () -> Unit )? = null
    /** 콜백 정의 - 힌트 사용(옵션) */
    private var hintCallback: ( () -> Unit)? = null

    private var title: String = ""    // 제목
    private var content: String = ""    // 내용
    private var confirmBtnText: String = ""    // 확인 버튼 텍스트
    private var hintBtnText: String = ""    // 힌트 버튼 텍스트
    private var dismissable: Boolean = true   // 닫기 가능 여부

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If arguments is null, every field keeps its initial value; a missing key gives the
        // default passed to getString or getBoolean.
        arguments?.let {
            title = it.getString("P_TITLE", "")
            content = it.getString("P_CONTENT", "")
            confirmBtnText = it.getString("P_CONFIRM_BTN_TEXT", "")
            hintBtnText = it.getString("P_HINT_BTN_TEXT", "")
            dismissable = it.getBoolean("P_DISMISS", true)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If binding is null, no text is set and no listener is attached.
        binding?.let {
            it.titleTextView.text = title
            it.contentTextView.text = content

            it.confirmButton.text = confirmBtnText
            it.hintButton.text = hintBtnText

            it.confirmButton.setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(v: View) {
                    // 확인 버튼 클릭시 (중복 클릭 무시)
                    if (!ClickGuard.checkDoubleClick2()) {
                        // The callback runs before dismiss, so it still runs while the dialog is
                        // showing. A click that ClickGuard treats as a repeat skips both calls.
                        confirmCallback?.invoke()
                        dismiss()
                    }
                    // Tracking runs on every click, including repeats that ClickGuard ignores.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })

            it.hintButton.setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(v: View) {
                    // 힌트 버튼 클릭시 (중복 클릭 무시)
                    if (!ClickGuard.checkDoubleClick2()) {
                        hintCallback?.invoke()
                        dismiss()
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })

            // With the default of true, the dialog keeps its normal closing by outside touch and
            // back key.
            if(!dismissable){
                dialog?.setCanceledOnTouchOutside(false) // 바깥 영역 터치로 닫히지 않도록 설정

                // Returning true consumes the key event, so the back key never reaches the
                // dialog's cancel handling. Other keys return false and are handled as usual.
                dialog?.setOnKeyListener {
                        di: DialogInterface, keyCode: Int, event: KeyEvent -> isBackKey(di, keyCode, event)
                }
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): CommonHintBottomDialogFragmentBinding {
        return CommonHintBottomDialogFragmentBinding.inflate(inflater, container, false)
    }

    /**
     * This returns true for both the press and the release of the back key, because it ignores the
     * event's action and the DialogInterface.
     */
    private fun isBackKey(di: DialogInterface, keyCode: Int, event: KeyEvent): Boolean = keyCode == KeyEvent.KEYCODE_BACK
}
