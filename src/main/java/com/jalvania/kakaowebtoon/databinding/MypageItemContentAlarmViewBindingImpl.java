/*
 * Implements the alarm row binding. It maps the inflated views, records changed variables in a bit
 * mask, and on each rebind pushes only the affected values into the views. Each setter stores its
 * value, sets a bit (edit mode 0x1, position 0x2, data 0x4, click holder 0x8) and requests a
 * rebind. The runtime later calls executeBindings, which takes and clears the mask under the lock
 * and applies content, colour, visibility and one-time layout settings. Taps on the title layer
 * and the content image reach _internalCallbackOnClick through two listener objects, which forward
 * them to the current click holder.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.mypage.click.MyPageItemListener;
import app.extensions.ViewUtils;

import com.obnevik.kakaowebtoon.framework.repository.ContentBrandData;
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData;
import com.tencent.podoteng.R;

import java.util.List;
import com.jalvania.kakaowebtoon.generated.callback.OnClickListener;

public class MypageItemContentAlarmViewBindingImpl extends MypageItemContentAlarmViewBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so sViewsWithIds alone guides the id-based part of the view
     * lookup.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // episodeUpdateLayer carries no binding expression, so it is found by its id and stored at
        // slot 12; slots 0 to 11 come from binding tags in the layout.
        sViewsWithIds.put(R.id.episodeUpdateLayer, 12);
    }
    // views
    @NonNull
    private final View mboundView5;
    /**
     * Both click listeners are created once per binding and attached only in the full pass, so
     * binding new data never replaces them.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    // Dirty flags
    private  long mDirtyFlags = -1L;
    public MypageItemContentAlarmViewBindingImpl(@Nullable DataBindingComponent rebindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy once and fills a 13-element array (slots 0 to 12), which
        // the private constructor unpacks by index.
        this(rebindingComponent, root, mapBindings(rebindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MypageItemContentAlarmViewBindingImpl(DataBindingComponent rebindingComponent, View root, Object[] bindings) {
        // Passes zero local fields because no observable objects are tracked, which is why
        // onFieldChange can simply return false.
        super(rebindingComponent, root, 0
            , (com.obnevik.kakaowebtoon.customview.widget.TagView) bindings[7]
            , (com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.view.View) bindings[10]
            , (com.obnevik.kakaowebtoon.customview.widget.ScrollableConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            );
        // mapBindings has already found each view by its binding tag, so clearing the tags leaves
        // every view's tag free for other code.
        this.brandView.setTag(null);
        this.contentImageView.setTag(null);
        this.contentTitleImageView.setTag(null);
        this.contentTitleLayer.setTag(null);
        this.contentTitleTextView.setTag(null);
        this.episodeUpdateTitleTextView.setTag(null);
        this.imgSuperWaitFree.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.redDotView.setTag(null);
        this.rootLayout.setTag(null);
        this.titleGroup.setTag(null);
        this.upImageView.setTag(null);
        // Stores this binding on the root so that a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Sets the full-pass bit so the first executeBindings applies every setting, including
        // listeners and sizes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because each branch in executeBindings tests a mask that
                // contains 0x10 (0x11, 0x14 and 0x10).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2 and 0x8, which executeBindings consumes
            // without touching any view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the variable ids the binding runtime assigns. Any other id returns false,
        // telling the caller this layout lacks that variable. A value of the wrong type fails the
        // cast with ClassCastException.
        if (21 == variableId) {
            setIsEditMode((java.lang.Boolean) variable);
        }
        else if (35 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (10 == variableId) {
            setData((com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData) variable);
        }
        else if (8 == variableId) {
            setClickHolder((MyPageItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHolder(@Nullable MyPageItemListener ClickHolder) {
        // Only bit 0x8 is set, and no view depends on it, because clicks read the field directly.
        this.clickHolder = ClickHolder;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setIsEditMode(@Nullable java.lang.Boolean IsEditMode) {
        this.isEditMode = IsEditMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Bit 0x2 matches no mask in executeBindings, so a new position changes no view and is
        // used only at click time.
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData Data) {
        // Bit 0x4 selects the data branch, which re-reads every content field together.
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and reset under the lock, so a setter running during binding sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEditMode = this.isEditMode;
        MyPageContentViewData data = this.data;
        boolean isEditModeNotIsEditMode = false;
        java.lang.String dataUpdateEpisodeText = null;
        java.lang.String dataEpisodeTitle = null;
        List<ContentBrandData> dataBrandList = null;
        boolean isUp = false;
        boolean dataSuperWaitForFree = false;
        boolean dataHasUpdateBrand = false;
        java.lang.String dataTitleImageUrl = null;
        java.lang.String dataContentImageUrl = null;
        int dataBgColor = 0;
        // Runs when edit mode changed or on a full pass. safeUnbox turns null into false, so TRUE
        // yields false while null or FALSE yields true.
        if ((dirtyFlags & 0x11L) != 0) {
            // !isEditMode
            isEditModeNotIsEditMode = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!ViewDataBinding.safeUnbox(isEditMode)));
        }
        // Runs when data changed or on a full pass. If data is null, every local keeps its
        // default: null strings and list, false flags and colour 0.
        if ((dirtyFlags & 0x14L) != 0) {
                if (data != null) {
                    // read data.isUp()
                    isUp = data.isUp();
                    // read data.bgColor
                    dataBgColor = data.getBgColor();
                    // read data.contentImageUrl
                    dataContentImageUrl = data.getContentImageUrl();
                    // read data.getUpdateEpisodeText()
                    dataUpdateEpisodeText = data.getUpdateEpisodeText();
                    // read data.titleImageUrl
                    dataTitleImageUrl = data.getTitleImageUrl();
                    // read data.hasUpdateBrand()
                    dataHasUpdateBrand = data.hasUpdateBrand();
                    // read data.episodeTitle
                    dataEpisodeTitle = data.getEpisodeTitle();
                    // read data.isSuperWaitForFree()
                    dataSuperWaitForFree = data.isSuperWaitForFree();
                    // read data.brandList
                    dataBrandList = data.getBrandList();
                }
        }
        // These defaults are applied as well, so a null data object clears the previous row's
        // text, images and badges; colour 0 becomes a transparent ColorDrawable.
        if ((dirtyFlags & 0x14L) != 0) {
            ViewUtils.setBrand(this.brandView, dataBrandList);
            ViewBindingAdapter.setBackground(this.contentImageView, Converters.convertColorToDrawable(dataBgColor));
            ViewUtils.loadImageWebp(this.contentImageView, dataContentImageUrl);
            ViewUtils.loadImageWebp(this.contentTitleImageView, dataTitleImageUrl);
            TextViewBindingAdapter.setText(this.contentTitleTextView, dataEpisodeTitle);
            TextViewBindingAdapter.setText(this.episodeUpdateTitleTextView, dataUpdateEpisodeText);
            ViewUtils.setVisibility(this.imgSuperWaitFree, dataSuperWaitForFree);
            // The same bgColor feeds the content image background, the gradient on the view at
            // slot 5 and the root background, so all three always match.
            ViewUtils.setBtGradient(this.mboundView5, dataBgColor);
            ViewUtils.setVisibility(this.redDotView, dataHasUpdateBrand);
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(dataBgColor));
            ViewUtils.setVisibility(this.upImageView, isUp);
        }
        // Runs only on a full pass, because listeners and sizes depend on no variable; they are
        // set once after construction or after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            this.contentImageView.setOnClickListener(mCallback2);
            this.contentTitleLayer.setOnClickListener(mCallback1);

            // Dimensions are read here and nowhere else, so a changed resource value shows only
            // after invalidateAll.
            float drawableWidth = this.contentTitleTextView.getResources().getDimension(R.dimen.dimen_14);

            float drawableHeight = this.contentTitleTextView.getResources().getDimension(R.dimen.dimen_14);
            // Passes a null drawable with equal width and height taken from the same dimension,
            // giving a square size.
            ViewUtils.setDrawableSize(this.contentTitleTextView, null, drawableWidth, drawableHeight);

            float rootLayoutRadius = this.rootLayout.getResources().getDimension(R.dimen.dimen_8);
            ViewUtils.setRadius(this.rootLayout, rootLayoutRadius);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The value computed above shows the title group only outside edit mode.
            ViewUtils.setVisibility(this.titleGroup, isEditModeNotIsEditMode);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        MyPageItemListener clickHolder = this.clickHolder;
        // The fields are read at click time, so the listener gets the latest data and position
        // even while a rebind is still pending.
        java.lang.Integer position = this.position;
        com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData data = this.data;
        // clickHolder != null
        boolean clickHolderJavaLangObjectNull = false;

        // A null click holder makes both cases do nothing.
        clickHolderJavaLangObjectNull = (clickHolder) != (null);
        switch(sourceId) {
            // Source id 2 is mCallback2, which is attached to contentImageView.
            case 2: {

                if (clickHolderJavaLangObjectNull) {


                    clickHolder.onContentImageClick(data, position);
                }
                break;
            }
            // Source id 1 is mCallback1, which is attached to contentTitleLayer.
            case 1: {

                if (clickHolderJavaLangObjectNull) {


                    clickHolder.onContentTitleClick(data, position);
                }
                break;
            }
        }
    }
}
