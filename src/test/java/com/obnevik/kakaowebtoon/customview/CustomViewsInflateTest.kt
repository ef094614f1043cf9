/*
 * Checks the custom views in a Robolectric test environment. The first test builds each class
 * listed in VIEWS by reflection through its two-argument constructor, with the attributes given
 * for it, then attaches, measures and lays it out, collecting every failure instead of stopping at
 * the first one. The other tests build single views, mostly through their one-argument
 * constructor, and check one behaviour each: child counts after repeated list updates, animation
 * state, drag state after a cancelled touch, wrapping under padding, tab width in a font, reset
 * during a download, and invalidation after setters. Each test creates its own activity, so no
 * state carries from one test to the next.
 */
package com.obnevik.kakaowebtoon.customview

import android.app.ActivityManager
import android.content.pm.ConfigurationInfo
import android.graphics.Paint
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.datetime.FontLoader
import com.obnevik.kakaowebtoon.customview.layout.BadgeListLayout
import com.obnevik.kakaowebtoon.customview.layout.RectImageListView
import com.obnevik.kakaowebtoon.customview.layout.RectTextAnimateView
import com.obnevik.kakaowebtoon.customview.layout.RectTextListView
import com.obnevik.kakaowebtoon.customview.widget.EpisodeDownLoadingView
import com.obnevik.kakaowebtoon.customview.widget.IndicatorTabView
import com.obnevik.kakaowebtoon.customview.widget.ProgressTextView
import com.obnevik.kakaowebtoon.customview.widget.ScheduleNavigationTabView
import com.obnevik.kakaowebtoon.customview.widget.ViewerScrollBarView
import com.obnevik.kakaowebtoon.customview.widget.subtab.WebtoonTabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Every custom view of the part, made as LayoutInflater makes it from XML (the two-argument
 * constructor) with each attribute of its styleables set, then attached, measured and laid out.
 */
@RunWith(RobolectricTestRunner::class)
class CustomViewsInflateTest {

    /**
     * Runs every entry of VIEWS in list order inside a single activity, so a failing view is
     * recorded and the loop moves on to the next one.
     */
    @Test
    fun everyViewInflatesWithItsAttributesAndLaysOut() {
        // setup() takes the activity through create, start and resume, so views added to it are
        // attached to a window and get real layout passes.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // A device with OpenGL ES 2, which the GL views require.
        val activityManager = activity.getSystemService(ActivityManager::class.java)
        // This is set once, before the loop, so every listed view is built with the same device
        // configuration.
        shadowOf(activityManager).setDeviceConfigurationInfo(ConfigurationInfo().apply { reqGlEsVersion = 0x20000 })
        // This plain FrameLayout is the only container. Each view under test is swapped into it in
        // turn, so no two views are attached at the same time.
        val root = FrameLayout(activity)
        activity.setContentView(root)
        // Holds one line per failing class, in the form "class: cause". It stays empty only if
        // every view was built, attached and laid out.
        val failures = mutableListOf<String>()
        // Each entry pairs a fully qualified class name with a map from attribute name to the
        // string that XML would hold. An empty map builds the view with no attributes set.
        for ((className, attributes) in VIEWS) {
            try {
                // A new attribute set for each view, so attributes of one view never leak into the
                // next.
                val builder = Robolectric.buildAttributeSet()
                for ((name, value) in attributes) {
                    // Resolves the attribute name as an "attr" resource in the app's own package.
                    // getIdentifier returns 0 when no such attribute exists.
                    val id = activity.resources.getIdentifier(name, "attr", activity.packageName)
                    // A misspelt or removed attribute throws here. The catch below then records it
                    // as a failure for this class, and the view is not built.
                    check(id != 0) { "no attribute $name" }
                    // The value stays a raw string such as "12dp", "#FF3366FF" or
                    // "@font/font_bold", and is parsed when the view reads its typed attributes.
                    builder.addAttribute(id, value)
                }
                // Class.forName throws ClassNotFoundException for a name missing from the
                // classpath, which is recorded like any other failure.
                val type = Class.forName(className)
                // getConstructor finds only a public (Context, AttributeSet) constructor, the one
                // LayoutInflater calls. An exception thrown inside it arrives wrapped in
                // InvocationTargetException.
                val view = type.getConstructor(android.content.Context::class.java, android.util.AttributeSet::class.java)
                    .newInstance(activity, builder.build()) as View
                // LayoutInflater ends each view with onFinishInflate.
                View::class.java.getDeclaredMethod("onFinishInflate").apply { isAccessible = true }.invoke(view)
                // Detaching the previous view first means each view is measured and laid out
                // alone, and its detach code runs before the next view is built.
                root.removeAllViews()
                // The width fills the root and the height wraps the content, so each view measures
                // itself with an exact width and a free height.
                root.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                // Runs the pending main-thread work, including the traversal that the addView call
                // scheduled, so measure and layout happen before the check.
                ShadowLooper.idleMainLooper()
                // isLaidOut turns true only after at least one layout since the view was attached.
                // A view whose layout pass never ran fails here.
                check(view.isLaidOut) { "not laid out" }
            } catch (t: Throwable) {
                // Reflection wraps exceptions from the constructor and from onFinishInflate.
                // Unwrapping reports the view's own exception instead of the wrapper.
                val cause = (t as? java.lang.reflect.InvocationTargetException)?.targetException ?: t
                failures += "$className: $cause"
            }
        }
        // Detaches the last view of the list so its detach code also runs inside the test.
        root.removeAllViews()
        // The message joins all failures with newlines, so a single run shows every broken view at
        // once.
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }

    /**
     * Uses the one-argument constructor, so the view keeps the defaults of all its attributes.
     */
    @Test
    fun animatedLabelsNeedNoBackgroundAttribute() {
        // As main_special_item_view_holder.xml places it: no rta_text_background_drawable.
        val labels = RectTextAnimateView(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        // Two texts are given, and the assertion expects exactly one child for each.
        labels.setTextList(listOf("a", "b"), 0)
        assertEquals(2, labels.childCount)
    }

    /**
     * Calling setBadgeList three times checks that each call replaces the earlier badges instead
     * of adding to them.
     */
    @Test
    fun aNewBadgeListShowsOneBadgePerUrl() {
        val badges = BadgeListLayout(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        // Three URLs first, so a view that only appended would still hold them after the next
        // calls.
        badges.setBadgeList(listOf("a", "b", "c"))
        badges.setBadgeList(listOf("d"))
        // One URL after three must leave one child. An appending view would hold 4 here.
        assertEquals(1, badges.childCount)
        badges.setBadgeList(listOf("e", "f"))
        // Going from one URL back to two checks that children are added again after a shrink. An
        // appending view would have 3.
        assertEquals(2, badges.childCount)
    }

    @Test
    fun stoppingTheImageLoopPutsTheImagesBack() {
        // Built without attributes. The loop is driven only through startLoopAnimation and
        // stopLoopAnimation.
        val images = RectImageListView(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        // Two URLs, each paired with an entry of the second list, so the view has two children to
        // move.
        images.setImageUrlList(listOf("a", "b"), listOf(0, 0))
        // Frames come as the clock passes each vsync, as a display's do, so the loop is caught midway.
        ShadowChoreographer.setPaused(true)
        // Started while the choreographer is paused, so no frame runs until the clock is advanced
        // below.
        images.startLoopAnimation()
        // Twenty steps of 50 ms move the main looper clock by 1000 ms in all, and frames are
        // delivered as each step crosses a frame time.
        repeat(20) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS) }
        // A first child moved to the right shows that the loop really ran frames before it was
        // stopped.
        assertTrue(images.getChildAt(0).translationX > 0f)
        images.stopLoopAnimation()
        // The zero delta demands exactly 0f, so a child left even slightly offset after stopping
        // fails.
        assertEquals(0f, images.getChildAt(0).translationX, 0f)
    }

    /**
     * Covers a drag that ends in ACTION_CANCEL, checking both the dragging flag and the stop
     * callback.
     */
    @Test
    fun aCancelledScrollBarDragEndsTheDrag() {
        // A parent that takes the gesture over mid-drag sends the bar a cancel instead of an up.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Built with the one-argument constructor and attached directly as the content view, so
        // its size comes from the window.
        val bar = ViewerScrollBarView(activity)
        // Counts onScrollStop calls. The assertion expects exactly one for the whole drag.
        var stops = 0
        // Only onScrollStop records anything. The other callbacks are left empty so that they
        // cannot affect the count.
        bar.setViewerScrollBarViewListener(object : ViewerScrollBarView.ScrollListener {
            override fun onScroll() {}
            override fun onScrollBottom() {}
            override fun onScrollTop() {}
            override fun onScrollByScrollBar(ratio: Float) {}
            override fun onScrollStop(ratio: Float) { stops++ }
        })
        activity.setContentView(bar)
        // show() is called before the layout pass, so the touch events below reach a bar that is
        // already shown.
        bar.show()
        // Lets layout run, so the children have real heights before y is derived from them.
        ShadowLooper.idleMainLooper()
        // The y of both events comes from half of child 1's height, so the down lands within that
        // child's vertical span; x is fixed at 1 px.
        val y = bar.getChildAt(1).height / 2f
        // The arguments are downTime 0, eventTime 0, the action, x, y and metaState 0. The event
        // goes through dispatchTouchEvent as it would from a parent.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, y, 0))
        // Checks the precondition that the down really started a drag, so the later false result
        // is caused by the cancel.
        assertTrue(bar.isDragging())
        // The cancel comes 10 ms later and 5 px lower, a moved pointer that ends without an
        // ACTION_UP.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_CANCEL, 1f, y + 5, 0))
        // Comparing a pair checks both at once: the drag has ended and onScrollStop ran exactly
        // once, not zero or two times.
        assertEquals(false to 1, bar.isDragging() to stops)
    }

    /**
     * Checks wrapping when the labels fit the full width but not the width inside the view's
     * padding.
     */
    @Test
    fun paddedLabelsThatWrapAreMeasuredOnTheirOwnLine() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Sets 20 px of left and right padding for each label, the only attribute given. Its value
        // is parsed from the string as in XML.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.rtl_text_padding_left_right, "20px").build()
        val labels = RectTextListView(activity, attrs)
        // Two labels, so the second one either stays on the first row or wraps to a new row.
        labels.setTextList(mutableListOf("a", "b"))
        // The first measure, at an exact 1000 px with a free height, only finds how wide one label
        // is.
        labels.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        // The width of the first label is used as w below, assuming the second label is about as
        // wide.
        val width = labels.getChildAt(0).measuredWidth
        // Both labels fit the width, but not the width inside the padding.
        labels.setPadding(10, 0, 10, 0)
        // The width 2w + 10 leaves 2w - 10 inside the 10 + 10 px padding. With w = 42, the spec is
        // 94 px and the inner width 74 px, less than the 84 px the two labels need.
        labels.measure(View.MeasureSpec.makeMeasureSpec(2 * width + 10, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        // layout() sets the children's bounds, so child 1's bottom can be read.
        labels.layout(0, 0, labels.measuredWidth, labels.measuredHeight)
        // The measured height must reach exactly to the bottom of the second label, which means
        // the measure pass counted the wrapped row.
        assertEquals(labels.getChildAt(1).bottom, labels.measuredHeight)
    }

    /**
     * Checks that a tab's width comes from the font set on the layout and not from a default
     * typeface.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real font files, so a tab's width follows its font
    fun tabsAreMeasuredInTheLayoutsFont() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Only the font and the string array are given, so the text size and the spacing keep
        // their defaults.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.wtl_text_font, "@font/font_regular")
            .addAttribute(R.attr.wtl_value_array, "@array/young_explain").build()
        val layout = WebtoonTabLayout(activity, attrs)
        // The width is left unspecified so the tabs take their natural widths, and the height is
        // exactly 100 px.
        layout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        // Reaches the tab strip as the first child of the layout's first child. The cast fails if
        // that structure changes.
        val tabs = (layout.getChildAt(0) as ViewGroup).getChildAt(0) as IndicatorTabView
        // This Paint is built separately and holds the same font and a 12 sp size, as a reference
        // for measuring the text.
        val paint = Paint().apply {
            typeface = FontLoader.getTypeface(activity, R.font.font_regular)
            // 12 sp converts to pixels through the activity's display metrics, the same scale the
            // view sees.
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, activity.resources.displayMetrics)
        }
        // The reference width is truncated by toInt and compared exactly, so the tab's width must
        // equal the bare width of the first string in that font.
        assertEquals(paint.measureText(activity.resources.getStringArray(R.array.young_explain)[0]).toInt(), tabs.getTabWidthWithPosition(0))
    }

    /**
     * Checks a reset that comes right after the progress reaches its full value.
     */
    @Test
    fun aResetDuringTheLastStretchOfADownloadShowsTheDownloadIconAgain() {
        // With a background, as the wallpaper previews use it: the success callback resets the
        // view while the ring still animates toward 360°.
        val view = EpisodeDownLoadingView(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        // awaitingDownload comes first, so the progress below is applied to a view that is waiting
        // for a download.
        view.awaitingDownload()
        // 1f is full progress, the value that starts the last stretch of the ring.
        view.setDownloadProgress(1f)
        // The reset comes before any looper time passes, so the ring's animation has not finished.
        view.reset()
        // Reads the private field named state through reflection. Renaming the field makes
        // getDeclaredField throw NoSuchFieldException.
        val state = EpisodeDownLoadingView::class.java.getDeclaredField("state").apply { isAccessible = true }.get(view)
        // After the reset, the state must be DOWNLOADABLE again and not stay at a download state.
        assertEquals(EpisodeDownLoadingView.DownloadState.DOWNLOADABLE, state)
    }

    /**
     * Checks that each setter invalidates a view that is already shown.
     */
    @Test
    fun newTextsOnAShownProgressTextViewRedrawIt() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = ProgressTextView(activity)
        // Attached and idled first, so the invalidations from the first layout are finished before
        // any change.
        activity.setContentView(view)
        ShadowLooper.idleMainLooper()
        // Four setters: the main text, the right-hand text, the left drawable by resource id, and
        // the progress colour by resource id.
        val changes = listOf<(ProgressTextView) -> Unit>({ it.setText("3") }, { it.setRightText("10") },
            { it.setLeftDrawable(android.R.drawable.ic_media_play) }, { it.setProgressColor(android.R.color.black) })
        for (change in changes) {
            // Clears the shadow's flag before each change, so each setter must invalidate the view
            // on its own.
            shadowOf(view).clearWasInvalidated()
            change(view)
            // wasInvalidated reports whether invalidate was called since the last clear.
            assertTrue(shadowOf(view).wasInvalidated())
        }
    }

    /**
     * Checks that setCurrentIndex after a move places the circle at the new tab and not at the tab
     * it moved to.
     */
    @Test
    fun settingTheCurrentTabAfterAMovePutsTheCircleOnThatTab() {
        val tabs = ScheduleNavigationTabView(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        // Exact measure specs of 1000 by 100 px, matching the layout bounds on the next line.
        tabs.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        tabs.layout(0, 0, 1000, 100)
        // Moves to index 3 without animation, so the move is complete before the next call.
        tabs.goNextTabByClick(3, useAnimation = false)
        // setCurrentIndex(1) must now override the position left by the move to 3.
        tabs.setCurrentIndex(1)
        // Ten slots of 100 px; index 1 sits at 200.
        assertEquals(200f, ScheduleNavigationTabView::class.java.getDeclaredField("moveItemXPos").apply { isAccessible = true }.get(tabs))
    }

    /**
     * Private to the class and read only by the first test.
     */
    private companion object {
        val VIEWS: List<Pair<String, Map<String, String>>> = listOf(
        "com.obnevik.kakaowebtoon.customview.layout.StatusBarConstraintLayout" to mapOf("sbl_apply_inset_to_horizontal_padding" to "true", "statusbar_background" to "#FF3366FF"),
        "com.obnevik.kakaowebtoon.customview.layout.StatusBarFrameLayout" to mapOf("sbl_apply_inset_to_horizontal_padding" to "true", "statusbar_background" to "#FF3366FF"),
        "com.obnevik.kakaowebtoon.customview.widget.ScrollableConstraintLayout" to mapOf("scl_extra_height" to "12dp", "scl_grid_type" to "true", "scl_ignore" to "true", "scl_inner_max_width" to "12dp", "scl_v_ratio" to "0.5", "sbl_apply_inset_to_horizontal_padding" to "true", "statusbar_background" to "#FF3366FF"),
        "com.obnevik.kakaowebtoon.customview.widget.SlideConstraintLayout" to mapOf("slide_extra_height" to "12dp", "slide_ratio" to "0.5"),
        "com.obnevik.kakaowebtoon.customview.TestTimeViewGroup" to mapOf(),
        "com.obnevik.kakaowebtoon.customview.layout.RippleRelativeLayout" to mapOf("rrl_ripple_color" to "#FF3366FF"),
        "com.obnevik.kakaowebtoon.customview.layout.ExpandableLayout" to mapOf("el_animate_duration" to "1", "el_animate_offset" to "0.5", "el_parallax" to "0.5", "el_state" to "1"),
        "com.obnevik.kakaowebtoon.customview.layout.UnderLineConstraintLayout" to mapOf("ulrl_line_color" to "#FF3366FF", "ulrl_line_height" to "12dp"),
        "com.obnevik.kakaowebtoon.customview.layout.ScalableScrollView" to mapOf(),
        "com.obnevik.kakaowebtoon.customview.layout.HalfSizeNestedScrollView" to mapOf("hsns_bottom_space" to "12dp", "hsns_top_space" to "12dp"),
        "com.obnevik.kakaowebtoon.customview.layout.UnderLineRelativeLayout" to mapOf("ulrl_line_color" to "#FF3366FF", "ulrl_line_height" to "12dp"),
        "com.obnevik.kakaowebtoon.customview.layout.MaxWidthFrameLayout" to mapOf(),
        "com.obnevik.kakaowebtoon.customview.layout.RectTextListView" to mapOf("rlt_item_radius" to "12dp", "rtl_alignment" to "1", "rtl_inner_padding_horizontal" to "12dp", "rtl_inner_padding_vertical" to "12dp", "rtl_single_line_mode" to "true", "rtl_text_background_color" to "#FF3366FF", "rtl_text_font" to "@font/font_bold", "rtl_text_padding_left_right" to "12dp", "rtl_text_padding_top_bottom" to "12dp"),
        "com.obnevik.kakaowebtoon.customview.layout.BarrageRecyclerView" to mapOf(),
        "com.obnevik.kakaowebtoon.customview.layout.LimitLinesLayout" to mapOf(),
        "com.obnevik.kakaowebtoon.customview.layout.RectImageListView" to mapOf("rilv_innerView_background" to "#FF3366FF", "rilv_inner_view_first_margin" to "12dp", "rilv_inner_view_height" to "12dp", "rilv_inner_view_horizontal_distance" to "12dp", "rilv_inner_view_vertical_distance" to "12dp", "rilv_inner_view_width" to "12dp", "rilv_single_line_view_count" to "1"),
        "com.obnevik.kakaowebtoon.customview.layout.RectTextAnimateView" to mapOf("rta_alignment" to "1", "rta_inner_padding_horizontal" to "12dp", "rta_inner_padding_vertical" to "12dp", "rta_single_line_mode" to "true", "rta_text_background_drawable" to "@drawable/ic_media_play", "rta_text_font" to "@font/font_bold", "rta_text_padding_left_right" to "12dp", "rta_text_padding_top_bottom" to "12dp"),
        "com.obnevik.kakaowebtoon.customview.layout.ScalableRecyclerView" to mapOf(),
        "com.obnevik.kakaowebtoon.customview.layout.BadgeListLayout" to mapOf("bll_badge_height" to "12dp", "bll_badge_margin_left" to "12dp", "bll_badge_margin_right" to "12dp", "bll_badge_width" to "12dp", "bll_test_drawable" to "@drawable/ic_media_play"),
        "com.obnevik.kakaowebtoon.customview.layout.RoundSelectButtonListView" to mapOf("rsbl_alignment" to "1", "rsbl_inner_padding_horizontal" to "12dp", "rsbl_inner_padding_vertical" to "12dp", "rsbl_layout_padding_bottom" to "12dp", "rsbl_selected_text_color" to "#FF3366FF", "rsbl_selected_text_font" to "@font/font_bold", "rsbl_single_line_mode" to "true", "rsbl_text_background_color" to "#FF3366FF", "rsbl_text_color" to "#FF3366FF", "rsbl_text_font" to "@font/font_bold", "rsbl_text_padding_bottom" to "12dp", "rsbl_text_padding_left_right" to "12dp", "rsbl_text_padding_top" to "12dp", "rsbl_text_size" to "12dp"),
        "com.obnevik.kakaowebtoon.customview.widget.StateImageView" to mapOf("siv_disable_drawable_height" to "12dp", "siv_disable_drawable_width" to "12dp", "siv_is_checked" to "true", "siv_is_disable" to "true"),
        "com.obnevik.kakaowebtoon.customview.widget.TimeLineView" to mapOf("tlv_active_marker_color" to "#FF3366FF", "tlv_active_marker_edge_line_color" to "#FF3366FF", "tlv_active_using_marker_edge_line_color" to "#FF3366FF", "tlv_disable_marker_color" to "#FF3366FF", "tlv_disable_marker_edge_line_color" to "#FF3366FF", "tlv_line_color" to "#FF3366FF", "tlv_line_width" to "12dp", "tlv_marker_edge_line_width" to "12dp", "tlv_top_padding" to "12dp", "tlv_un_seen_marker_color" to "#FF3366FF"),
        "com.obnevik.kakaowebtoon.customview.widget.RankingTextView" to mapOf("rtv_background_color" to "#FF3366FF", "rtv_is_wide_type" to "true", "rtv_rank_up_down_new_text_size" to "12dp", "rtv_rank_up_down_text_font" to "@font/font_bold", "rtv_rank_up_down_text_size" to "12dp", "rtv_rect_height" to "12dp"),
        "com.obnevik.kakaowebtoon.customview.widget.FitWidthClipImageView" to mapOf("fwciv_clip_height" to "12dp", "fwciv_clip_offset" to "0.5", "fwciv_scale_width" to "12dp"),
        "com.obnevik.kakaowebtoon.customview.widget.BgRectangleView" to mapOf("brv_diagonal_degree" to "0.5", "brv_diagonal_inner_max_width" to "12dp", "brv_diagonal_transX" to "12dp", "brv_diagonal_type" to "1", "brv_rect_color" to "#FF3366FF"),
        "com.obnevik.kakaowebtoon.customview.widget.GroupAnimation" to mapOf(),
        "com.obnevik.kakaowebtoon.customview.widget.CircleScaleWaveView" to mapOf("cswv_animate_offset" to "0.5", "cswv_inner_circle_color" to "#FF3366FF", "cswv_outer_circle_color" to "#FF3366FF", "cswv_radius" to "12dp"),
        "com.obnevik.kakaowebtoon.customview.widget.FitWidthTransImageView" to mapOf(),
        "com.obnevik.kakaowebtoon.customview.widget.FlexibleConstraintLayout" to mapOf("fcl_bottom_clip" to "12dp"),
        "com.obnevik.kakaowebtoon.customview.widget.ScrollableAliveView" to mapOf(),
        "com.obnevik.kakaowebtoon.customview.widget.EllipsizeTextView" to mapOf(),
        "com.obnevik.kakaowebtoon.customview.widget.TagTextView" to mapOf("ttv_background_color" to "#FF3366FF", "ttv_min_width" to "12dp", "ttv_postfix_padding" to "12dp"),
        "com.obnevik.kakaowebtoon.customview.widget.DrawableCenterButton" to mapOf(),
        "com.obnevik.kakaowebtoon.customview.widget.UnderLineTextView" to mapOf("ultv_line_color" to "#FF3366FF", "ultv_line_height" to "12dp"),
        "com.obnevik.kakaowebtoon.customview.widget.KakaoWebtoonPathView" to mapOf("kwpv_k_color" to "#FF3366FF", "kwpv_k_width" to "12dp", "kwpv_org_width" to "12dp", "kwpv_progress_offset_for_debug" to "0.5"),
        "com.obnevik.kakaowebtoon.customview.widget.XmlClickTextView" to mapOf("xct_scheme" to "12"),
        "com.obnevik.kakaowebtoon.customview.widget.AliveDownloadTextView" to mapOf(),
        "com.obnevik.kakaowebtoon.customview.widget.NewTagView" to mapOf(),
        "com.obnevik.kakaowebtoon.customview.widget.TintedSwitch" to mapOf(),
        "com.obnevik.kakaowebtoon.customview.widget.FlipBaseImageView" to mapOf(),
        "com.obnevik.kakaowebtoon.customview.widget.TransitionImageView" to mapOf("tiv_padding" to "12dp"),
        "com.obnevik.kakaowebtoon.customview.widget.ClipImageView" to mapOf(),
        "com.obnevik.kakaowebtoon.customview.widget.SplashView" to mapOf("sv_bg_color" to "#FF3366FF", "sv_content_height" to "12dp", "sv_content_width" to "12dp", "sv_end_height" to "12dp", "sv_gap_height" to "12dp", "sv_gradient_max_width" to "12dp", "sv_left_right_padding" to "12dp", "sv_splash_color" to "#FF3366FF"),
        "com.obnevik.kakaowebtoon.customview.widget.LinearGradientView" to mapOf(),
        "com.obnevik.kakaowebtoon.customview.widget.WebtoonLoadingView" to mapOf("wlv_circle_radius" to "12dp", "wlv_line_width" to "12dp"),
        "com.obnevik.kakaowebtoon.customview.widget.RankUpDownTextView" to mapOf("rudtv_rank_down_color" to "#FF3366FF", "rudtv_rank_up_color" to "#FF3366FF"),
        "com.obnevik.kakaowebtoon.customview.widget.UnderLineEditText" to mapOf("ulet_hint_font" to "@font/font_bold", "ulet_line_color" to "#FF3366FF", "ulet_line_height" to "12dp", "ulet_text_font" to "@font/font_bold"),
        "com.obnevik.kakaowebtoon.customview.widget.FitWidthScrollImageView" to mapOf("fwiv_additional_tranY" to "12dp", "fwiv_scaleType" to "1"),
        "com.obnevik.kakaowebtoon.customview.widget.StaggeredScrollableImageView" to mapOf("ssi_line_count" to "1", "ssi_scrollOffset" to "12dp", "ssi_stroke_width" to "12dp"),
        "com.obnevik.kakaowebtoon.customview.widget.CustomToggleButton" to mapOf("toggleCircleColor" to "#FF3366FF", "toggleCloseBackgroundColor" to "#FF3366FF", "toggleOpenBackgroundColor" to "#FF3366FF", "toggleState" to "1"),
        "com.obnevik.kakaowebtoon.customview.widget.UgcEditTextView" to mapOf(),
        "com.obnevik.kakaowebtoon.customview.widget.ProgressTextView" to mapOf("progress_color" to "#FF3366FF", "progress_mini_width" to "12dp", "progress_offset_for_debug" to "0.5", "progress_radius" to "12dp", "ptv_text_font" to "@font/font_bold", "right_text" to "12"),
        "com.obnevik.kakaowebtoon.customview.widget.PagingScrollView" to mapOf(),
        "com.obnevik.kakaowebtoon.customview.widget.StatusBarImageView" to mapOf("sbi_usingStatusBarRegion" to "true"),
        "com.obnevik.kakaowebtoon.customview.widget.ViewerAdSmallView" to mapOf(),
        "com.obnevik.kakaowebtoon.customview.widget.MarqueeTextView" to mapOf(),
        "com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView" to mapOf(),
        "com.obnevik.kakaowebtoon.customview.widget.RippleImageView" to mapOf(),
        "com.obnevik.kakaowebtoon.customview.widget.CenterLineTextView" to mapOf("ctv_color" to "#FF3366FF", "ctv_line_thickness" to "12dp"),
        "com.obnevik.kakaowebtoon.customview.widget.ScheduleNavigationTabView" to mapOf("ntv_base_text_color" to "#FF3366FF", "ntv_circle_radius" to "12dp", "ntv_select_text_color" to "#FF3366FF", "ntv_text_size" to "12dp", "ntv_value_array" to "@array/young_explain"),
        "com.obnevik.kakaowebtoon.customview.widget.RatioImageView" to mapOf("riv_ratio" to "0.5"),
        "com.obnevik.kakaowebtoon.customview.widget.AliveLogoView" to mapOf("alv_logo_height" to "12dp", "alv_logo_horizontal_offset" to "12dp", "alv_logo_inner_offset" to "0.5", "alv_logo_inside_color" to "#FF3366FF", "alv_logo_outside_color" to "#FF3366FF", "alv_logo_pivot_y" to "12dp", "alv_logo_vertical_offset" to "12dp", "alv_logo_viewport_height" to "0.5", "alv_logo_viewport_width" to "0.5", "alv_logo_width" to "12dp", "alv_test_scale_offset" to "0.5"),
        "com.obnevik.kakaowebtoon.customview.widget.CashTextView" to mapOf("ctv_c_margin_left" to "12dp", "ctv_c_margin_top" to "12dp", "ctv_c_padding" to "12dp", "ctv_expand_color" to "#FF3366FF", "ctv_round_rect_radius" to "12dp", "ctv_test_offset" to "0.5", "ctv_text_padding_bottom" to "12dp", "ctv_text_padding_left" to "12dp", "ctv_text_padding_right" to "12dp"),
        "com.obnevik.kakaowebtoon.customview.widget.LineView" to mapOf(),
        "com.obnevik.kakaowebtoon.customview.widget.NumberPicker" to mapOf(),
        "com.obnevik.kakaowebtoon.customview.widget.AnchorTextView" to mapOf("atv_anchor_height" to "12dp", "atv_anchor_stroke_width" to "12dp", "atv_anchor_width" to "12dp", "atv_backgound_color" to "#FF3366FF", "atv_round_box_size" to "12dp"),
        "com.obnevik.kakaowebtoon.customview.widget.NoticePointImageView" to mapOf("npv_point_drawable" to "@drawable/ic_media_play", "npv_point_drawable_padding_left" to "12dp", "npv_point_drawable_padding_top" to "12dp"),
        "com.obnevik.kakaowebtoon.customview.widget.NoticePointTextView" to mapOf("npv_point_drawable" to "@drawable/ic_media_play", "npv_point_drawable_padding_left" to "12dp", "npv_point_drawable_padding_top" to "12dp"),
        "com.obnevik.kakaowebtoon.customview.widget.CircleImageView" to mapOf("civ_background_color" to "#FF3366FF", "civ_border_color" to "#FF3366FF", "civ_border_width" to "12dp"),
        "com.obnevik.kakaowebtoon.customview.widget.ImageSeekBar" to mapOf("isb_drawable_vector" to "@drawable/ic_media_play", "isb_track_background_color" to "#FF3366FF", "isb_track_color" to "#FF3366FF"),
        "com.obnevik.kakaowebtoon.customview.widget.HintSizeEditText" to mapOf("hint_plus_padding" to "12dp", "hint_size" to "12dp", "hint_text_color" to "#FF3366FF"),
        "com.obnevik.kakaowebtoon.customview.widget.DottedLineView" to mapOf("alv_stroke_color" to "#FF3366FF", "alv_stroke_width" to "12dp"),
        "com.obnevik.kakaowebtoon.customview.widget.MainLoadingView" to mapOf(),
        "com.obnevik.kakaowebtoon.customview.widget.ScrollableInfiniteViewPager" to mapOf(),
        "com.obnevik.kakaowebtoon.customview.widget.IndicatorTabView" to mapOf("itv_base_text_color" to "#FF3366FF", "itv_select_text_color" to "#FF3366FF", "itv_text_horizontal_margin" to "12dp", "itv_text_horizontal_padding" to "12dp", "itv_text_size" to "12dp", "itv_value_array" to "@array/young_explain"),
        "com.obnevik.kakaowebtoon.customview.widget.StaggeredScrollableLongImageView" to mapOf("ssi_line_count" to "1", "ssi_scrollOffset" to "12dp", "ssi_stroke_width" to "12dp"),
        "com.obnevik.kakaowebtoon.customview.widget.ScrollableVideoView" to mapOf(),
        "com.obnevik.kakaowebtoon.customview.widget.OutlineTextView" to mapOf("otv_stroke_color" to "#FF3366FF", "otv_stroke_width" to "12dp"),
        "com.obnevik.kakaowebtoon.customview.widget.ViewerImageScrapView" to mapOf(),
        "com.obnevik.kakaowebtoon.customview.widget.StaggeredScrollableConstraintLayout" to mapOf("ssc_is_long" to "true"),
        "com.obnevik.kakaowebtoon.customview.widget.FlipView" to mapOf(),
        "com.obnevik.kakaowebtoon.customview.widget.CompleteLoadingView" to mapOf("clv_animate_offset" to "0.5", "clv_animate_state" to "1", "clv_background_color" to "#FF3366FF", "clv_circle_color" to "#FF3366FF", "clv_circle_padding" to "12dp", "clv_stroke_width" to "12dp", "clv_use_center_screen" to "true"),
        "com.obnevik.kakaowebtoon.customview.widget.AliveDownLoadingView" to mapOf("adlv_animate_offset" to "0.5", "adlv_background_base_color" to "#FF3366FF", "adlv_check_color" to "#FF3366FF", "adlv_diameter" to "12dp", "adlv_has_background" to "true", "adlv_line_color" to "#FF3366FF", "adlv_line_width" to "12dp", "adlv_progress_line_color" to "#FF3366FF", "adlv_red_color" to "true"),
        "com.obnevik.kakaowebtoon.customview.widget.PlayButton" to mapOf("pb_loading_drawable" to "@drawable/ic_media_play"),
        "com.obnevik.kakaowebtoon.customview.widget.SettingUnderlineTextView" to mapOf(),
        "com.obnevik.kakaowebtoon.customview.widget.CenterDrawableButton" to mapOf(),
        "com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView" to mapOf("fwiv_additional_tranY" to "12dp", "fwiv_scaleType" to "1"),
        "com.obnevik.kakaowebtoon.customview.widget.ClipPathImageView" to mapOf(),
        "com.obnevik.kakaowebtoon.customview.widget.AutoPassView" to mapOf("apv_c_padding" to "12dp", "apv_c_size" to "12dp", "apv_circle_size" to "12dp", "apv_line_color" to "#FF3366FF", "apv_test_end_offset" to "0.5", "apv_test_offset" to "0.5"),
        "com.obnevik.kakaowebtoon.customview.widget.ScrollableImageView" to mapOf("si_line_count" to "1", "si_scrollOffset" to "12dp", "si_stroke_width" to "12dp"),
        "com.obnevik.kakaowebtoon.customview.widget.ViewerAdBigView" to mapOf(),
        "com.obnevik.kakaowebtoon.customview.widget.StaggeredScrollableAlphaImageView" to mapOf(),
        "com.obnevik.kakaowebtoon.customview.widget.PlusCheckTextView" to mapOf("pct_state" to "1", "pct_state_check_padding_bottom" to "12dp", "pct_state_check_padding_top" to "12dp", "pct_state_plus_width" to "12dp", "pct_stroke_color" to "#FF3366FF", "pct_stroke_width" to "12dp"),
        "com.obnevik.kakaowebtoon.customview.widget.TagView" to mapOf("tag_background_color" to "#FF3366FF", "tag_round_radius" to "12dp"),
        "com.obnevik.kakaowebtoon.customview.widget.ViewerImageView" to mapOf(),
        "com.obnevik.kakaowebtoon.customview.widget.ViewerScrollBarView" to mapOf(),
        "com.obnevik.kakaowebtoon.customview.widget.BadgeView" to mapOf("badge_color" to "#FF3366FF"),
        "com.obnevik.kakaowebtoon.customview.widget.ExplainTextLayout" to mapOf(),
        "com.obnevik.kakaowebtoon.customview.widget.FitHeightImageView" to mapOf("fhiv_scaleType" to "1"),
        "com.obnevik.kakaowebtoon.customview.widget.PwdInputView" to mapOf(),
        "com.obnevik.kakaowebtoon.customview.widget.TextSeekBar" to mapOf("tsb_text_font" to "@font/font_bold", "tsb_track_backgound_color" to "#FF3366FF", "tsb_track_color" to "#FF3366FF"),
        "com.obnevik.kakaowebtoon.customview.widget.CircleScaleView" to mapOf("csv_animate_offset" to "0.5", "csv_circle_color" to "#FF3366FF", "csv_mask_circle_color" to "#FF3366FF", "csv_radius" to "12dp"),
        "com.obnevik.kakaowebtoon.customview.widget.CoverImageView" to mapOf("civ_collapse_offset" to "0.5", "civ_image_bg_color" to "#FF3366FF", "civ_image_divider_bottom" to "12dp", "civ_image_divider_color" to "#FF3366FF", "civ_image_divider_top" to "12dp", "civ_image_transY" to "12dp"),
        "com.obnevik.kakaowebtoon.customview.widget.UnderLineAnimTextView" to mapOf("ultv_line_color" to "#FF3366FF", "ultv_line_height" to "12dp"),
        "com.obnevik.kakaowebtoon.customview.widget.SideBySideView" to mapOf("sbs_half_height" to "0.5", "sbs_image_src" to "@drawable/ic_media_play", "sbs_image_view_type" to "1", "sbs_scale_top" to "true", "sbs_use_parallax" to "true"),
        "com.obnevik.kakaowebtoon.customview.widget.DotTextView" to mapOf(),
        "com.obnevik.kakaowebtoon.customview.widget.gl.AlphaMovieView" to mapOf(),
        "com.obnevik.kakaowebtoon.customview.widget.gl.GLTextureView" to mapOf(),
        "com.obnevik.kakaowebtoon.customview.widget.gl.ShaderMovieView" to mapOf(),
        "com.obnevik.kakaowebtoon.customview.widget.gl.GLImageView" to mapOf(),
        "com.obnevik.kakaowebtoon.customview.widget.smarttab.SmartTabLayout" to mapOf("stl_clickable" to "true", "stl_customTabTextLayoutId" to "@layout/layer_infinity_tab", "stl_defaultTabTextColor" to "#FF3366FF", "stl_defaultTabTextHorizontalPadding" to "12dp", "stl_defaultTabTextMinWidth" to "12dp", "stl_defaultTabTextSize" to "12dp", "stl_text_font" to "@font/font_bold"),
        "com.obnevik.kakaowebtoon.customview.widget.smarttab.IndicatorView" to mapOf(),
        "com.obnevik.kakaowebtoon.customview.widget.smarttab.InfinityTabLayout" to mapOf("stl_clickable" to "true", "stl_customTabTextLayoutId" to "@layout/layer_infinity_tab", "stl_defaultTabTextColor" to "#FF3366FF", "stl_defaultTabTextHorizontalPadding" to "12dp", "stl_defaultTabTextMinWidth" to "12dp", "stl_defaultTabTextSize" to "12dp", "stl_text_font" to "@font/font_bold"),
        "com.obnevik.kakaowebtoon.customview.widget.subtab.SubTabLayout" to mapOf("stlc_defaultTabMargin" to "12dp", "stlc_defaultTabTextColor" to "#FF3366FF", "stlc_defaultTabTextHorizontalPadding" to "12dp", "stlc_defaultTabTextSize" to "12dp", "stlc_paddingHorizontal" to "12dp", "stlc_text_font" to "@font/font_bold"),
        "com.obnevik.kakaowebtoon.customview.widget.subtab.WebtoonTabLayout" to mapOf("wtl_defaultTabMargin" to "12dp", "wtl_defaultTabTextColor" to "#FF3366FF", "wtl_defaultTabTextHorizontalPadding" to "12dp", "wtl_defaultTabTextSize" to "12dp", "wtl_gradient_width" to "12dp", "wtl_paddingHorizontal" to "12dp", "wtl_text_font" to "@font/font_bold", "wtl_value_array" to "@array/young_explain"),
        "com.obnevik.kakaowebtoon.customview.widget.autopass.CircleBgView" to mapOf("cbv_inner_color" to "#FF3366FF", "cbv_inner_radius" to "12dp", "cbv_inner_right_padding" to "12dp", "cbv_inner_top_padding" to "12dp", "cbv_outer_color" to "#FF3366FF", "cbv_outer_radius" to "12dp", "cbv_test_offset" to "0.5"),
        "com.obnevik.kakaowebtoon.customview.widget.action.ActionMenuView" to mapOf("amv_center_circle_color" to "#FF3366FF", "amv_center_circle_radius" to "12dp", "amv_progress_bg_color" to "#FF3366FF", "amv_progress_color" to "#FF3366FF", "amv_progress_offset_for_debug" to "0.5", "amv_progress_radius" to "12dp", "amv_progress_stroke_width" to "12dp"),
        "com.obnevik.kakaowebtoon.customview.widget.action.MenuBackView" to mapOf(),
        "androidx.recyclerview.widget.SlideRecyclerView" to mapOf(),
        "androidx.recyclerview.widget.ScrollHelperStaggeredRecyclerView" to mapOf(),
        "androidx.recyclerview.widget.ScrollHelperVpRecyclerView" to mapOf(),
        "androidx.recyclerview.widget.ScrollHelperRecyclerView" to mapOf(),
        "androidx.recyclerview.widget.ScrollerHelperOffsetRecyclerView" to mapOf(),
        "androidx.recyclerview.widget.ScrollerCustomRecyclerView" to mapOf(),
        "androidx.recyclerview.widget.PagerRecyclerView" to mapOf(),
        "androidx.viewpager.widget.XScrollViewPager" to mapOf(),
        "androidx.viewpager.widget.SwipeDisableViewPager" to mapOf(),
        "androidx.viewpager.widget.InfiniteViewPager" to mapOf(),
        "androidx.viewpager2.widget.IndicatorViewForViewPager2" to mapOf(),
        "androidx.viewpager2.widget.ScrollHelperViewPager2" to mapOf("scv_indicator_layout_is_end" to "true", "scv_indicator_layout_margin_left" to "12dp", "scv_indicator_layout_margin_right" to "12dp", "scv_indicator_size" to "12dp"),
        "androidx.widget.WebtoonSwipeRefreshLayout" to mapOf(),
        "androidx.drawerlayout.widget.VerticalDrawerLayout" to mapOf(),
        "androidx.drawerlayout.widget.HomeVerticalDrawerLayout" to mapOf(),
        )
    }
}
