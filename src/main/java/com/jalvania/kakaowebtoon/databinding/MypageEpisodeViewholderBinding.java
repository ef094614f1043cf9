/*
 * Declares the typed binding for an episode item on the my-page list. It exposes seven layout
 * views as final fields and seven bindable inputs: the click listener, the edit-mode, expiry,
 * selection and license flags, the list position and the episode data. Callers inflate or bind the
 * layout, then set the inputs through the abstract setters, which the subclass implements to store
 * each value and schedule a rebind. The getters return the stored values and are null until set.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.mypage.click.ContentClickListener;

import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageEpisodeViewData;
import com.tencent.podoteng.R;

public abstract class MypageEpisodeViewholderBinding extends ViewDataBinding {

    @NonNull
    public final ImageView contentImageView;
    @NonNull
    public final View dimView;
    @NonNull
    public final AppCompatTextView infoTextView;
    @NonNull
    public final View selectView;
    @NonNull
    public final AppCompatImageView tagImageView;
    @NonNull
    public final AppCompatImageView tagLicenseImageView;
    @NonNull
    public final AppCompatTextView titleTextView;

    /**
     * Every input is a nullable wrapper. The subclass unboxes the Boolean ones with null read as
     * false when it renders.
     */
    @Bindable
    protected ContentClickListener clickHolder;
    @Bindable
    protected Boolean isEditMode;
    @Bindable
    protected Boolean isExpired;
    @Bindable
    protected Boolean isSelected;
    @Bindable
    protected Boolean noNeedLicense;
    @Bindable
    protected Integer position;
    @Bindable
    protected MyPageEpisodeViewData data;

    /**
     * Receives the views already resolved from the inflated layout. The argument order must match
     * what the subclass passes from its bindings array, or the casts put views in the wrong
     * fields.
     */
    protected MypageEpisodeViewholderBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView contentImageView,
            View dimView,
            AppCompatTextView infoTextView,
            View selectView,
            AppCompatImageView tagImageView,
            AppCompatImageView tagLicenseImageView,
            AppCompatTextView titleTextView) {
        super(bindingComponent, root, localFieldCount);
        this.contentImageView = contentImageView;
        this.dimView = dimView;
        this.infoTextView = infoTextView;
        this.selectView = selectView;
        this.tagImageView = tagImageView;
        this.tagLicenseImageView = tagLicenseImageView;
        this.titleTextView = titleTextView;
    }

    /**
     * Implementations must mark the matching dirty bit, or the next rebind pass will not apply the
     * new value.
     */
    public abstract void setClickHolder(@Nullable ContentClickListener clickHolder);
    public abstract void setIsEditMode(@Nullable Boolean isEditMode);
    public abstract void setIsExpired(@Nullable Boolean isExpired);
    public abstract void setIsSelected(@Nullable Boolean isSelected);
    public abstract void setNoNeedLicense(@Nullable Boolean noNeedLicense);
    public abstract void setPosition(@Nullable Integer position);
    public abstract void setData(@Nullable MyPageEpisodeViewData data);

    @Nullable
    public ContentClickListener getClickHolder() {
        return clickHolder;
    }
    @Nullable
    public Boolean getIsEditMode() {
        return isEditMode;
    }
    @Nullable
    public Boolean getIsExpired() {
        return isExpired;
    }
    @Nullable
    public Boolean getIsSelected() {
        return isSelected;
    }
    @Nullable
    public Boolean getNoNeedLicense() {
        return noNeedLicense;
    }
    @Nullable
    public Integer getPosition() {
        return position;
    }
    @Nullable
    public MyPageEpisodeViewData getData() {
        return data;
    }

    /**
     * Inflates with no parent and attachToRoot false, so the root view is returned unattached.
     */
    @NonNull
    public static MypageEpisodeViewholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MypageEpisodeViewholderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // The deprecated overloads take an explicit binding component. The non-deprecated ones
        // pass DataBindingUtil's default component.
        return (MypageEpisodeViewholderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mypage_episode_viewholder, null, false, bindingComponent);
    }

    @NonNull
    public static MypageEpisodeViewholderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent given but attachToRoot false, the parent supplies layout params while the
        // caller decides when to add the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MypageEpisodeViewholderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MypageEpisodeViewholderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mypage_episode_viewholder,
                root, attachToRoot, bindingComponent);
    }

    /**
     * Binds to a view already inflated from mypage_episode_viewholder, using the default binding
     * component.
     */
    public static MypageEpisodeViewholderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MypageEpisodeViewholderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MypageEpisodeViewholderBinding)bind(bindingComponent, view, R.layout.mypage_episode_viewholder);
    }
}
