/*
 * Holds typed references to the fourteen views of the gidamoo_news_view_holder layout and three
 * bindable values: a GidamooNewsListNormalViewData item plus edit-mode and selected flags. The
 * static inflate and bind methods are the entry points. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.gidamoo_news_view_holder,
 * and passes the default binding component when none is given. The constructor only stores the
 * views once the base class is set up. The abstract setters leave it to the concrete binding to
 * apply changed values to these views.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.framework.repository.news.gidamoo.GidamooNewsListNormalViewData;
import com.tencent.podoteng.R;

public abstract class GidamooNewsViewHolderBinding extends ViewDataBinding {
    /**
     * View references are final and non-null once the constructor runs, so callers can use them
     * right after inflate or bind without null checks.
     */
    @NonNull
    public final View backgroundColor;
    @NonNull
    public final AppCompatImageView backgroundImageView;
    @NonNull
    public final View checkBox;
    @NonNull
    public final AppCompatImageView imgTicketDesc;
    @NonNull
    public final ProgressBar progressDesc;
    @NonNull
    public final AppCompatTextView readEpisode;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView thumbnailImageView;
    @NonNull
    public final AppCompatTextView ticketDescTextView;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final AppCompatImageView waitForFree;
    @NonNull
    public final ConstraintLayout waitForFreeLayout;
    @NonNull
    public final ConstraintLayout waitForFreeTimer;
    @NonNull
    public final AppCompatTextView waitFreeEpisode;
    /**
     * Holds the last item handed to setData. It is protected so the concrete binding can assign
     * it, and it is null until a value is stored.
     */
    @Bindable
    protected GidamooNewsListNormalViewData data;
    /**
     * These flags are boxed, so null is a legal third state distinct from false, and readers of
     * getIsEditMode and getIsSelected must handle it.
     */
    @Bindable
    protected Boolean editMode;
    @Bindable
    protected Boolean selected;

    protected GidamooNewsViewHolderBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        View backgroundColor,
        AppCompatImageView backgroundImageView,
        View checkBox,
        AppCompatImageView imgTicketDesc,
        ProgressBar progressDesc,
        AppCompatTextView readEpisode,
        ConstraintLayout rootLayout,
        AppCompatImageView thumbnailImageView,
        AppCompatTextView ticketDescTextView,
        AppCompatTextView title,
        AppCompatImageView waitForFree,
        ConstraintLayout waitForFreeLayout,
        ConstraintLayout waitForFreeTimer,
        AppCompatTextView waitFreeEpisode
    ) {
        // The base constructor must run first, recording the binding component, root view and
        // local field count before these views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundColor = backgroundColor;
        this.backgroundImageView = backgroundImageView;
        this.checkBox = checkBox;
        this.imgTicketDesc = imgTicketDesc;
        this.progressDesc = progressDesc;
        this.readEpisode = readEpisode;
        this.rootLayout = rootLayout;
        this.thumbnailImageView = thumbnailImageView;
        this.ticketDescTextView = ticketDescTextView;
        this.title = title;
        this.waitForFree = waitForFree;
        this.waitForFreeLayout = waitForFreeLayout;
        this.waitForFreeTimer = waitForFreeTimer;
        this.waitFreeEpisode = waitFreeEpisode;
    }

    /**
     * Abstract so the concrete binding can store the value and mark its bindings dirty; the getter
     * below only reads the field.
     */
    public abstract void setData(@Nullable GidamooNewsListNormalViewData data);

    @Nullable
    public GidamooNewsListNormalViewData getData() {
        return data;
    }

    public abstract void setIsEditMode(@Nullable Boolean editMode);

    @Nullable
    public Boolean getIsEditMode() {
        return editMode;
    }

    public abstract void setIsSelected(@Nullable Boolean selected);

    @Nullable
    public Boolean getIsSelected() {
        return selected;
    }

    /**
     * Inflates with no parent by going through the deprecated (inflater, component) overload with
     * the default component.
     */
    @NonNull
    public static GidamooNewsViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root and attachToRoot act as in LayoutInflater.inflate: a non-null root supplies layout
     * params, and attachToRoot true also adds the inflated view to it.
     */
    @NonNull
    public static GidamooNewsViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GidamooNewsViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GidamooNewsViewHolderBinding>inflateInternal(inflater, R.layout.gidamoo_news_view_holder, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static GidamooNewsViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GidamooNewsViewHolderBinding>inflateInternal(inflater, R.layout.gidamoo_news_view_holder, null, false, component);
    }

    /**
     * Wraps an already inflated view of this layout instead of inflating a new one.
     */
    public static GidamooNewsViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GidamooNewsViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the base bind returning the binding registered for
        // R.layout.gidamoo_news_view_holder; component may be null.
        return (GidamooNewsViewHolderBinding)bind(component, view, R.layout.gidamoo_news_view_holder);
    }
}
