/*
 * Wraps the attendance hint popup layout, whose root LinearLayoutCompat is the only view held, so
 * binding is just a null check and a cast.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.tencent.podoteng.R;

public final class PopupAttendanceHintBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    private PopupAttendanceHintBinding(@NonNull LinearLayoutCompat rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupAttendanceHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupAttendanceHintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root; attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.popup_attendance_hint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupAttendanceHintBinding bind(@NonNull View rootView) {
        // Guards the one input, since there are no child lookups that could fail.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a LinearLayoutCompat.
        return new PopupAttendanceHintBinding((LinearLayoutCompat) rootView);
    }
}
