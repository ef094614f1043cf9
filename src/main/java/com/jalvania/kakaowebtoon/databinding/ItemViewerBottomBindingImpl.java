/*
 * Binds the viewer's bottom item layout. It finds the layout's views, passes them to the parent
 * binding class, and on each rebind gives the arrow view a fixed drawable size and the banner text
 * view a corner radius. Its only state is a dirty-flag word guarded by the instance lock:
 * invalidateAll sets it, requestRebind schedules executeBindings, and executeBindings takes and
 * clears it before touching any view. A ticket purchase view data object can be stored through
 * setData or setVariable, but the bindings read only dimension resources.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class ItemViewerBottomBindingImpl extends ItemViewerBottomBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slots used below but absent here
     * (0, 1 and 2) are found through the views' binding tags during mapping.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.tv_itemViewerBottom_episode, 3);
        viewIdMap.put(R.id.tv_itemViewerBottom_episodeCount, 4);
        viewIdMap.put(R.id.tv_itemViewerBottom_cash, 5);
        viewIdMap.put(R.id.tv_itemViewerBottom_cashCount, 6);
        viewIdMap.put(R.id.tv_itemViewerBottom_cashExpire, 7);
        viewIdMap.put(R.id.eventIcon, 8);
        viewIdMap.put(com.beizi.ad.R.id.content, 9);
    }
    private @NonNull final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemViewerBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length, one past the highest slot index (9) used in the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, viewIdMap
));
    }
    private ItemViewerBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tags that located these views during mapping. The root view's tag is then
        // replaced by setRootTag, so the binding can be found from the view.
        this.rightArrow.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textBanner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, and it is the bit executeBindings tests, so a full
                // invalidation re-applies the dimension-based styling.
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
        // Id 10 is the only variable accepted. Its value is cast, so an object of another type
        // throws ClassCastException; any other id returns false and nothing is stored.
        if (10 == variableId) {
            setData((com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketPurchaseViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketPurchaseViewData Data) {
        this.data = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so an invalidateAll that runs during
            // this pass is kept for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the snapshot is 0x2, 0x2 & 0x2 is nonzero, and both calls
        // run; a second pass with flags 0 changes nothing. The arrow gets dimen_14 as both width
        // and height, passed as floats from getDimension.
        if ((dirtyFlags & 0x2L) != 0) {
                ViewUtils.setDrawableSize(this.rightArrow, null,  this.rightArrow.getResources().getDimension(R.dimen.dimen_14),  this.rightArrow.getResources().getDimension(R.dimen.dimen_14));
                ViewUtils.setRadius(this.textBanner,  this.textBanner.getResources().getDimension(R.dimen.dimen_6));
        }
    }
}
