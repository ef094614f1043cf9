/*
 * Wraps the onboarding indicator layout, whose root is the IndicatorView itself, so there are no
 * child views to look up.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnevik.kakaowebtoon.customview.widget.smarttab.IndicatorView;
import com.tencent.podoteng.R;

public final class OnboardingIndicatorBinding implements ViewBinding {
    @NonNull
    private final IndicatorView rootView;

    private OnboardingIndicatorBinding(@NonNull IndicatorView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public IndicatorView getRoot() {
        return rootView;
    }

    @NonNull
    public static OnboardingIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnboardingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root; that happens only when asked, and then parent must
        // be non-null.
        View root = inflater.inflate(R.layout.onboarding_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnboardingIndicatorBinding bind(@NonNull View rootView) {
        // This is the only check, since no child lookups can fail; a null view would otherwise
        // pass the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not an IndicatorView.
        return new OnboardingIndicatorBinding((IndicatorView) rootView);
    }
}
