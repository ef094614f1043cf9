/*
 * Wires the home screen layout's views to typed fields and keeps an included ad layout in step
 * with this binding. The constructor maps the inflated tree into a 22-slot array, hands the typed
 * slots to the parent constructor, registers the included binding as observed local field 0 and
 * schedules a first bind. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each act on this binding and then on the included one, so the ad layout is driven from here.
 * mDirtyFlags is the shared state, changed under this object's lock by the methods that use it.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeFragmentBindingImpl extends HomeFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for all 22 binding slots, index 0 through 21, the same count passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // The view in slot 1 (adContentLayout) hosts one include, and its binding is stored in
        // slot 2, which is why the constructor casts bindings[2] to the included binding type.
        sIncludes.setIncludes(1
            , new String[] {"include_ad_basic_layout"}
            , new int[] {2}
            , new int[] {com.tencent.podoteng.R.layout.include_ad_basic_layout});
        // Slots 0 to 2 are left out of this table: 0 is the root, 1 the include host and 2 the
        // included binding; every other bound view is placed by its id here, filling slots 3 to
        // 21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tencent.podoteng.R.id.homeDrawerLayout, 3);
        sViewsWithIds.put(com.tencent.podoteng.R.id.ipUniverseLayout, 4);
        sViewsWithIds.put(com.tencent.podoteng.R.id.homeContainerLayout, 5);
        sViewsWithIds.put(com.tencent.podoteng.R.id.bgColorView, 6);
        sViewsWithIds.put(com.tencent.podoteng.R.id.rightBgImageView, 7);
        sViewsWithIds.put(com.tencent.podoteng.R.id.leftBgImageView, 8);
        sViewsWithIds.put(com.tencent.podoteng.R.id.promotionVideoView, 9);
        sViewsWithIds.put(com.tencent.podoteng.R.id.homeViewPager, 10);
        sViewsWithIds.put(com.tencent.podoteng.R.id.underStatusBar, 11);
        sViewsWithIds.put(com.tencent.podoteng.R.id.topSpace, 12);
        sViewsWithIds.put(com.tencent.podoteng.R.id.bottomSpace, 13);
        sViewsWithIds.put(com.tencent.podoteng.R.id.progressStartText, 14);
        sViewsWithIds.put(com.tencent.podoteng.R.id.progressLine, 15);
        sViewsWithIds.put(com.tencent.podoteng.R.id.progressEndText, 16);
        sViewsWithIds.put(com.tencent.podoteng.R.id.linearHomeTitle, 17);
        sViewsWithIds.put(com.tencent.podoteng.R.id.backButton, 18);
        sViewsWithIds.put(com.tencent.podoteng.R.id.lottieWaitSpeed, 19);
        sViewsWithIds.put(com.tencent.podoteng.R.id.likeButton, 20);
        sViewsWithIds.put(com.tencent.podoteng.R.id.moreButton, 21);
    }

    public HomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 22-entry array using sIncludes and
        // sViewsWithIds; the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is the included ad binding.
        // Arguments follow the parent constructor's parameter order, not slot numbers, so the
        // slots appear out of sequence.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[18]
            , (android.view.View) bindings[6]
            , (android.widget.Space) bindings[13]
            , (com.obnevik.kakaowebtoon.customview.layout.StatusBarConstraintLayout) bindings[5]
            , (androidx.drawerlayout.widget.HomeVerticalDrawerLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.viewpager.widget.XScrollViewPager) bindings[10]
            , (com.jalvania.kakaowebtoon.databinding.IncludeAdBasicLayoutBinding) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (com.obnevik.kakaowebtoon.customview.widget.FitWidthClipImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (com.obnevik.kakaowebtoon.customview.widget.gl.ShaderMovieView) bindings[9]
            , (com.obnevik.kakaowebtoon.customview.widget.FitWidthClipImageView) bindings[7]
            , (android.widget.Space) bindings[12]
            , (android.widget.Space) bindings[11]
            );
        // Only the root and the include host are cleared here, since they are the two views
        // mapBindings placed without the id table.
        this.adContentLayout.setTag(null);
        this.homeFrament.setTag(null);
        // Registers the included binding as local field 0, so its changes reach onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.includeAdBanner);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, replacing that with
        // 0x4 and scheduling the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag with no variable behind it; assigning instead of OR-ing also
                // drops a pending 0x1.
                mDirtyFlags = 0x4L;
        }
        // Forwarded outside the lock so the ad layout is fully rebound too.
        includeAdBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, since executeBindings is
        // what runs it.
        if (includeAdBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is includeAdBanner, registered in the constructor; any other id
                // falls through to false.
                return onIncludeAdBannerChanged((com.jalvania.kakaowebtoon.databinding.IncludeAdBasicLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludeAdBannerChanged(com.jalvania.kakaowebtoon.databinding.IncludeAdBasicLayoutBinding IncludeAdBanner, int fieldId) {
        // Only fieldId 0 from the included binding raises flag 0x1; returning true asks the base
        // class to rebind, while any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so its lifecycle-aware observers follow this
        // screen.
        this.includeAdBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 40 is accepted and cast to the view model type, so a value of another
        // type throws ClassCastException; any other id returns false so the caller knows nothing
        // was set.
        if (40 == variableId) {
            setVm((com.obnevik.kakaowebtoon.framework.viewmodel.home.HomeWebtoonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obnevik.kakaowebtoon.framework.viewmodel.home.HomeWebtoonViewModel Vm) {
        // Only stores the reference: no dirty flag is raised and executeBindings never reads mVm,
        // so calling this changes no view.
        this.mVm = Vm;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared without being read because the only work is running the included
            // binding, whichever bit was set.
            mDirtyFlags = 0;
        }
        // Runs the included layout's pending bindings as part of this same pass.
        executeBindingsOn(includeAdBanner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeAdBanner
        flag 2 (0x4L): null
    flag mapping end*/
}
