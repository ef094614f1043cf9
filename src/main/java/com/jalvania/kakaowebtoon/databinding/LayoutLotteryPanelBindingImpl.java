/*
 * Concrete binding for the lottery panel. The public constructor maps the inflated views into a
 * twelve-slot array, and the private one casts each slot into the base class's fields. The only
 * binding work is one pass, flagged by bit 0x1 of mDirtyFlags, that rounds the corners of the root
 * and panelDrawLayout with the R.dimen.dimen_8 radius. invalidateAll sets that bit and asks for a
 * rebind. executeBindings clears it under the object's lock and then applies the radii, so a later
 * pass without a new invalidateAll does nothing.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class LayoutLotteryPanelBindingImpl extends LayoutLotteryPanelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots of the bindings array. Slot 0 (the root) and slot 1 (panelDrawLayout)
     * are not listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.panelItem1, 2);
        sViewsWithIds.put(R.id.panelItem2, 3);
        sViewsWithIds.put(R.id.panelItem3, 4);
        sViewsWithIds.put(R.id.panelItem4, 5);
        sViewsWithIds.put(R.id.drawLotteryText, 6);
        sViewsWithIds.put(R.id.drawLotteryButton, 7);
        sViewsWithIds.put(R.id.panelItem5, 8);
        sViewsWithIds.put(R.id.panelItem6, 9);
        sViewsWithIds.put(R.id.panelItem7, 10);
        sViewsWithIds.put(R.id.panelItem8, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutLotteryPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root, panelDrawLayout and the ten id-mapped views in slots 2
        // to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutLotteryPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange returning
        // false. Slots follow sViewsWithIds: drawLotteryButton is put at 7, so bindings[7] becomes
        // the first view argument and bindings[6] becomes drawLotteryText.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.obnevik.kakaowebtoon.app.widget.LotteryPanelItemView) bindings[2]
            , (com.obnevik.kakaowebtoon.app.widget.LotteryPanelItemView) bindings[3]
            , (com.obnevik.kakaowebtoon.app.widget.LotteryPanelItemView) bindings[4]
            , (com.obnevik.kakaowebtoon.app.widget.LotteryPanelItemView) bindings[5]
            , (com.obnevik.kakaowebtoon.app.widget.LotteryPanelItemView) bindings[8]
            , (com.obnevik.kakaowebtoon.app.widget.LotteryPanelItemView) bindings[9]
            , (com.obnevik.kakaowebtoon.app.widget.LotteryPanelItemView) bindings[10]
            , (com.obnevik.kakaowebtoon.app.widget.LotteryPanelItemView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags of the two views not listed in sViewsWithIds once they have been mapped.
        this.mboundView0.setTag(null);
        this.panelDrawLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the corner radii get applied without any outside call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, turning the initial all-ones value
                // into the single bit that executeBindings checks.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a binding pass has run, and true again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means an invalidateAll that arrives during
        // the pass sets the bit again and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // getDimension returns the dimension in pixels for the current display metrics, so
                // the radius scales with screen density.
                ViewUtils.setRadius(mboundView0, mboundView0.getResources().getDimension(R.dimen.dimen_8));
                ViewUtils.setRadius(panelDrawLayout, panelDrawLayout.getResources().getDimension(R.dimen.dimen_8));
        }
    }
}
