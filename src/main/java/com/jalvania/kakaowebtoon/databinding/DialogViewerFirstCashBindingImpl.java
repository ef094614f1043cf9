/*
 * Concrete binding for dialog_viewer_first_cash: it locates the views, hands them to the parent
 * constructor and applies corner radii to ten of them. The public constructor has mapBindings walk
 * the inflated tree into a 42-slot array, with slots 0 to 10 filled from the views' binding tags
 * and slots 11 to 41 from the IDs in sViewsWithIds; the private constructor then casts each slot
 * for its field. Work is deferred through mDirtyFlags: invalidateAll sets bit 0x1 and requests a
 * rebind, and executeBindings, run later, clears the flags under the same lock and applies the
 * radii when that bit was set. The layout has no variables or observed fields, so in this class
 * only invalidateAll raises the flag.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.podoteng.R;
import app.extensions.ViewUtils;


public class DialogViewerFirstCashBindingImpl extends DialogViewerFirstCashBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null and resolves no include
     * slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots in the bindings array; for example R.id.tvTicket01Cash goes to slot
     * 28, and the private constructor passes bindings[28] as tvTicket01Cash, so an ID and its slot
     * must change together.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once when the class loads; the slots start at 11 because 0 to 10 hold the tagged
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvViewerFirstCashTitle, 11);
        sViewsWithIds.put(R.id.imgViewerFirstCashClose, 12);
        sViewsWithIds.put(R.id.groupFirstCash, 13);
        sViewsWithIds.put(R.id.tvFirstCashTitle, 14);
        sViewsWithIds.put(R.id.imgFirstCashRow, 15);
        sViewsWithIds.put(R.id.viewClickFirst, 16);
        sViewsWithIds.put(R.id.imgFirstCashAdd, 17);
        sViewsWithIds.put(R.id.linearFirstCashLeft, 18);
        sViewsWithIds.put(R.id.linearFirstCashRight, 19);
        sViewsWithIds.put(R.id.tvFirstCash, 20);
        sViewsWithIds.put(R.id.tvFirstCashSub, 21);
        sViewsWithIds.put(R.id.tvFirstCashBtn, 22);
        sViewsWithIds.put(R.id.groupTicket, 23);
        sViewsWithIds.put(R.id.tvTicketTitle, 24);
        sViewsWithIds.put(R.id.imgTicketRow, 25);
        sViewsWithIds.put(R.id.tvTicketDes, 26);
        sViewsWithIds.put(R.id.viewClickTicket, 27);
        sViewsWithIds.put(R.id.tvTicket01Cash, 28);
        sViewsWithIds.put(R.id.tvTicket01Des, 29);
        sViewsWithIds.put(R.id.tvTicket01Btn, 30);
        sViewsWithIds.put(R.id.tvTicket02Cash, 31);
        sViewsWithIds.put(R.id.tvTicket02Des, 32);
        sViewsWithIds.put(R.id.tvTicket02Btn, 33);
        sViewsWithIds.put(R.id.tvTicket03Cash, 34);
        sViewsWithIds.put(R.id.tvTicket03Des, 35);
        sViewsWithIds.put(R.id.tvTicket03Btn, 36);
        sViewsWithIds.put(R.id.linearTicketDes, 37);
        sViewsWithIds.put(R.id.tvTicketPrice, 38);
        sViewsWithIds.put(R.id.tvTicketChapter, 39);
        sViewsWithIds.put(R.id.loading_layout, 40);
        sViewsWithIds.put(R.id.img_loading, 41);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintTicket01;
    /**
     * With the field above and the one below, these come from slots 5, 7 and 9; they have no entry
     * in sViewsWithIds and are private because only executeBindings uses them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintTicket02;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintTicket03;

    /**
     * The array size 42 covers slots 0 to 41, the highest slot used; raising a slot number above
     * 41 requires raising this count.
     */
    public DialogViewerFirstCashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its declared view type and passes it in the parent's parameter order,
     * with a local field count of 0 because nothing is observed; a wrong slot number binds a
     * different view or throws ClassCastException.
     */
    private DialogViewerFirstCashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[37]
            , (android.widget.RelativeLayout) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[2]
            );
        // Clears the binding tags that mapBindings read to place slots 0 to 10, so those views'
        // tags are free for other use.
        this.constraintFirstCash.setTag(null);
        this.constraintViewerFirstCash.setTag(null);
        this.constraintViewerTicket.setTag(null);
        this.linearTicket.setTag(null);
        // Private views are read from their slots after super returns, since they are not parent
        // fields.
        this.constraintTicket01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.constraintTicket01.setTag(null);
        this.constraintTicket02 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.constraintTicket02.setTag(null);
        this.constraintTicket03 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.constraintTicket03.setTag(null);
        this.tvTicket01Send.setTag(null);
        this.tvTicket02Send.setTag(null);
        this.tvTicket03Send.setTag(null);
        this.viewFirstCashBg.setTag(null);
        // Stores this binding on the root view so it can be found from the view later;
        // invalidateAll then queues the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 0x1, replacing the all-ones starting value; executeBindings tests only
        // that bit.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now, so the radii are not yet applied
        // when this returns; executePendingBindings forces the pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the lock that executeBindings uses, so it sees the flags either before or
        // after a clear.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables: nothing is stored, and every id yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so an invalidateAll that arrives while
        // the views are updated below is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When bit 0x1 is clear, for example on a later pass with no new invalidateAll, no view is
        // touched; otherwise each radius is read with getDimension, which gives pixels for the
        // current display density.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewUtils.setRadius(this.constraintFirstCash, this.constraintFirstCash.getResources().getDimension(R.dimen.dimen_16));
            ViewUtils.setRadius(this.constraintViewerTicket, this.constraintViewerTicket.getResources().getDimension(R.dimen.dimen_16));
            ViewUtils.setRadius(this.linearTicket, this.linearTicket.getResources().getDimension(R.dimen.dimen_12));
            ViewUtils.setRadius(this.constraintTicket01, this.constraintTicket01.getResources().getDimension(R.dimen.dimen_8));
            ViewUtils.setRadius(this.constraintTicket02, this.constraintTicket02.getResources().getDimension(R.dimen.dimen_8));
            ViewUtils.setRadius(this.constraintTicket03, this.constraintTicket03.getResources().getDimension(R.dimen.dimen_8));
            ViewUtils.setRadius(this.tvTicket01Send, this.tvTicket01Send.getResources().getDimension(R.dimen.dimen_4));
            ViewUtils.setRadius(this.tvTicket02Send, this.tvTicket02Send.getResources().getDimension(R.dimen.dimen_4));
            ViewUtils.setRadius(this.tvTicket03Send, this.tvTicket03Send.getResources().getDimension(R.dimen.dimen_4));
            ViewUtils.setRadius(this.viewFirstCashBg, this.viewFirstCashBg.getResources().getDimension(R.dimen.dimen_12));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
