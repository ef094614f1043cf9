/*
 * Binds a GiftSignInViewData model to the sign-in item. setModel stores the model, sets bit 0x1,
 * notifies property 27 and requests a rebind. executeBindings reads the model's title and time and
 * writes them to the title and time text views. It rounds the root's corners only when bit 0x2,
 * the full rebind, is set. All flag reads and writes lock on this.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class ItemGiftSignInBindingImpl extends ItemGiftSignInBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3–5 come from ids; slots 0–2 (root, title, time) are found by tags.
        sViewsWithIds.put(R.id.img_itemGiftSignIn_background, 3);
        sViewsWithIds.put(R.id.rv_itemGiftSignIn, 4);
        sViewsWithIds.put(R.id.tv_itemGiftSignIn_more, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemGiftSignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 covers slots 0–5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemGiftSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The title and time views carry expressions, so their lookup tags are cleared like the
        // root's.
        this.tvItemGiftSignInTime.setTag(null);
        this.tvItemGiftSignInTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, but the text step tests mask 0x3, so a full rebind also
                // rewrites both texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 selects the model; any other id returns false.
        if (27 == variableId) {
            setModel((com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData.GiftSignInViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData.GiftSignInViewData Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps any pending 0x2; a model set before the first bind still gets the radius
            // applied.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property listeners that variable 27 changed.
        notifyPropertyChanged(27);
        // Schedules executeBindings rather than running it immediately.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset together under the lock, so a setModel during binding re-marks
            // the flags and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        java.lang.String modelTime = null;
        // model
        com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData.GiftSignInViewData model = mModel;
        // model.title
        java.lang.String modelTitle1 = null;
        // model.time
        java.lang.String modelTime1 = null;

        // Either bit triggers the model read. For example, flags 0x1 after setModel gives 0x1 &
        // 0x3 = 1, so the texts update but the radius step is skipped. Flags 0x2 after
        // invalidateAll runs both steps.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves both strings null, and null is then passed to setText.
                if (model != null) {
                    // read model.title
                    modelTitle1 = model.getTitle();
                    // read model.time
                    modelTime1 = model.getTime();
                }

                modelTitle = modelTitle1;
                modelTime = modelTime1;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Radius comes from dimen_8 and is applied only on a full rebind.
            ViewUtils.setRadius(this.rootLayout, this.rootLayout.getResources().getDimension(R.dimen.dimen_8));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Time goes to the time view and title to the title view, read from the same model
            // snapshot.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemGiftSignInTime, modelTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemGiftSignInTitle, modelTitle);
        }
    }
    // dirty flag: 0x1 model changed, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
