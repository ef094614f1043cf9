/*
 * Inflates or binds the onboarding activity layout and holds its root CoordinatorLayout and four
 * required child views. Both inflate overloads end in bind, which looks each view up by id and
 * fails with the name of the first one it cannot find.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obnevik.kakaowebtoon.customview.widget.smarttab.SmartTabLayout;
import com.tencent.podoteng.R;

public final class OnboardingActivityBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final Space guideLine;

    @NonNull
    public final SmartTabLayout indicatorLayout;

    @NonNull
    public final AppCompatTextView nextButton;

    @NonNull
    public final ViewPager onboardingPager;

    private OnboardingActivityBinding(@NonNull CoordinatorLayout rootView, @NonNull Space guideLine,
            @NonNull SmartTabLayout indicatorLayout, @NonNull AppCompatTextView nextButton,
            @NonNull ViewPager onboardingPager) {
        this.rootView = rootView;
        this.guideLine = guideLine;
        this.indicatorLayout = indicatorLayout;
        this.nextButton = nextButton;
        this.onboardingPager = onboardingPager;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater uses parent only for layout params; attaching happens
        // below, and a true flag with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.onboarding_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnboardingActivityBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup, so a break leaves id on the first view not
        // found, checked in the order guideLine, indicatorLayout, nextButton, onboardingPager.
        missingId: {
            id = R.id.guideLine;
            Space guideLine = ViewBindings.findChildViewById(rootView, id);
            if (guideLine == null) {
                break missingId;
            }

            id = R.id.indicatorLayout;
            SmartTabLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (indicatorLayout == null) {
                break missingId;
            }

            id = R.id.nextButton;
            AppCompatTextView nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.onboardingPager;
            ViewPager onboardingPager = ViewBindings.findChildViewById(rootView, id);
            if (onboardingPager == null) {
                break missingId;
            }

            // The cast assumes the layout root is a CoordinatorLayout; any other root throws
            // ClassCastException here.
            return new OnboardingActivityBinding((CoordinatorLayout) rootView, guideLine,
                    indicatorLayout, nextButton, onboardingPager);
        }
        // Turns the missing id into its resource name, so a missing guideLine is reported by name
        // rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
