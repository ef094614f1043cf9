/*
 * Concrete binding for topic_detail_fragment. A static table maps view ids to slots, the
 * constructor lets ViewDataBinding.mapBindings fill a 21-slot array from the root, and the slots
 * are handed to the parent constructor in field order. No variables or observed fields exist, so
 * the rebind cycle only toggles a dirty flag: invalidateAll sets it, hasPendingBindings reports
 * it, and executeBindings clears it without touching any view.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public class TopicDetailFragmentBindingImpl extends TopicDetailFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers 1 to 20 tie each view id to an index in the array mapBindings returns. Slot
        // 0 is left for the root, which the constructor reads as coordinatorTopic.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topicContentLayout, 1);
        sViewsWithIds.put(R.id.background, 2);
        sViewsWithIds.put(R.id.gradient, 3);
        sViewsWithIds.put(R.id.contentViewGroup, 4);
        sViewsWithIds.put(R.id.rvTopic, 5);
        sViewsWithIds.put(R.id.backButton, 6);
        sViewsWithIds.put(R.id.shareButton, 7);
        sViewsWithIds.put(R.id.buttonLayout, 8);
        sViewsWithIds.put(R.id.hotButton, 9);
        sViewsWithIds.put(R.id.newestButton, 10);
        sViewsWithIds.put(R.id.underHomeContent, 11);
        sViewsWithIds.put(R.id.bottomLayout, 12);
        sViewsWithIds.put(R.id.spaceBarAreaTop, 13);
        sViewsWithIds.put(R.id.bottomViewGroup, 14);
        sViewsWithIds.put(R.id.bottomViewPager, 15);
        sViewsWithIds.put(R.id.topGradientView, 16);
        sViewsWithIds.put(R.id.bottomTabLayout, 17);
        sViewsWithIds.put(R.id.unfoldButton, 18);
        sViewsWithIds.put(R.id.bottomShareButton, 19);
        sViewsWithIds.put(R.id.pushTopic, 20);
    }

    public TopicDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one slot for the root plus the 20 mapped ids. mapBindings sizes the array from
        // this count, so it must reach index 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private TopicDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the parameter type of the parent constructor, or construction fails
        // with ClassCastException. The 0 says that no local fields are observed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView) bindings[2]
            , (com.obnevik.kakaowebtoon.customview.layout.StatusBarConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[19]
            , (com.obnevik.kakaowebtoon.customview.widget.IndicatorTabView) bindings[17]
            , (com.obnevik.kakaowebtoon.customview.widget.GroupAnimation) bindings[14]
            , (androidx.viewpager.widget.SwipeDisableViewPager) bindings[15]
            , (android.widget.RadioGroup) bindings[8]
            , (com.obnevik.kakaowebtoon.customview.widget.GroupAnimation) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (android.widget.Space) bindings[13]
            , (android.view.View) bindings[16]
            , (com.obnevik.kakaowebtoon.customview.layout.StatusBarConstraintLayout) bindings[1]
            , (android.widget.Space) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[18]
            );
        // Clears the tag the layout placed on the root for mapping, now that the root has been
        // found.
        this.coordinatorTopic.setTag(null);
        // setRootTag stores this binding on the root, which is how a later bind or
        // DataBindingUtil.getBinding on that view finds it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes under the same lock that executeBindings and hasPendingBindings take, so the flag
        // is set, read and reset consistently.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction or invalidateAll until the next executeBindings
            // resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as accepted, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; there are no binding expressions, so no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
