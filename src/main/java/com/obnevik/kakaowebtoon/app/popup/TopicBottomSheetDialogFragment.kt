/*
 * Shows a bottom sheet with a title, a description and an optional image, all passed through the
 * arguments Bundle. onCreate copies them into fields, and onViewCreated binds them, caps the image
 * height and wires the cancel and confirm buttons. Callers assign showListener, confirmListener
 * and cancelListener on the instance to receive the show, confirm and cancel events.
 */
package com.obnevik.kakaowebtoon.app.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalvania.kakaowebtoon.databinding.TopicBottomSheetDialogFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseBottomSheetViewDialogFragment
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import app.extensions.loadImageNone
import app.util.ClickGuard
import app.util.DensityUtils

class TopicBottomSheetDialogFragment :
    BaseBottomSheetViewDialogFragment<TopicBottomSheetDialogFragmentBinding>() {
    /**
     * Filled in onCreate from the arguments; a missing key leaves an empty string.
     */
    private var title = ""
    private var desc = ""
    private var image = ""

    companion object {
        const val TAG = "TopicBottomSheetDialogFragment"
        fun newInstance(title: String, desc: String, image: String): TopicBottomSheetDialogFragment {
            return TopicBottomSheetDialogFragment().apply {
                this.arguments = Bundle().apply {
                    putString("KEY_TITLE", title)
                    putString("KEY_DESC", desc)
                    putString("KEY_IMAGE", image)
                }
            }
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): TopicBottomSheetDialogFragmentBinding {
        return TopicBottomSheetDialogFragmentBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            this.title = it.getString("KEY_TITLE") ?: ""
            this.desc = it.getString("KEY_DESC") ?: ""
            this.image = it.getString("KEY_IMAGE") ?: ""
        }
    }

    /**
     * Plain fields set by the caller after creation; a null listener means that event is simply
     * skipped.
     */
    var showListener: (() -> Unit)? = null
    var confirmListener: (() -> Unit)? = null
    var cancelListener: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fires before the binding null check, so it runs even when nothing gets bound.
        showListener?.invoke()
        val binding = binding ?: return
        binding.title.setText(title)
        binding.desc.setText(desc)

        // An empty image string hides the image view and skips loading.
        if (image.isEmpty()) {
            binding.image.visibility = View.GONE
        } else {
            binding.image.visibility = View.VISIBLE
            // The cap is the screen width minus DensityUtils.dpToPx(60f); for example, with a
            // width of 1080 and a dpToPx result of 180, the cap is 900.
            val imageMaxHeight =
                CommonUtil.getScreenWidth(context) - DensityUtils.dpToPx(60f)
            val layoutParams = binding.image.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.matchConstraintMaxHeight = imageMaxHeight
            // The params are assigned back so the new max height takes effect on the view.
            binding.image.layoutParams = layoutParams
            binding.image.loadImageNone(image)
        }

        // Each button calls its listener first and then dismisses, but only when
        // checkDoubleClick2() returns false.
        binding.cancel.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                cancelListener?.invoke()
                dismiss()
            }
        }
        binding.confirm.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                confirmListener?.invoke()
                dismiss()
            }
        }
    }
}
