/*
 * Declares the typed holder for the recent-items edit dialog layout, with twelve final view
 * fields. These are a recycler view, four image and close buttons, a select-all check box, a
 * delete text, a title, two plain views, a preview container and two ConstraintLayout Group
 * widgets named normalMode and editMode. The constructor only stores the views the subclass
 * passes, in parameter order. Every static factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.my_recent_edit_dialog_fragment.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevik.kakaowebtoon.customview.layout.StatusBarFrameLayout;
import com.tencent.podoteng.R;

public abstract class MyRecentEditDialogFragmentBinding extends ViewDataBinding {
    @NonNull
    public final View bottomGradient;
    @NonNull
    public final AppCompatCheckBox checkAll;
    @NonNull
    public final AppCompatImageButton closeEditImageButton;
    @NonNull
    public final AppCompatImageButton closeImageButton;
    @NonNull
    public final AppCompatTextView deleteBtnTextView;
    @NonNull
    public final AppCompatImageButton editImageButton;
    /**
     * A ConstraintLayout Group applies a visibility change to all of its referenced views at once.
     */
    @NonNull
    public final Group editMode;
    @NonNull
    public final View gnbView;
    @NonNull
    public final RecyclerView mainRecyclerView;
    @NonNull
    public final Group normalMode;
    @NonNull
    public final StatusBarFrameLayout previewContainer;
    @NonNull
    public final AppCompatTextView titleTextView;

    protected MyRecentEditDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bottomGradient
        , AppCompatCheckBox checkAll
        , AppCompatImageButton closeEditImageButton
        , AppCompatImageButton closeImageButton
        , AppCompatTextView deleteBtnTextView
        , AppCompatImageButton editImageButton
        , Group editMode
        , View gnbView
        , RecyclerView mainRecyclerView
        , Group normalMode
        , StatusBarFrameLayout previewContainer
        , AppCompatTextView titleTextView
    ) {
        // The local field count tells the base class how many observable fields the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomGradient = bottomGradient;
        this.checkAll = checkAll;
        this.closeEditImageButton = closeEditImageButton;
        this.closeImageButton = closeImageButton;
        this.deleteBtnTextView = deleteBtnTextView;
        this.editImageButton = editImageButton;
        this.editMode = editMode;
        this.gnbView = gnbView;
        this.mainRecyclerView = mainRecyclerView;
        this.normalMode = normalMode;
        this.previewContainer = previewContainer;
        this.titleTextView = titleTextView;
    }

    @NonNull
    public static MyRecentEditDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component with no parent, so the caller must attach the
        // returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyRecentEditDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; attachToRoot decides whether the inflated view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyRecentEditDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, which matches the one-argument inflate.
        return (MyRecentEditDialogFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.my_recent_edit_dialog_fragment, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static MyRecentEditDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MyRecentEditDialogFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.my_recent_edit_dialog_fragment, root, attachToRoot, bindingComponent);
    }

    public static MyRecentEditDialogFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyRecentEditDialogFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return (MyRecentEditDialogFragmentBinding)bind(bindingComponent, view, R.layout.my_recent_edit_dialog_fragment);
    }
}
