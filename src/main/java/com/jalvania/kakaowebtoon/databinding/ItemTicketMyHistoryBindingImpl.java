/*
 * Binds one ticket-history row to a TicketHistoryViewData model. The model's background colour
 * paints both the root layout and the content image, and also feeds the bottom gradient. The whole
 * model goes to MypageBindings helpers for the brand tag and the title, and the
 * super-wait-for-free flag sets the icon's visibility. mDirtyFlags uses bit 0 (0x1) for "model
 * changed" and bit 1 (0x2) for "full invalidation". setModel and invalidateAll only set bits and
 * request a rebind, and executeBindings later reads and clears them. The corner radius depends
 * only on resources, so it is applied only on the invalidation bit.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.mypage.click.MypageBindings;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

import app.tickethistory2.TicketHistoryViewData;

public class ItemTicketMyHistoryBindingImpl extends ItemTicketMyHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here have ids but no bound expression; mapBindings stores them at the given
        // slots (6 and 7), after the tagged views in slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentTitleLayer, 6);
        sViewsWithIds.put(R.id.contentTitleImageView, 7);
    }
    // views
    @NonNull
    private final com.obnevik.kakaowebtoon.customview.widget.ScrollableConstraintLayout rootLayout;
    @NonNull
    private final android.view.View gradientView;
    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction; the
     * constructor's invalidateAll then replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemTicketMyHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, covering slots 0 through 7 that the private
        // constructor casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them under the same lock setModel and invalidateAll use, so a
        // change made during this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TicketHistoryViewData model = mModel;
        // These defaults are used when the model is null: colour 0 (fully transparent ARGB) and
        // the icon flag false, so every view still gets a value.
        int modelBgColor = 0;
        boolean modelSuperWaitForFree = false;

        // The 0x3 mask runs the model part on either bit. Example: after only setModel, the flags
        // are 0x1, so this block runs and the radius block (0x2) is skipped. On the first pass the
        // flags are 0x2, so this block still runs, with a null model if none is set yet.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                modelBgColor = model.getBgColor();
                modelSuperWaitForFree = model.isSuperWaitForFree();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The helpers receive the model itself, which may be null, not values read from it.
            MypageBindings.setMyBeOverdueTicket(this.brandView, model);
            // The same colour drawable conversion is applied to the content image and the root so
            // both show one background.
            ViewBindingAdapter.setBackground(this.contentImageView, Converters.convertColorToDrawable(modelBgColor));
            MypageBindings.setMyTicket(this.contentTitleTextView, model);
            ViewUtils.setVisibility(this.imgSuperWaitFree, modelSuperWaitForFree);
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(modelBgColor));
            ViewUtils.setBtGradient(this.gradientView, modelBgColor);
        }
        // Only bit 1 triggers this, so the radius is set once per invalidateAll, not on every
        // model change.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewGroup root = this.rootLayout;
            ViewUtils.setRadius(root, root.getResources().getDimension(R.dimen.dimen_8));
        }
    }

    @Override
    public void setModel(@Nullable TicketHistoryViewData Model) {
        // The field is written before the dirty bit. The views update only when the scheduled
        // executeBindings runs, not inside this call.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0x0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 27 is the id this binding routes to setModel; any other id is rejected with false and
        // ignored.
        if (27 == variableId) {
            setModel((TicketHistoryViewData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR, drops a pending 0x1 bit, but the 0x3 mask in executeBindings
            // still rebinds the model part.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/

    private ItemTicketMyHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slots come from mapBindings: 0 is the root, 1 the title text, 2 the content image, 3 the
        // gradient, 4 the brand tag and 5 the super-wait icon, while 6 and 7 come from
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.obnevik.kakaowebtoon.customview.widget.TagView) bindings[4]
            , (com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        // Clears the tags on the bound views, which mapBindings read to find each view.
        this.brandView.setTag(null);
        this.contentImageView.setTag(null);
        this.contentTitleTextView.setTag(null);
        this.imgSuperWaitFree.setTag(null);
        this.rootLayout = (com.obnevik.kakaowebtoon.customview.widget.ScrollableConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.gradientView = (android.view.View) bindings[3];
        this.gradientView.setTag(null);
        // Attaches this binding to the root view so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }
}
