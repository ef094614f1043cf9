/*
 * CoordinatorLayout behavior for the viewer's status-bar layout that handles window insets and
 * positions overlay controls around the system bars. Each incoming inset set is stored in the
 * StatusBarManager singleton before being passed on to the default handling. During measurement it
 * reads the status-bar height and the left and right insets back from that singleton and uses them
 * to pad the top title and to set margins on the menu and the settings close button. It then lets
 * the coordinator measure the child as usual.
 */
package com.obnevik.kakaowebtoon.app.viewer.manager

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.WindowInsetsCompat
import com.obnevik.kakaowebtoon.app.StatusBarManager
import com.obnevik.kakaowebtoon.customview.layout.StatusBarConstraintLayout
import com.tencent.podoteng.R
import app.util.ColorUtils2
import app.util.DensityUtils

class ViewerBehavior(
    context : Context?,
    attrs : AttributeSet?
) : CoordinatorLayout.Behavior<StatusBarConstraintLayout>(context, attrs) {

    private val logTag = "ViewerBehavior"
    /**
     * Both log calls in this class run only when this flag is true.
     */
    private var loggingEnabled = false

    override fun onApplyWindowInsets(
        coordinatorLayout: CoordinatorLayout,
        child: StatusBarConstraintLayout,
        insets: WindowInsetsCompat): WindowInsetsCompat {

        if(loggingEnabled) {
            Log.e(logTag, "onApplyWindowInsets - hasInsets : ${insets.hasInsets()}, inset : ${insets.toWindowInsets()}")
        }

        // The insets are stored here so that onMeasureChild can read the bar sizes from the same
        // singleton.
        StatusBarManager.getInstance().setInsets(insets)

        return super.onApplyWindowInsets(coordinatorLayout, child, insets)
    }

    override fun onMeasureChild(
        parent: CoordinatorLayout,
        child: StatusBarConstraintLayout,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int,
        heightUsed: Int): Boolean {

        if(loggingEnabled){
            Log.e(logTag, "onMeasureChild parent height : ${parent.measuredHeight}, statusbar : ${StatusBarManager.getInstance().toString()}")
        }
        StatusBarManager.getInstance().apply {

            // The status-bar height becomes the title's top padding, so the title text sits below
            // the status bar.
            val top = statusBarHeight

            child.findViewById<View>(R.id.id_top_title)?.apply {
                // The bottom padding is set to 0; the left and right padding follow the side
                // insets, which keeps the title clear of display cutouts.
                setPadding(getInsetLeft(), top, getInsetRight(), 0)
            }

            child.findViewById<View>(R.id.viewerMenuView)?.apply {
                // The menu's side margins are each the matching side inset plus 12dp, with an
                // extra 8dp added as well; at a density of 2 and a left inset of 0, the left
                // margin is 0 + 24 = 24px.
                ColorUtils2.margin(
                    this,
                    getInsetLeft() + DensityUtils.dpToPx(12),
                    0,
                    getInsetRight() + DensityUtils.dpToPx(12),
                    DensityUtils.dpToPx(8)
                )
            }

            child.findViewById<View>(R.id.viewerSettingCloseButton)?.apply {
                // The close button sits 10dp below the status bar and 18dp inside the right inset.
                ColorUtils2.margin(
                    this,
                    0,
                    top + DensityUtils.dpToPx(10),
                    getInsetRight() + DensityUtils.dpToPx(18),
                    0
                )
            }

        }

        // Returning false tells the CoordinatorLayout that the child was not measured here, so it
        // applies its default measurement.
        return false
    }

}
