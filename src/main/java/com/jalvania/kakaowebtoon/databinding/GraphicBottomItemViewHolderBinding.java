/*
 * Gives typed access to the single createTime TextView of graphic_bottom_item_view_holder, plus
 * one bindable GraphicItem.GraphicBottomData value. Callers get an instance through inflate, which
 * creates the layout, or through bind, which wraps an existing view. Both use the default binding
 * component unless one is passed. setData is left abstract, and getData returns the stored field.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicItem;
import com.tencent.podoteng.R;

public abstract class GraphicBottomItemViewHolderBinding extends ViewDataBinding {
    /**
     * Assigned by the constructor; GraphicBottomItemViewHolderBindingImpl writes the formatted
     * time of data into it.
     */
    @NonNull
    public final TextView createTime;
    @Bindable
    protected GraphicItem.GraphicBottomData data;

    protected GraphicBottomItemViewHolderBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView createTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createTime = createTime;
    }

    /**
     * GraphicBottomItemViewHolderBindingImpl implements this by storing data, setting dirty bit
     * 0x1, notifying property 10 and requesting a rebind.
     */
    public abstract void setData(@Nullable GraphicItem.GraphicBottomData data);

    @Nullable
    public GraphicItem.GraphicBottomData getData() {
        return data;
    }

    @NonNull
    public static GraphicBottomItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GraphicBottomItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GraphicBottomItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GraphicBottomItemViewHolderBinding>inflateInternal(inflater, R.layout.graphic_bottom_item_view_holder, root, attachToRoot, component);
    }

    /**
     * Passes null as parent and false for attaching, so the returned root gets no layout params
     * from a parent.
     */
    @NonNull
    @Deprecated
    public static GraphicBottomItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<GraphicBottomItemViewHolderBinding>inflateInternal(inflater, R.layout.graphic_bottom_item_view_holder, null, false, component);
    }

    public static GraphicBottomItemViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks the binding up by R.layout.graphic_bottom_item_view_holder; component may be null.
     */
    @Deprecated
    public static GraphicBottomItemViewHolderBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (GraphicBottomItemViewHolderBinding)bind(component, view, R.layout.graphic_bottom_item_view_holder);
    }
}
