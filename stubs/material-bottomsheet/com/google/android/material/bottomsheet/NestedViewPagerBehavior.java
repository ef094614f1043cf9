package com.google.android.material.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Not in the served Material (1.6.0): the home page's name for {@link ViewPagerBehavior} (the sheet's
 * scrolling child is looked for in the ViewPager's current page).
 */
public class NestedViewPagerBehavior extends ViewPagerBehavior {

    public NestedViewPagerBehavior(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
