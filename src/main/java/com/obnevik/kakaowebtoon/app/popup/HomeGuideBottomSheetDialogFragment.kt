/*
 * Shows a one-time home guide as a bottom sheet with an animated APNG image and a confirm button.
 * Both ways of closing it, cancelling the dialog or tapping confirm, set `isViewedHomeGuide` to
 * true in the shared `CommonPref`. The preference object is fetched from `ServiceLocator` when the
 * fragment is constructed. The confirm path goes through `DismissClickListener`, which reaches
 * back into this fragment for `pref` and the dismiss call.
 */
package com.obnevik.kakaowebtoon.app.popup

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.jalvania.kakaowebtoon.databinding.HomeGuideBottomSheetDialogFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseBottomSheetViewDialogFragment
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.tencent.podoteng.R
import com.github.penfeizhou.animation.loader.ResourceStreamLoader
import app.util.ClickGuard

class HomeGuideBottomSheetDialogFragment : BaseBottomSheetViewDialogFragment<HomeGuideBottomSheetDialogFragmentBinding>() {

    /**
     * Resolved once per fragment instance. It is public so the nested `DismissClickListener` can
     * set the viewed flag through its fragment reference.
     */
    val pref: CommonPref = ServiceLocator.getObj(CommonPref::class.java)

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): HomeGuideBottomSheetDialogFragmentBinding {
        return HomeGuideBottomSheetDialogFragmentBinding.inflate(inflater, container, false)
    }

    override fun onCancel(dialog: DialogInterface) {
        // A back press or outside tap also counts as having seen the guide, so the flag is written
        // before the base cancel handling runs.
        pref.isViewedHomeGuide = true
        super.onCancel(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dimAmount = 0.7f

        binding?.let {
            // The animation is streamed from the bundled `home_guide` resource using the
            // fragment's context, so it must be built after the fragment is attached.
            val apngDrawable = APNGDrawable(ResourceStreamLoader(context, R.drawable.home_guide))
            it.guideImageView.setImageDrawable(apngDrawable)
            // The animation stops after 10 loops instead of repeating forever.
            apngDrawable.setLoopLimit(10)
            apngDrawable.registerAnimationCallback(object : Animatable2Compat.AnimationCallback(){
                override fun onAnimationStart(drawable: Drawable) {
                    super.onAnimationStart(drawable)
                }
            })

            // Passing true enables the double-click guard on the confirm button.
            it.confirmButton.setOnClickListener(DismissClickListener(true, this))
        }
    }

    // Marks the guide as viewed and closes the dialog, optionally ignoring rapid repeated clicks.
    class DismissClickListener(private val guardDoubleClick: Boolean,
                               private val fragment: HomeGuideBottomSheetDialogFragment) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Both branches do the same thing. The flag only decides whether
            // `ClickGuard.checkDoubleClick2()` may drop a click: when it returns true, the click
            // is ignored and the dialog stays open.
            if (guardDoubleClick) {
                if (!ClickGuard.checkDoubleClick2()) {
                    fragment.pref.isViewedHomeGuide = true
                    fragment.dismissAllowingStateLoss()
                }
            } else {
                fragment.pref.isViewedHomeGuide = true
                fragment.dismissAllowingStateLoss()
            }
        }
    }

    companion object {
        /**
         * Tag string for callers that show the dialog or look it up by tag.
         */
        const val TAG = "HomeGuideBottomSheetDialogFragment"
        fun newInstance(): HomeGuideBottomSheetDialogFragment {
            return HomeGuideBottomSheetDialogFragment()
        }
    }
}
