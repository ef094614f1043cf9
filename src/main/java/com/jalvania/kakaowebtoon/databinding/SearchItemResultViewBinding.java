/*
 * Declares the typed view handles and the bindable data slot for the search result layout, and
 * leaves setData to the implementing class. Callers either inflate the layout through the static
 * inflate overloads or attach to a view that is already inflated through bind. Each route ends in
 * ViewDataBinding, which builds the concrete binding and returns it as this abstract type. The
 * overloads without a component argument fill it in with DataBindingUtil.getDefaultComponent, so
 * they behave like the deprecated ones given that default. The view fields are final once the
 * constructor sets them, while mData is written by the implementation's setData.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public abstract class SearchItemResultViewBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView adultImageView;

    @NonNull
    public final com.obnevik.kakaowebtoon.customview.widget.ScrollableImageView backgroundImageView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView brandTextView;

    @NonNull
    public final com.obnevik.kakaowebtoon.customview.widget.SideBySideView characterView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView descriptionTextView;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideLine;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineTop;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgSuperWaitFree;

    @NonNull
    public final com.obnevik.kakaowebtoon.customview.widget.TagView labelTextView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView thumbnailImageView;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline titleEndGuideline;

    @NonNull
    public final com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView titleImageView;

    /**
     * Holds the current result item and is read back by getData. Bindable lets
     * notifyPropertyChanged with its id reach observers. It is null until setData runs, and it can
     * be set back to null.
     */
    @Bindable
    protected com.obnevik.kakaowebtoon.framework.repository.search.SearchResultListViewData mData;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track; the
     * implementation passes 0. The views arrive already cast from the mapped array, in the order
     * of the parameters.
     */
    protected SearchItemResultViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView adultImageView
        , com.obnevik.kakaowebtoon.customview.widget.ScrollableImageView backgroundImageView
        , androidx.appcompat.widget.AppCompatTextView brandTextView
        , com.obnevik.kakaowebtoon.customview.widget.SideBySideView characterView
        , androidx.appcompat.widget.AppCompatTextView descriptionTextView
        , androidx.constraintlayout.widget.Guideline guideLine
        , androidx.constraintlayout.widget.Guideline guidelineTop
        , androidx.appcompat.widget.AppCompatImageView imgSuperWaitFree
        , com.obnevik.kakaowebtoon.customview.widget.TagView labelTextView
        , androidx.appcompat.widget.AppCompatImageView thumbnailImageView
        , androidx.constraintlayout.widget.Guideline titleEndGuideline
        , com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView titleImageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adultImageView = adultImageView;
        this.backgroundImageView = backgroundImageView;
        this.brandTextView = brandTextView;
        this.characterView = characterView;
        this.descriptionTextView = descriptionTextView;
        this.guideLine = guideLine;
        this.guidelineTop = guidelineTop;
        this.imgSuperWaitFree = imgSuperWaitFree;
        this.labelTextView = labelTextView;
        this.thumbnailImageView = thumbnailImageView;
        this.titleEndGuideline = titleEndGuideline;
        this.titleImageView = titleImageView;
    }

    /**
     * The implementation stores the value, marks it dirty and requests a rebind; it does not
     * update views at once.
     */
    public abstract void setData(@Nullable com.obnevik.kakaowebtoon.framework.repository.search.SearchResultListViewData data);

    @Nullable
    public com.obnevik.kakaowebtoon.framework.repository.search.SearchResultListViewData getData() {
        return mData;
    }

    @NonNull
    public static SearchItemResultViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchItemResultViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with no parent and without
        // attaching, so no parent's layout params are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchItemResultViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the returned root is detached; the caller must add it to a
        // container.
        return ViewDataBinding.<SearchItemResultViewBinding>inflateInternal(inflater, R.layout.search_item_result_view, null, false, component);
    }

    @Deprecated
    @NonNull
    public static SearchItemResultViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            return ViewDataBinding.<SearchItemResultViewBinding>inflateInternal(inflater, R.layout.search_item_result_view, root, attachToRoot, component);
    }

    public static SearchItemResultViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchItemResultViewBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding looks up the binding for the search_item_result_view layout id and
        // builds it for this view; the cast relies on that layout mapping to this class.
        return (SearchItemResultViewBinding)bind(component, view, R.layout.search_item_result_view);
    }
}
