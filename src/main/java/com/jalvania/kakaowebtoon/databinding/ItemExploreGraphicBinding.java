/*
 * Declares the binding type for the explore graphic card: nine views of the card and two bindable
 * inputs, an ExploreGraphicItem and a GraphicViewData. Subclasses must implement both setters; the
 * getters return whatever was last stored, or null before any call. The static inflate and bind
 * overloads all end in inflateInternal or the base bind with the item_explore_graphic layout. The
 * shorter forms fill in DataBindingUtil's default component, and inflate(inflater) also uses a
 * null parent with no attach. The view fields are final and set once in the constructor, so a
 * binding always refers to the views of the layout it was created with.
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

public abstract class ItemExploreGraphicBinding extends ViewDataBinding {

    /**
     * Written only through setData; the Bindable mark lets property-change listeners be told about
     * it by id.
     */
    @Bindable
    protected com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem.ExploreGraphicItem data;
    /**
     * In the subclass's bind pass this feeds the author, avatar, like button, related content,
     * role icon and title. Null leaves those views with null text and images and default status.
     */
    @Bindable
    protected com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicViewData graphicData;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView author;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView background;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView headImage;
    @NonNull
    public final com.obnevik.kakaowebtoon.app.widget.CommentBottomView likeButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView relatedContent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView roleIcon;
    /**
     * The root of the card; its corners are rounded during a full rebind.
     */
    @NonNull
    public final com.obnevik.kakaowebtoon.customview.widget.SlideConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;

    /**
     * Parameters come in alphabetical field order, not layout order. Three of them are
     * AppCompatTextView, so passing them in the wrong order would still compile; subclasses must
     * keep exactly this sequence.
     */
    protected ItemExploreGraphicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView author
        , androidx.appcompat.widget.AppCompatImageView background
        , androidx.constraintlayout.widget.ConstraintLayout footerLayout
        , com.google.android.material.imageview.ShapeableImageView headImage
        , com.obnevik.kakaowebtoon.app.widget.CommentBottomView likeButton
        , androidx.appcompat.widget.AppCompatTextView relatedContent
        , androidx.appcompat.widget.AppCompatImageView roleIcon
        , com.obnevik.kakaowebtoon.customview.widget.SlideConstraintLayout rootLayout
        , androidx.appcompat.widget.AppCompatTextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.author = author;
        this.background = background;
        this.footerLayout = footerLayout;
        this.headImage = headImage;
        this.likeButton = likeButton;
        this.relatedContent = relatedContent;
        this.roleIcon = roleIcon;
        this.rootLayout = rootLayout;
        this.title = title;
    }

    /**
     * Abstract, so each subclass decides whether storing the item schedules a rebind.
     */
    public abstract void setData(@Nullable com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem.ExploreGraphicItem data);

    @Nullable
    public com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem.ExploreGraphicItem getData() {
        return data;
    }

    public abstract void setGraphicData(@Nullable com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicViewData graphicData);

    @Nullable
    public com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicViewData getGraphicData() {
        return graphicData;
    }

    @NonNull
    public static ItemExploreGraphicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemExploreGraphicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemExploreGraphicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemExploreGraphicBinding>inflateInternal(inflater, R.layout.item_explore_graphic, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ItemExploreGraphicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemExploreGraphicBinding>inflateInternal(inflater, R.layout.item_explore_graphic, root, attachToRoot, component);
    }

    public static ItemExploreGraphicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemExploreGraphicBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the base create the matching binding for a view that is already
        // inflated.
        return (ItemExploreGraphicBinding)bind(component, view, R.layout.item_explore_graphic);
    }
}
