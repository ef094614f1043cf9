/*
 * Declares the footer item's binding type, which exposes its single topic button and collects the
 * ways to obtain one. Each inflate overload ends in inflateInternal with the item_explore_footer
 * layout, and each bind overload ends in the base bind with the same layout id. The shorter
 * overloads fill in DataBindingUtil's default component. The constructor is protected, so callers
 * get instances only through these static methods.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public abstract class ItemExploreFooterBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnItemExploreTopic;

    /**
     * The local-field count tells the base how many observable fields the subclass listens to; the
     * footer subclass passes 0.
     */
    protected ItemExploreFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView btnItemExploreTopic
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnItemExploreTopic = btnItemExploreTopic;
    }

    @NonNull
    public static ItemExploreFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemExploreFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout is inflated unattached, and the root's layout_ attributes are
        // not resolved against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemExploreFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated view is never added to a container.
        return ViewDataBinding.<ItemExploreFooterBinding>inflateInternal(inflater, R.layout.item_explore_footer, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ItemExploreFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemExploreFooterBinding>inflateInternal(inflater, R.layout.item_explore_footer, root, attachToRoot, component);
    }

    public static ItemExploreFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemExploreFooterBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the base create or find the matching binding for an already inflated
        // view; the result is then cast back to this type.
        return (ItemExploreFooterBinding)bind(component, view, R.layout.item_explore_footer);
    }
}
