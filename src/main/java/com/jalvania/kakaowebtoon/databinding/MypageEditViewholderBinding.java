/*
 * Declares the typed binding for the my-page edit item layout. It holds three views from that
 * layout as final fields and four bindable inputs: a click listener, the content data, a selection
 * flag and a list position. Callers get an instance through inflate or bind, then push values
 * through the abstract setters, which the subclass implements. The getters only read back what was
 * last set, so each returns null until its setter has run.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.mypage.click.MyPageItemClickListener;

import com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView;
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData;
import com.tencent.podoteng.R;

public abstract class MypageEditViewholderBinding extends ViewDataBinding {

    @NonNull
    public final FitWidthImageView contentImageView;
    @NonNull
    public final AppCompatImageView contentTitleImageView;
    @NonNull
    public final View contentTitleLayer;

    /**
     * The inputs are protected so the concrete subclass can assign them inside its setters. All
     * four start null and stay nullable.
     */
    @Bindable
    protected MyPageItemClickListener clickHolder;
    @Bindable
    protected MyPageContentViewData data;
    @Bindable
    protected Boolean isSelected;
    @Bindable
    protected Integer position;

    /**
     * Stores the views the subclass has already resolved from the inflated layout. localFieldCount
     * passes straight to the base class unchanged.
     */
    protected MypageEditViewholderBinding(Object bindingComponent, View root, int localFieldCount,
            FitWidthImageView contentImageView,
            AppCompatImageView contentTitleImageView,
            View contentTitleLayer) {
        super(bindingComponent, root, localFieldCount);
        this.contentImageView = contentImageView;
        this.contentTitleImageView = contentTitleImageView;
        this.contentTitleLayer = contentTitleLayer;
    }

    /**
     * Each implementation stores the value, marks it dirty and schedules a rebind, so the views
     * change on the next binding pass rather than at once.
     */
    public abstract void setClickHolder(@Nullable MyPageItemClickListener clickHolder);
    public abstract void setData(@Nullable MyPageContentViewData data);
    public abstract void setIsSelected(@Nullable Boolean isSelected);
    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public MyPageItemClickListener getClickHolder() {
        return clickHolder;
    }
    @Nullable
    public MyPageContentViewData getData() {
        return data;
    }
    @Nullable
    public Boolean getIsSelected() {
        return isSelected;
    }
    @Nullable
    public Integer getPosition() {
        return position;
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned root view is not added to
     * any container.
     */
    @NonNull
    public static MypageEditViewholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MypageEditViewholderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // The deprecated overloads take an explicit binding component. The others pass
        // DataBindingUtil's default component instead.
        return (MypageEditViewholderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mypage_edit_viewholder, null, false, bindingComponent);
    }

    @NonNull
    public static MypageEditViewholderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent given but attachToRoot false, the parent supplies layout params while the
        // caller decides when to add the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MypageEditViewholderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MypageEditViewholderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mypage_edit_viewholder,
                root, attachToRoot, bindingComponent);
    }

    /**
     * Binds to a view already inflated from mypage_edit_viewholder, using the default binding
     * component.
     */
    public static MypageEditViewholderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MypageEditViewholderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MypageEditViewholderBinding)bind(bindingComponent, view, R.layout.mypage_edit_viewholder);
    }
}
