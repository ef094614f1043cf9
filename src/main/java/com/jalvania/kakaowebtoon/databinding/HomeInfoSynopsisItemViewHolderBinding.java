/*
 * Declares the binding for the synopsis item layout, exposing a more button, two text views and a
 * divider view. It holds two bindable variables, a SynopsisClickListener and a
 * HomeInfoSynopsisViewData, each with an abstract setter and a plain getter. The static inflate
 * and bind overloads all pass this layout id to inflateInternal or bind. Those with no component
 * fill it in from DataBindingUtil.getDefaultComponent().
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.app.home.SynopsisClickListener;
import com.tencent.podoteng.R;

import app.home.HomeInfoSynopsisViewData;

public abstract class HomeInfoSynopsisItemViewHolderBinding extends ViewDataBinding {

    /**
     * Bindable listener for clicks; a subclass writes it through setClickHolder.
     */
    @Bindable
    protected SynopsisClickListener clickHolder;

    /**
     * Bindable view data; a subclass writes it through setData.
     */
    @Bindable
    protected HomeInfoSynopsisViewData data;

    @NonNull
    public final AppCompatTextView moreBtn;

    @NonNull
    public final AppCompatTextView synopsis;

    @NonNull
    public final AppCompatTextView synopsisText;

    /**
     * The divider is typed as a plain View because the code needs nothing from it beyond the View
     * API.
     */
    @NonNull
    public final View viewLine;

    /**
     * A subclass locates the four views and passes them in this fixed order: more button,
     * synopsis, synopsis text, line.
     */
    protected HomeInfoSynopsisItemViewHolderBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatTextView moreBtn, AppCompatTextView synopsis,
            AppCompatTextView synopsisText, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moreBtn = moreBtn;
        this.synopsis = synopsis;
        this.synopsisText = synopsisText;
        this.viewLine = viewLine;
    }

    /**
     * The subclass decides whether a new listener is wired to any view and whether it triggers a
     * rebind.
     */
    public abstract void setClickHolder(@Nullable SynopsisClickListener clickHolder);

    @Nullable
    public SynopsisClickListener getClickHolder() {
        return clickHolder;
    }

    /**
     * The subclass decides whether new data triggers a rebind.
     */
    public abstract void setData(@Nullable HomeInfoSynopsisViewData data);

    @Nullable
    public HomeInfoSynopsisViewData getData() {
        return data;
    }

    @NonNull
    public static HomeInfoSynopsisItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeInfoSynopsisItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, a non-null root supplies only layout params and the view is
        // returned detached.
        return ViewDataBinding.<HomeInfoSynopsisItemViewHolderBinding>inflateInternal(inflater, R.layout.home_info_synopsis_item_view_holder, root, attachToRoot, component);
    }

    @NonNull
    public static HomeInfoSynopsisItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent at all.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeInfoSynopsisItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root leaves the inflated view with no parent layout params.
        return ViewDataBinding.<HomeInfoSynopsisItemViewHolderBinding>inflateInternal(inflater, R.layout.home_info_synopsis_item_view_holder, null, false, component);
    }

    public static HomeInfoSynopsisItemViewHolderBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeInfoSynopsisItemViewHolderBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast expects the view to have been inflated from
        // home_info_synopsis_item_view_holder.
        return (HomeInfoSynopsisItemViewHolderBinding)bind(component, view, R.layout.home_info_synopsis_item_view_holder);
    }
}
