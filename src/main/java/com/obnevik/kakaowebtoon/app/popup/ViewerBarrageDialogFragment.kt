/*
 * Shows one barrage's text in a dialog and lets the user like or report it. newInstance puts the
 * text, id and flags into the arguments bundle and assigns the two callbacks straight to fields.
 * onCreate reads the bundle back into fields, and onViewCreated then fills the views and wires the
 * click listeners. Both click handlers read the fragment's isLike, isAuthor and barrageId and pass
 * the id to the caller's callback instead of acting on it themselves.
 */
package com.obnevik.kakaowebtoon.app.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.util.ClickGuard
import com.jalvania.kakaowebtoon.databinding.DialogViewerBarrageBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewDialogFragment
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.podoteng.R

class ViewerBarrageDialogFragment : BaseViewDialogFragment<DialogViewerBarrageBinding>() {

    companion object {
        const val TAG = "ViewerBarrageDialogFragment"

        /**
         * Only the five plain values go into the arguments bundle. onLike and onReport are
         * assigned to fields on this instance, and either may be null, in which case the matching
         * click calls nothing.
         */
        fun newInstance(
            barrage: String, barrageId: String, likeCount: Int, isLike: Boolean, isAuthor: Boolean,
            onLike: ((String) -> Unit)? = null, onReport: ((String) -> Unit)? = null
        ): ViewerBarrageDialogFragment {
            return ViewerBarrageDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("P_BARRAGE", barrage)
                    putString("P_BARRAGE_ID", barrageId)
                    putInt("P_BARRAGE_LIKE_COUNT", likeCount)
                    putBoolean("P_BARRAGE_IS_LIKE", isLike)
                    putBoolean("P_BARRAGE_IS_AUTHOR", isAuthor)
                }
                likeListener = onLike
                reportListener = onReport
            }
        }
    }

    /**
     * These stay empty until onCreate copies them from the arguments.
     */
    private var barrage = ""
    private var barrageId = ""

    /**
     * Nothing in this class changes these flags after onCreate, so the icon, the alpha and both
     * click checks reflect the values passed to newInstance.
     */
    private var isAuthor = false
    private var isLike = false

    private var likeListener: ((String) -> Unit)? = null
    private var reportListener: ((String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If arguments is null, every field keeps its default of an empty string or false. A
        // missing string key also falls back to "".
        arguments?.run {
            barrage = getString("P_BARRAGE", "")
            barrageId = getString("P_BARRAGE_ID", "")
            getInt("P_BARRAGE_LIKE_COUNT")
            isLike = getBoolean("P_BARRAGE_IS_LIKE")
            isAuthor = getBoolean("P_BARRAGE_IS_AUTHOR")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView and bindListeners both go through binding?.run, so they do nothing if the
        // binding is null.
        initView()
        bindListeners()
    }

    private fun bindListeners() {
        binding?.run {
            // Passing true sends every click through the ClickGuard check.
            imgDialogBarrageLike.setOnClickListener(LikeClickListener(true, this@ViewerBarrageDialogFragment))
            imgDialogBarrageReport.setOnClickListener(ReportClickListener(true, this@ViewerBarrageDialogFragment))
        }
    }

    private fun initView() {
        binding?.run {
            tvDialogBarrageBarrage.text = barrage
            // For example, isLike = true shows the red icon.
            imgDialogBarrageLike.setImageResource(if (isLike) R.drawable.ic_barrage_like_red else R.drawable.ic_barrage_like)
            // On the author's own barrage the report icon is dimmed to 0.3 but stays clickable;
            // ReportClickListener ignores those clicks.
            imgDialogBarrageReport.alpha = if (isAuthor) 0.3f else 1f
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): DialogViewerBarrageBinding {
        return DialogViewerBarrageBinding.inflate(inflater, container, false)
    }

    /**
     * Holds a reference to the fragment so it can read its fields when a click arrives.
     */
    private class LikeClickListener(
        private val guard: Boolean,
        private val fragment: ViewerBarrageDialogFragment
    ) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(view: View) {
            if (guard) {
                // A click is dropped when checkDoubleClick2 returns true. The else branch below
                // runs the same logic without this check.
                if (!ClickGuard.checkDoubleClick2()) {
                    if (fragment.isLike) {
                        // If the barrage is already liked, a toast is shown and the like callback
                        // is not invoked.
                        ToastHelper.showAtMiddle(view.context, "不要重复+1哦")
                    } else {
                        fragment.likeListener?.invoke(fragment.barrageId)
                    }
                }
            } else {
                if (fragment.isLike) {
                    ToastHelper.showAtMiddle(view.context, "不要重复+1哦")
                } else {
                    fragment.likeListener?.invoke(fragment.barrageId)
                }
            }
            // Runs after either branch, so dropped and ignored clicks are tracked too.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * Same shape as LikeClickListener, but an author's click invokes nothing and gets only the
     * tracking call.
     */
    private class ReportClickListener(
        private val guard: Boolean,
        private val fragment: ViewerBarrageDialogFragment
    ) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(view: View) {
            if (guard) {
                if (!ClickGuard.checkDoubleClick2()) {
                    if (!fragment.isAuthor) {
                        fragment.reportListener?.invoke(fragment.barrageId)
                    }
                }
            } else {
                if (!fragment.isAuthor) {
                    fragment.reportListener?.invoke(fragment.barrageId)
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
