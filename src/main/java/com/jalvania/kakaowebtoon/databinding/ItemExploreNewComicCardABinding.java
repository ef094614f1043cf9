/*
 * Declares the binding type for the item_explore_new_comic_card_a layout. It exposes the title,
 * description, button and RecyclerView of that layout, plus one bindable ExploreCard. Subclasses
 * implement setData; getData returns whatever was last stored, or null before any call. The
 * inflate and bind overloads all resolve to the same layout through inflateInternal or the base
 * bind, and the shorter ones fill in DataBindingUtil's default component. The constructor is
 * protected, so callers obtain instances through these static methods.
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

public abstract class ItemExploreNewComicCardABinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnItemExploreNewComic;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvItemExploreNewComic;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemExploreNewComicDes;
    @NonNull
    public final com.obnevik.kakaowebtoon.customview.widget.EllipsizeTextView tvItemExploreNewComicTitle;
    /**
     * Written only by the subclass's setData; the Bindable mark lets listeners be notified about
     * it by property id.
     */
    @Bindable
    protected com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem.ExploreCard data;

    /**
     * The button and the description are both AppCompatTextView, so swapping those arguments would
     * still compile; subclasses must keep the button first and the description third.
     */
    protected ItemExploreNewComicCardABinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView btnItemExploreNewComic
        , androidx.recyclerview.widget.RecyclerView rvItemExploreNewComic
        , androidx.appcompat.widget.AppCompatTextView tvItemExploreNewComicDes
        , com.obnevik.kakaowebtoon.customview.widget.EllipsizeTextView tvItemExploreNewComicTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnItemExploreNewComic = btnItemExploreNewComic;
        this.rvItemExploreNewComic = rvItemExploreNewComic;
        this.tvItemExploreNewComicDes = tvItemExploreNewComicDes;
        this.tvItemExploreNewComicTitle = tvItemExploreNewComicTitle;
    }

    /**
     * Abstract, so the concrete binding decides what storing a card triggers.
     */
    public abstract void setData(@Nullable com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem.ExploreCard data);

    @Nullable
    public com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem.ExploreCard getData() {
        return data;
    }

    @NonNull
    public static ItemExploreNewComicCardABinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemExploreNewComicCardABinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemExploreNewComicCardABinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemExploreNewComicCardABinding>inflateInternal(inflater, R.layout.item_explore_new_comic_card_a, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ItemExploreNewComicCardABinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the view is added to root; either way the result is the
        // binding for the inflated layout.
        return ViewDataBinding.<ItemExploreNewComicCardABinding>inflateInternal(inflater, R.layout.item_explore_new_comic_card_a, root, attachToRoot, component);
    }

    public static ItemExploreNewComicCardABinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemExploreNewComicCardABinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from this layout: the base looks up or creates the binding
        // from the layout id, and the result is cast back to this type.
        return (ItemExploreNewComicCardABinding)bind(component, view, R.layout.item_explore_new_comic_card_a);
    }
}
