/*
 * Binds the main content screen's layout: it locates 38 views (slot 0 is the CoordinatorLayout
 * root) and passes them to the superclass constructor in the order that constructor expects.
 * Dirty-bit state follows a fixed cycle: the constructor calls invalidateAll, which sets bit 0x2
 * and requests a rebind. The next executeBindings run then clears the flags and rounds the corners
 * of imgThumbnail and mainTopNotification from dimension resources. The view model can be set
 * through setVm or setVariable, but it is only stored and drives no binding here.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.InfiniteViewPager;

import com.google.android.material.imageview.ShapeableImageView;
import com.obnevik.kakaowebtoon.customview.layout.StatusBarConstraintLayout;
import com.obnevik.kakaowebtoon.customview.layout.StatusBarFrameLayout;
import com.obnevik.kakaowebtoon.customview.widget.GroupAnimation;
import com.obnevik.kakaowebtoon.customview.widget.NoticePointImageView;
import com.obnevik.kakaowebtoon.customview.widget.smarttab.InfinityTabLayout;
import com.obnevik.kakaowebtoon.customview.widget.subtab.SubTabLayout;
import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class MainContentFragmentBindingImpl extends MainContentFragmentBinding {

    /**
     * No included sub-layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 3 to 37 are filled by id; slots
     * 0, 1 and 2 are not listed here, so mapBindings fills them by other means.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mainContainerLayout, 3);
        sViewsWithIds.put(R.id.mainHeaderGroup, 4);
        sViewsWithIds.put(R.id.mainViewPager, 5);
        sViewsWithIds.put(R.id.mainGradientView, 6);
        sViewsWithIds.put(R.id.underStatusBar, 7);
        sViewsWithIds.put(R.id.touchDefence, 8);
        sViewsWithIds.put(R.id.linearGiftRoot, 9);
        sViewsWithIds.put(R.id.giftButton, 10);
        sViewsWithIds.put(R.id.linearGiftContent, 11);
        sViewsWithIds.put(R.id.img_giftTextIcon, 12);
        sViewsWithIds.put(R.id.tv_giftText, 13);
        sViewsWithIds.put(R.id.newsButton, 14);
        sViewsWithIds.put(R.id.iconCampaign, 15);
        sViewsWithIds.put(R.id.searchButton, 16);
        sViewsWithIds.put(R.id.sideMenuButton, 17);
        sViewsWithIds.put(R.id.img_userIconDefault, 18);
        sViewsWithIds.put(R.id.img_userIcon, 19);
        sViewsWithIds.put(R.id.mainViewPagerTabLayout, 20);
        sViewsWithIds.put(R.id.mainTab_podo, 21);
        sViewsWithIds.put(R.id.mainSubTabLayout, 22);
        sViewsWithIds.put(R.id.tvTitle, 23);
        sViewsWithIds.put(R.id.tvDesc, 24);
        sViewsWithIds.put(R.id.imgArrowMore, 25);
        sViewsWithIds.put(R.id.previewContainer, 26);
        sViewsWithIds.put(R.id.sideMenuContainerLayout, 27);
        sViewsWithIds.put(R.id.leftView, 28);
        sViewsWithIds.put(R.id.rightView, 29);
        sViewsWithIds.put(R.id.horizontalContainerLayout, 30);
        sViewsWithIds.put(R.id.horizontalFirstView, 31);
        sViewsWithIds.put(R.id.horizontalSecondView, 32);
        sViewsWithIds.put(R.id.horizontalThirdView, 33);
        sViewsWithIds.put(R.id.horizontalFourthView, 34);
        sViewsWithIds.put(R.id.firstDividerView, 35);
        sViewsWithIds.put(R.id.secondDividerView, 36);
        sViewsWithIds.put(R.id.thirdDividerView, 37);
    }
    /**
     * Slot 0 of the bindings array; this subclass keeps it because the superclass constructor does
     * not take it.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;

    public MainContentFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the array size, covering slots 0 through 37; every index cast below must stay
        // inside that range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private MainContentFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[35]
            , (NoticePointImageView) bindings[10]
            , (ConstraintLayout) bindings[30]
            , (View) bindings[31]
            , (View) bindings[34]
            , (View) bindings[32]
            , (View) bindings[33]
            , (NoticePointImageView) bindings[15]
            , (AppCompatImageView) bindings[25]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[2]
            , (ShapeableImageView) bindings[19]
            , (AppCompatImageView) bindings[18]
            , (View) bindings[28]
            , (LinearLayoutCompat) bindings[11]
            , (LinearLayoutCompat) bindings[9]
            , (StatusBarConstraintLayout) bindings[3]
            , (View) bindings[6]
            , (GroupAnimation) bindings[4]
            , (SubTabLayout) bindings[22]
            , (AppCompatImageView) bindings[21]
            , (ConstraintLayout) bindings[1]
            , (InfiniteViewPager) bindings[5]
            , (InfinityTabLayout) bindings[20]
            , (NoticePointImageView) bindings[14]
            , (StatusBarFrameLayout) bindings[26]
            , (View) bindings[29]
            , (NoticePointImageView) bindings[16]
            , (View) bindings[36]
            , (FrameLayout) bindings[17]
            , (ConstraintLayout) bindings[27]
            , (View) bindings[37]
            , (View) bindings[8]
            , (AppCompatTextView) bindings[24]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[23]
            , (Space) bindings[7]
            );
        // Clears the tags mapBindings used to find these views, so they no longer look like
        // unbound data-binding views.
        this.imgThumbnail.setTag(null);
        this.mainTopNotification.setTag(null);
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        // Tags the root with this binding so later binding lookups on the same view can find it.
        setRootTag(root);
        // Sets the initial dirty bit, so the first executeBindings run applies the corner radii.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit, including the all-ones initial value, with the single bit
                // that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, not only 0x2, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 40 is accepted. Any other id returns false, and a value of the wrong
        // type fails at the cast.
        if (40 == variableId) {
            setVm((com.obnevik.kakaowebtoon.framework.viewmodel.main.MainContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obnevik.kakaowebtoon.framework.viewmodel.main.MainContentViewModel Vm) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so
        // executeBindings never reads it.
        this.vm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a flag set by another thread after this
            // point stays set for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll, dirtyFlags is 0x2, so the test passes. A second run
        // without invalidation sees 0 and skips both calls.
        if ((dirtyFlags & 0x2L) != 0) {
                // The radius is read from resources each time, in pixels for the current display.
                ViewUtils.setRadius(imgThumbnail, imgThumbnail.getResources().getDimension(R.dimen.dimen_8));
                ViewUtils.setRadius(mainTopNotification, mainTopNotification.getResources().getDimension(R.dimen.dimen_16));
        }
    }
    /**
     * Field initializers run before the constructor body, so the invalidateAll call in the
     * constructor overwrites this all-ones value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
