/*
 * Declares typed references to the 24 named views of the layout used for this binding, plus static
 * inflate and bind entry points. All of those entry points use R.layout.fragment_ugc_push, so the
 * layout name differs from the class name. Any change to the layout id must be made in all three
 * calls together. The generated subclass fills the final fields once from its mapped view array.
 * The overloads without a component argument pass DataBindingUtil's default component on to the
 * deprecated ones that do the work.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevik.kakaowebtoon.customview.widget.UgcEditTextView;
import com.tencent.podoteng.R;

public abstract class FragmentVelteViaBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton closeImageButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintVelteViaProgress;
    /**
     * A UgcEditTextView, the app's own widget type, unlike the title field, which is a plain
     * AppCompatEditText.
     */
    @NonNull
    public final UgcEditTextView editVelteViaContent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editVelteViaTitle;
    /**
     * A ConstraintLayout guideline, which positions other views and draws nothing itself.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgVelteViaArrow;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgVelteViaOk;
    @NonNull
    public final View lineVelteViaTitle;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat linearVelteVia;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat linearVelteViaBar;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat linearVelteViaRoot;
    @NonNull
    public final ProgressBar progressVelteVia;
    @NonNull
    public final RecyclerView rvVelteViaPicture;
    @NonNull
    public final RecyclerView rvVelteViaTopic;
    @NonNull
    public final RecyclerView rvVelteViaWorks;
    /**
     * The subclass fills this from its last id slot, 24.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollVelteVia;
    @NonNull
    public final View statusBarLayer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvVelteVia;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvVelteViaTopic;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvVelteViaWorks;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvVelteViaWorksMore;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvUgcTreaty;
    /**
     * The subclass fills this from tagged slot 1, and it is the only view whose corner radius
     * executeBindings sets.
     */
    @NonNull
    public final View viewBg;

    /**
     * Parameters are positional, and the subclass passes its mapped slots in exactly this order.
     * Adding or reordering a view therefore means changing both constructors together. The
     * assignments below store each parameter in the field of the same name, and their order among
     * themselves has no effect.
     */
    protected FragmentVelteViaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageButton closeImageButton
        , androidx.constraintlayout.widget.ConstraintLayout constraintVelteViaProgress
        , UgcEditTextView editVelteViaContent, androidx.appcompat.widget.AppCompatEditText editVelteViaTitle
        , androidx.constraintlayout.widget.Guideline guideline
        , androidx.appcompat.widget.AppCompatImageView imgVelteViaArrow
        , androidx.appcompat.widget.AppCompatImageView imgVelteViaOk, View lineVelteViaTitle
        , androidx.appcompat.widget.LinearLayoutCompat linearVelteVia
        , androidx.appcompat.widget.LinearLayoutCompat linearVelteViaBar
        , androidx.appcompat.widget.LinearLayoutCompat linearVelteViaRoot
        , ProgressBar progressVelteVia, RecyclerView rvVelteViaPicture, RecyclerView rvVelteViaTopic
        , RecyclerView rvVelteViaWorks, androidx.core.widget.NestedScrollView scrollVelteVia
        , View statusBarLayer
        , androidx.appcompat.widget.AppCompatTextView titleTextView
        , androidx.appcompat.widget.AppCompatTextView tvVelteVia
        , androidx.appcompat.widget.AppCompatTextView tvVelteViaTopic
        , androidx.appcompat.widget.AppCompatTextView tvVelteViaWorks
        , androidx.appcompat.widget.AppCompatTextView tvVelteViaWorksMore
        , androidx.appcompat.widget.AppCompatTextView tvUgcTreaty, View viewBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImageButton = closeImageButton;
        this.constraintVelteViaProgress = constraintVelteViaProgress;
        this.editVelteViaContent = editVelteViaContent;
        this.editVelteViaTitle = editVelteViaTitle;
        this.guideline = guideline;
        this.imgVelteViaArrow = imgVelteViaArrow;
        this.imgVelteViaOk = imgVelteViaOk;
        this.lineVelteViaTitle = lineVelteViaTitle;
        this.linearVelteVia = linearVelteVia;
        this.linearVelteViaBar = linearVelteViaBar;
        this.linearVelteViaRoot = linearVelteViaRoot;
        this.progressVelteVia = progressVelteVia;
        this.rvVelteViaPicture = rvVelteViaPicture;
        this.rvVelteViaTopic = rvVelteViaTopic;
        this.scrollVelteVia = scrollVelteVia;
        this.rvVelteViaWorks = rvVelteViaWorks;
        this.statusBarLayer = statusBarLayer;
        this.titleTextView = titleTextView;
        this.tvVelteVia = tvVelteVia;
        this.tvVelteViaTopic = tvVelteViaTopic;
        this.tvVelteViaWorks = tvVelteViaWorks;
        this.tvVelteViaWorksMore = tvVelteViaWorksMore;
        this.tvUgcTreaty = tvUgcTreaty;
        this.viewBg = viewBg;
    }

    @NonNull
    public static FragmentVelteViaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVelteViaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate and bind path uses fragment_ugc_push; changing the id in only one of them
        // would make the overloads produce bindings for different layouts.
        return ViewDataBinding.<FragmentVelteViaBinding>inflateInternal(inflater, R.layout.fragment_ugc_push, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentVelteViaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVelteViaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and no attach, the root has no container layout params until the caller
        // adds it.
        return ViewDataBinding.<FragmentVelteViaBinding>inflateInternal(inflater, R.layout.fragment_ugc_push, null, false, bindingComponent);
    }
    public static FragmentVelteViaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentVelteViaBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view should be the root of a fragment_ugc_push tree; the library selects the binding
        // by that layout id, and the result is cast to this type.
        return (FragmentVelteViaBinding)bind(bindingComponent, view, R.layout.fragment_ugc_push);
    }
}
