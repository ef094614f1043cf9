/*
 * Concrete binding for the edit item that maps seven views, records changed inputs in a bitmask,
 * and on each rebind pass applies only the view updates those bits need. Every setter stores its
 * value, sets a bit under the instance lock, notifies observers and requests a rebind.
 * executeBindings snapshots and clears the mask, then reads the image urls and background color
 * from data. It updates images, backgrounds, the gradient, the corner radius and the selection
 * views. A click on the root goes through one callback that forwards the current data and position
 * to the listener, if one is set.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.extensions.ViewUtils;
import app.mypage.click.MyPageItemClickListener;

import com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView;
import com.obnevik.kakaowebtoon.customview.widget.ScrollableConstraintLayout;
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData;
import com.tencent.podoteng.R;
import com.jalvania.kakaowebtoon.generated.callback.OnClickListener;


public class MypageEditViewholderBindingImpl extends MypageEditViewholderBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the title layer is found by id, at binding slot 6. Slots 0 to 5 hold the views that
        // carry binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentTitleLayer, 6);
    }
    // views
    @NonNull
    private final ScrollableConstraintLayout mboundView0;
    /**
     * Views 2, 4 and 5 have no public field, so the background gradient, the visibility and the
     * selection updates reach them only through these private references.
     */
    @NonNull
    private final View mboundView2;
    @NonNull
    private final View mboundView4;
    @NonNull
    private final View mboundView5;
    /**
     * The single click callback for the root view. It is built once in the constructor and
     * attached on the first full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public MypageEditViewholderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array covering indices 0 through 6, and the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MypageEditViewholderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable objects are watched, which is also why
        // onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (FitWidthImageView) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (View) bindings[6]
            );
        // The expression views have their tags cleared after mapping. The title layer, located by
        // id, keeps its tag.
        this.contentImageView.setTag(null);
        this.contentTitleImageView.setTag(null);
        this.mboundView0 = (ScrollableConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        // Attaches this binding to the root view, so that a later lookup on the same root can find
        // it.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Marks the full-rebind bit, so the first pass also attaches the click listener and corner
        // radius, which no setter ever triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Flag 4 alone still runs every block in
                // executeBindings, since each mask tested there (0x12, 0x18, 0x10) includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the clickHolder and position bits that no
            // view update reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids match the ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false, and a value of the wrong type fails the cast with a ClassCastException.
        if (8 == variableId) {
            setClickHolder((MyPageItemClickListener) variable);
        }
        else if (24 == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (35 == variableId) {
            setPosition((Integer) variable);
        }
        else if (10 == variableId) {
            setData((MyPageContentViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHolder(@Nullable MyPageItemClickListener ClickHolder) {
        this.clickHolder = ClickHolder;
        synchronized(this) {
            // This bit schedules a rebind, but no block in executeBindings tests it. The listener
            // is read only when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable MyPageContentViewData Data) {
        this.data = Data;
        synchronized(this) {
            // The data bit makes the next pass reload both images and reapply the background color
            // to the image, the root and the gradient.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setIsSelected(@Nullable Boolean IsSelected) {
        this.isSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized(this) {
            // Position drives no view update. It is read only at click time and handed to the
            // listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHolder
        MyPageItemClickListener clickHolder = this.clickHolder;
        // position
        Integer position = this.position;
        // data
        MyPageContentViewData data = this.data;


        // clickHolder != null
        boolean clickHolderJavaLangObjectNull = false;



        // The fields are copied into locals first, so the check and the call see the same
        // listener. With no listener the click is dropped, while null data or a null position is
        // still passed through.
        clickHolderJavaLangObjectNull = (clickHolder) != (null);
        if (clickHolderJavaLangObjectNull) {



            clickHolder.onClick(data, position);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and cleared under the lock. A setter that runs during this pass
            // therefore sets a fresh bit and triggers another pass, instead of having its change
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // isSelected
        Boolean isSelected = this.isSelected;
        // data
        MyPageContentViewData data = this.data;
        // unboxed isSelected
        boolean isSelectedJavaLangObjectNullBoolean = false;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.contentImageUrl
        String dataContentImageUrl = null;
        // data.titleImageUrl
        String dataTitleImageUrl = null;
        // data.bgColor
        int dataBgColor = 0;

        // Mask 0x12 means isSelected changed or a full rebind is due. safeUnbox turns a null
        // Boolean into false, so an unset selection renders as unselected.
        if ((dirtyFlags & 0x12L) != 0) {
            isSelectedJavaLangObjectNullBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
        }
        // Mask 0x18 means data changed or a full rebind is due. With null data both urls stay null
        // and the color stays 0, and those defaults are still pushed to the views below.
        if ((dirtyFlags & 0x18L) != 0) {
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                dataContentImageUrl = data.getContentImageUrl();
                dataTitleImageUrl = data.getTitleImageUrl();
                dataBgColor = data.getBgColor();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // One color value feeds the image background, the root background and the gradient on
            // view 2, so a single data change recolors all three.
            ViewBindingAdapter.setBackground(this.contentImageView, Converters.convertColorToDrawable(dataBgColor));
            ViewUtils.loadImageWebp(this.contentImageView, dataContentImageUrl);
            ViewUtils.loadImageWebp(this.contentTitleImageView, dataTitleImageUrl);
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(dataBgColor));
            ViewUtils.setBtGradient(this.mboundView2, dataBgColor);
        }
        // Runs only on a full rebind. The corner radius is read from the dimen_8 resource each
        // time this block runs.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
            ViewUtils.setRadius(this.mboundView0, this.mboundView0.getResources().getDimension(R.dimen.dimen_8));
        }
        // The unboxed isSelected drives both the visibility of view 4 and the selected state of
        // view 5.
        if ((dirtyFlags & 0x12L) != 0) {
            ViewUtils.setVisibility(this.mboundView4, isSelectedJavaLangObjectNullBoolean);
            ViewUtils.setViewSelected(this.mboundView5, isSelectedJavaLangObjectNullBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHolder
        flag 1 (0x2L): isSelected
        flag 2 (0x4L): position
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
