package com.google.android.material.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * Not in the served Material (1.6.0): a bottom sheet whose nested scrolling child is looked for only in
 * the page a ViewPager inside it shows, so the visible page's list drags the sheet.
 */
public class ViewPagerBehavior extends CustomBottomSheetBehavior<ViewGroup> {

    public ViewPagerBehavior(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Nullable
    @Override
    View findScrollingChild(View view) {
        if (view instanceof ViewPager) {
            View page = currentPage((ViewPager) view);
            return page == null ? null : findScrollingChild(page);
        }
        return super.findScrollingChild(view);
    }

    /** The page child that the pager's scroll position shows (decor views left out). */
    @Nullable
    private static View currentPage(ViewPager pager) {
        int x = pager.getScrollX() + pager.getPaddingLeft();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            if (lp instanceof ViewPager.LayoutParams && ((ViewPager.LayoutParams) lp).isDecor) continue;
            if (child.getLeft() <= x && x < child.getRight()) return child;
        }
        return null;
    }
}
