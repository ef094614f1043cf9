/*
 * Inflates or binds the onboarding fragment layout, holding the root ConstraintLayout with an
 * image view, a movie view and a text image view. bind fails with the name of the first of these
 * it cannot find.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnevik.kakaowebtoon.customview.widget.FitHeightImageView;
import com.obnevik.kakaowebtoon.customview.widget.gl.ShaderMovieView;
import com.tencent.podoteng.R;

public final class OnboardingFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FitHeightImageView firstImageView;

    @NonNull
    public final ShaderMovieView movieView;

    @NonNull
    public final AppCompatImageView textImageView;

    private OnboardingFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull FitHeightImageView firstImageView, @NonNull ShaderMovieView movieView,
            @NonNull AppCompatImageView textImageView) {
        this.rootView = rootView;
        this.firstImageView = firstImageView;
        this.movieView = movieView;
        this.textImageView = textImageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root; attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.onboarding_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnboardingFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run firstImageView, movieView, textImageView; id is set before each one so a
        // break reports the first missing view.
        missingId: {
            id = R.id.firstImageView;
            FitHeightImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
            if (firstImageView == null) {
                break missingId;
            }

            id = R.id.movieView;
            ShaderMovieView movieView = ViewBindings.findChildViewById(rootView, id);
            if (movieView == null) {
                break missingId;
            }

            id = R.id.textImageView;
            AppCompatImageView textImageView = ViewBindings.findChildViewById(rootView, id);
            if (textImageView == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new OnboardingFragmentBinding((ConstraintLayout) rootView, firstImageView,
                    movieView, textImageView);
        }
        // The exception names the resource rather than its number, which makes a layout mismatch
        // easy to spot.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
