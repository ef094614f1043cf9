/*
 * Concrete binding for home_webtoon_fragment: it finds every view in the inflated tree, hands them
 * to the abstract parent, and applies fixed corner radii and drawable sizes from dimension
 * resources. The constructor fills a 63-slot array with mapBindings, then clears the binding tags
 * on slots 0 to 10 and calls invalidateAll. That call sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the flags under a lock and, when the bit is set, styles
 * ten of those eleven views. The vm variable is stored, but executeBindings never reads it.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.SwipeDisableViewPager;

import com.obnevik.kakaowebtoon.framework.viewmodel.home.HomeWebtoonViewModel;
import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

/**
 * The parent owns the public view fields. This class adds boundLayout, the dirty-flag state and
 * the binding logic.
 */
public class HomeWebtoonFragmentBindingImpl extends HomeWebtoonFragmentBinding {

    /**
     * Null, so mapBindings creates no nested bindings for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view's resource id to its slot in the bindings array, for views found by id rather
     * than by binding tag. Slots here start at 11, after the tagged slots. For example,
     * titleGradientView is found by id and lands in slot 12, which the private constructor casts
     * and passes as the titleGradientView argument.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.homeWebtoonContentLayout, 11);
        sViewsWithIds.put(R.id.titleGradientView, 12);
        sViewsWithIds.put(R.id.homeBottomBgView, 13);
        sViewsWithIds.put(R.id.contentViewGroup, 14);
        sViewsWithIds.put(R.id.characterView, 15);
        sViewsWithIds.put(R.id.contentSpace, 16);
        sViewsWithIds.put(R.id.progressDesc, 17);
        sViewsWithIds.put(R.id.imgTicketDesc, 18);
        sViewsWithIds.put(R.id.ticketDescTextView, 19);
        sViewsWithIds.put(R.id.rootEpisodeInfo, 20);
        sViewsWithIds.put(R.id.titleTextView, 21);
        sViewsWithIds.put(R.id.imgHomeRank, 22);
        sViewsWithIds.put(R.id.artistTextView, 23);
        sViewsWithIds.put(R.id.genreTextView, 24);
        sViewsWithIds.put(R.id.viewCountTextView, 25);
        sViewsWithIds.put(R.id.likeCountTextView, 26);
        sViewsWithIds.put(R.id.tvHomeEpisode, 27);
        sViewsWithIds.put(R.id.upTextView, 28);
        sViewsWithIds.put(R.id.viewLine02, 29);
        sViewsWithIds.put(R.id.imgHomeEpisodeType, 30);
        sViewsWithIds.put(R.id.tvHomeEpisodeInfo, 31);
        sViewsWithIds.put(R.id.imgHomeEpisodeSpeed, 32);
        sViewsWithIds.put(R.id.tvHomeEpisodeFreeCount, 33);
        sViewsWithIds.put(R.id.groupFreeInfo, 34);
        sViewsWithIds.put(R.id.groupWaitForFree, 35);
        sViewsWithIds.put(R.id.imgProgressIcon, 36);
        sViewsWithIds.put(R.id.tvProgressTime, 37);
        sViewsWithIds.put(R.id.lottieEpisodeSpeed, 38);
        sViewsWithIds.put(R.id.eventBanner, 39);
        sViewsWithIds.put(R.id.eventTickerLayout, 40);
        sViewsWithIds.put(R.id.tickerTop, 41);
        sViewsWithIds.put(R.id.ticketContentLayout, 42);
        sViewsWithIds.put(R.id.tickerIcon, 43);
        sViewsWithIds.put(R.id.tickerTitle, 44);
        sViewsWithIds.put(R.id.tickerRemainTime, 45);
        sViewsWithIds.put(R.id.tickerButton, 46);
        sViewsWithIds.put(R.id.underHomeContent, 47);
        sViewsWithIds.put(R.id.underHomeEventContent, 48);
        sViewsWithIds.put(R.id.videoTextView, 49);
        sViewsWithIds.put(R.id.videoDescriptionTextView, 50);
        sViewsWithIds.put(R.id.homeBottomContentLayout, 51);
        sViewsWithIds.put(R.id.spaceBarAreaTop, 52);
        sViewsWithIds.put(R.id.bottomViewGroup, 53);
        sViewsWithIds.put(R.id.topGradientView, 54);
        sViewsWithIds.put(R.id.bottomTabLayout, 55);
        sViewsWithIds.put(R.id.bottomViewPager, 56);
        sViewsWithIds.put(R.id.bottomLayout, 57);
        sViewsWithIds.put(R.id.bottomGradient, 58);
        sViewsWithIds.put(R.id.snack, 59);
        sViewsWithIds.put(R.id.imgCash, 60);
        sViewsWithIds.put(R.id.tvTitle, 61);
        sViewsWithIds.put(R.id.tvSubTitle, 62);
    }


    /**
     * The slot 10 view. The parent has no field for it, so it is kept here only so executeBindings
     * can round its corners.
     */
    @NonNull
    private final ConstraintLayout boundLayout;
    /**
     * Bit 0x2 requests the styling pass. Starting at -1 sets every bit, so the binding already
     * reads as pending before invalidateAll runs. Each read and write of this field happens inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's tree and returns an array of 63 entries, one for each slot 0 to
     * 62. The count must be one more than the highest slot used.
     */
    public HomeWebtoonFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }


    /**
     * Each cast picks the slot for one parent field. For example, bindings[23] becomes
     * artistTextView and bindings[0] becomes rootLayout.
     */
    private HomeWebtoonFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.view.View) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (com.obnevik.kakaowebtoon.customview.widget.IndicatorTabView) bindings[55]
            , (com.obnevik.kakaowebtoon.customview.widget.GroupAnimation) bindings[53]
            , (SwipeDisableViewPager) bindings[56]
            , (com.obnevik.kakaowebtoon.customview.widget.SideBySideView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.Space) bindings[16]
            , (com.obnevik.kakaowebtoon.customview.widget.GroupAnimation) bindings[14]
            , (com.youth.banner.Banner) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.constraintlayout.widget.Group) bindings[34]
            , (androidx.constraintlayout.widget.Group) bindings[35]
            , (android.view.View) bindings[13]
            , (com.obnevik.kakaowebtoon.customview.layout.StatusBarConstraintLayout) bindings[51]
            , (com.obnevik.kakaowebtoon.customview.layout.StatusBarConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[60]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (com.airbnb.lottie.LottieAnimationView) bindings[38]
            , (android.widget.ProgressBar) bindings[17]
            , (com.obnevik.kakaowebtoon.customview.widget.ProgressTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.obnevik.kakaowebtoon.app.widget.SnackFrameLayout) bindings[59]
            , (android.widget.Space) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (android.view.View) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.view.View) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[62]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.Space) bindings[47]
            , (android.widget.Space) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[29]
            );
        // Resets the tags on the views that were found by tag (slots 0 to 10), now that each is
        // held in a field.
        this.constraintDesc.setTag(null);
        this.contentEventLayout.setTag(null);
        // Slot 10 has no parent field, so it is cast and stored here instead.
        this.boundLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.boundLayout.setTag(null);
        this.progressEpisodeTicket.setTag(null);
        this.rootEpisode.setTag(null);
        this.rootLayout.setTag(null);
        this.ticketTextView.setTag(null);
        this.tvHomeEpisodeUpWeek.setTag(null);
        this.tvOrder.setTag(null);
        this.tvTop.setTag(null);
        this.viewLine01.setTag(null);
        // Attaches this binding to the root view, so that a later lookup on that view can return
        // this binding.
        setRootTag(root);
        // Schedules the first executeBindings. Without this call, the radii and drawable sizes
        // would be applied only if some other rebind were requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, replacing the initial -1. The next executeBindings then
                // reapplies every radius and drawable size.
                mDirtyFlags = 2L;
        }
        // Called after the flag is set, outside the lock. requestRebind schedules executeBindings,
        // which must find the bit already set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set: from construction until executeBindings runs, and again after
        // each invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 40 returns false to say it was not handled. For id 40, null passes
        // through the cast, but a non-null object that is not a HomeWebtoonViewModel throws
        // ClassCastException.
        boolean variableSet = true;
        // 40 is the binding variable id of vm
        if (40 == variableId) {
            setVm((HomeWebtoonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable HomeWebtoonViewModel Vm) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, and
        // executeBindings reads nothing from vm, so no view changes when the model is set.
        this.vm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the parent was given a count of 0, so there
        // is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means an invalidateAll that arrives during
        // the work below sets fresh bits and leads to another pass, instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 2, and 2 & 0x2 is non-zero, so the block runs. A second
        // executeBindings with no invalidateAll in between sees 0 and skips it.
        if((dirtyFlags & 0x2L) != 0) {
            // getDimension returns the resource value in pixels as a float, already scaled for the
            // display's density.
            ViewUtils.setRadius(this.constraintDesc, this.constraintDesc.getResources().getDimension(R.dimen.dimen_6));
            ViewUtils.setRadius(this.contentEventLayout, this.contentEventLayout.getResources().getDimension(R.dimen.dimen_16));
            ViewUtils.setRadius(this.boundLayout, this.boundLayout.getResources().getDimension(R.dimen.dimen_16));
            ViewUtils.setRadius(this.progressEpisodeTicket, this.progressEpisodeTicket.getResources().getDimension(R.dimen.dimen_8));
            ViewUtils.setRadius(this.rootEpisode, this.rootEpisode.getResources().getDimension(R.dimen.dimen_16));
            ViewUtils.setRadius(this.ticketTextView, this.ticketTextView.getResources().getDimension(R.dimen.dimen_6));
            ViewUtils.setRadius(this.tvHomeEpisodeUpWeek, this.tvHomeEpisodeUpWeek.getResources().getDimension(R.dimen.dimen_4));
            // Width and height both come from dimen_18, so the drawable is sized square. The null
            // second argument is passed as is to ViewUtils.setDrawableSize.
            ViewUtils.setDrawableSize(this.tvOrder, null, this.tvOrder.getResources().getDimension(R.dimen.dimen_18), this.tvOrder.getResources().getDimension(R.dimen.dimen_18));
            ViewUtils.setDrawableSize(this.tvTop, null, this.tvTop.getResources().getDimension(R.dimen.dimen_18), this.tvTop.getResources().getDimension(R.dimen.dimen_18));
            ViewUtils.setRadius(this.viewLine01, this.viewLine01.getResources().getDimension(R.dimen.dimen_1));
        }
    }
}
