/*
 * Exposes the six views of graphic_comic_item_view_holder together with one bindable
 * GraphicItem.GraphicComicData. inflate creates the layout and bind attaches to an existing view.
 * Each overload reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.graphic_comic_item_view_holder, using the default component when none is supplied.
 * setData is abstract; GraphicComicItemViewHolderBindingImpl stores the item and refreshes the
 * texts and image from it.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicItem;
import com.tencent.podoteng.R;

public abstract class GraphicComicItemViewHolderBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView category;
    @NonNull
    public final ConstraintLayout comicLayout;
    @NonNull
    public final AppCompatTextView comicTitle;
    @NonNull
    public final AppCompatImageView image;
    /**
     * Unlike the other views, GraphicComicItemViewHolderBindingImpl never writes to readButton; it
     * only receives the reference, found by its view id.
     */
    @NonNull
    public final AppCompatTextView readButton;
    @NonNull
    public final AppCompatTextView updateStatus;
    /**
     * The last item given to setData; getData returns it unchanged, and it may be null.
     */
    @Bindable
    protected GraphicItem.GraphicComicData data;

    protected GraphicComicItemViewHolderBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        AppCompatTextView category,
        ConstraintLayout comicLayout,
        AppCompatTextView comicTitle,
        AppCompatImageView image,
        AppCompatTextView readButton,
        AppCompatTextView updateStatus
    ) {
        // Base setup must come before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.category = category;
        this.comicLayout = comicLayout;
        this.comicTitle = comicTitle;
        this.image = image;
        this.readButton = readButton;
        this.updateStatus = updateStatus;
    }

    public abstract void setData(@Nullable GraphicItem.GraphicComicData data);

    @Nullable
    public GraphicItem.GraphicComicData getData() {
        return data;
    }

    /**
     * The shortest path: no parent, not attached, default component.
     */
    @NonNull
    public static GraphicComicItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GraphicComicItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GraphicComicItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GraphicComicItemViewHolderBinding>inflateInternal(inflater, R.layout.graphic_comic_item_view_holder, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static GraphicComicItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<GraphicComicItemViewHolderBinding>inflateInternal(inflater, R.layout.graphic_comic_item_view_holder, null, false, component);
    }

    public static GraphicComicItemViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GraphicComicItemViewHolderBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (GraphicComicItemViewHolderBinding)bind(component, view, R.layout.graphic_comic_item_view_holder);
    }
}
