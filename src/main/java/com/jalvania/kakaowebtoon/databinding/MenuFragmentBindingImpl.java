/*
 * Concrete binding for menu_fragment that finds its thirty-two views, wires four click callbacks
 * and routes each click to one of the three MenuClickListener holders. Setting a holder only
 * stores it, raises a dirty bit and requests a rebind. Views are touched only when the
 * full-invalidate bit 0x8 is set, and the constructor sets that bit through invalidateAll. At
 * click time, _internalCallbackOnClick reads the current holder field, so a holder set after
 * binding is used without reattaching listeners. Every method that touches mDirtyFlags does so
 * inside a synchronized(this) block.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;
import com.jalvania.kakaowebtoon.generated.callback.OnClickListener;

public class MenuFragmentBindingImpl extends MenuFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 31 are views found by id. Slots 0 to 4 are absent from this table: they hold
        // the root FrameLayout and the four clickable views whose tags are cleared in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sideMenuContainerLayout, 5);
        sViewsWithIds.put(R.id.horizontalFirstView, 6);
        sViewsWithIds.put(R.id.horizontalSecondView, 7);
        sViewsWithIds.put(R.id.horizontalThirdView, 8);
        sViewsWithIds.put(R.id.horizontalFourthView, 9);
        sViewsWithIds.put(R.id.secondDividerView, 10);
        sViewsWithIds.put(R.id.img_menu_userIcon, 11);
        sViewsWithIds.put(R.id.rightSideContainer, 12);
        sViewsWithIds.put(R.id.view_userIcon, 13);
        sViewsWithIds.put(R.id.cashTextView, 14);
        sViewsWithIds.put(R.id.subText, 15);
        sViewsWithIds.put(R.id.barrierTop, 16);
        sViewsWithIds.put(R.id.menuListContainerLayout, 17);
        sViewsWithIds.put(R.id.customerServiceTextView, 18);
        sViewsWithIds.put(R.id.loginIconImageView, 19);
        sViewsWithIds.put(R.id.cashIconLayout, 20);
        sViewsWithIds.put(R.id.cashIconImageView, 21);
        sViewsWithIds.put(R.id.TestButton, 22);
        sViewsWithIds.put(R.id.thirdDividerView, 23);
        sViewsWithIds.put(R.id.sideCardVideo, 24);
        sViewsWithIds.put(R.id.jalmeTixVideo, 25);
        sViewsWithIds.put(R.id.getNowCashTextView, 26);
        sViewsWithIds.put(R.id.getNowCashDescTextView, 27);
        sViewsWithIds.put(R.id.cardCashText, 28);
        sViewsWithIds.put(R.id.cashPassVip, 29);
        sViewsWithIds.put(R.id.firstDividerView, 30);
        sViewsWithIds.put(R.id.backButton, 31);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Each callback forwards to _internalCallbackOnClick with its own source id. The ids are: 1
     * for the nick name text, 2 for the login image, 3 for the login icon layout and 4 for the
     * banner container, as attached in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public MenuFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 slots: the root at 0, the four clickable views at 1 to 4, and the 27 id-mapped views
        // at 5 to 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private MenuFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order. For example, slot 1
        // becomes nickNameTextView and slot 4 becomes bannerContainerLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (android.widget.FrameLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.view.View) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (com.obnevik.kakaowebtoon.customview.widget.CircleImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.view.View) bindings[10]
            , (com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[13]
            );
        // Clears the tags that marked these views for mapping. The root's tag is cleared through
        // mboundView0, and setRootTag then tags the root with this binding.
        this.bannerContainerLayout.setTag(null);
        this.loginIconLayout.setTag(null);
        this.loginImageView.setTag(null);
        // Slot 0 is the root FrameLayout, which is kept only in this class.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nickNameTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Sets bit 0x8 so that the first executeBindings attaches the listeners and sizes the
        // drawable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending holder bits are dropped. They need no
                // view work anyway, because executeBindings acts only on 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any of the four bits is set, including right after a holder setter runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the three setters pass to notifyPropertyChanged: 4 for banner,
        // 26 for login and 28 for nick name. An unrecognised id changes nothing and returns false.
        // A variable of the wrong type throws ClassCastException at the cast.
        if (4 == variableId) {
            setBannerClickHolder((com.obnevik.kakaowebtoon.app.menu.MenuClickListener) variable);
        }
        else if (26 == variableId) {
            setLoginClickHolder((com.obnevik.kakaowebtoon.app.menu.MenuClickListener) variable);
        }
        else if (28 == variableId) {
            setNickNameClickHolder((com.obnevik.kakaowebtoon.app.menu.MenuClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBannerClickHolder(@Nullable com.obnevik.kakaowebtoon.app.menu.MenuClickListener BannerClickHolder) {
        // Bit 0x1 causes no view work, because callback 4 reads mBannerClickHolder only when a
        // click arrives.
        this.mBannerClickHolder = BannerClickHolder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change observers under id 4, the same id setVariable maps to this
        // holder, then schedules a rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setLoginClickHolder(@Nullable com.obnevik.kakaowebtoon.app.menu.MenuClickListener LoginClickHolder) {
        // Bit 0x2 covers both login click sources, 2 and 3, since both read this one field.
        this.mLoginClickHolder = LoginClickHolder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses id 26, the same id setVariable maps to the login holder.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setNickNameClickHolder(@Nullable com.obnevik.kakaowebtoon.app.menu.MenuClickListener NickNameClickHolder) {
        // Bit 0x4 marks the nick name holder, which only callback 1 reads.
        this.mNickNameClickHolder = NickNameClickHolder;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Uses id 28, the same id setVariable maps to the nick name holder.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable fields are registered, so no field change
        // is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots the flags and clears them under the lock. A setter that runs during the
        // updates below then raises a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-invalidate bit triggers work. Example: after setLoginClickHolder,
        // dirtyFlags is 0x2, and 0x2 & 0x8 is 0, so nothing here runs. The next tap on
        // loginImageView still reaches the new holder through source id 2.
        if ((dirtyFlags & 0x8L) != 0) {
            this.bannerContainerLayout.setOnClickListener(mCallback4);
            this.loginIconLayout.setOnClickListener(mCallback3);
            this.loginImageView.setOnClickListener(mCallback2);
            this.nickNameTextView.setOnClickListener(mCallback1);
            // Passes nickNameTextView, null, and the dimen_16 resource converted to pixels by
            // getDimension (as a float) for both size arguments.
            ViewUtils.setDrawableSize(this.nickNameTextView, null, this.nickNameTextView.getResources().getDimension(R.dimen.dimen_16), this.nickNameTextView.getResources().getDimension(R.dimen.dimen_16));
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // bannerClickHolder
        com.obnevik.kakaowebtoon.app.menu.MenuClickListener bannerClickHolder = mBannerClickHolder;
        // bannerClickHolder != null
        boolean bannerClickHolderJavaLangObjectNull = false;
        // loginClickHolder
        com.obnevik.kakaowebtoon.app.menu.MenuClickListener loginClickHolder = mLoginClickHolder;
        // nickNameClickHolder != null
        boolean nickNameClickHolderJavaLangObjectNull = false;
        // loginClickHolder != null
        boolean loginClickHolderJavaLangObjectNull = false;



        // sourceId comes from whichever callback fired, and ids 2 and 3 both call the login
        // holder. A null holder makes the click do nothing, and an id outside 1 to 4 matches no
        // case.
        switch(sourceId) {
            case 1: {
                // nickNameClickHolder
                com.obnevik.kakaowebtoon.app.menu.MenuClickListener nickNameClickHolder = mNickNameClickHolder;

                nickNameClickHolderJavaLangObjectNull = (nickNameClickHolder) != (null);
                if (nickNameClickHolderJavaLangObjectNull) {




                    nickNameClickHolder.onClick();
                }
                break;
            }
            case 2: {
                // loginClickHolder
                com.obnevik.kakaowebtoon.app.menu.MenuClickListener loginClickHolder1 = loginClickHolder;

                loginClickHolderJavaLangObjectNull = (loginClickHolder1) != (null);
                if (loginClickHolderJavaLangObjectNull) {




                    loginClickHolder1.onClick();
                }
                break;
            }
            case 3: {
                // loginClickHolder
                com.obnevik.kakaowebtoon.app.menu.MenuClickListener loginClickHolder2 = loginClickHolder;

                loginClickHolderJavaLangObjectNull = (loginClickHolder2) != (null);
                if (loginClickHolderJavaLangObjectNull) {




                    loginClickHolder2.onClick();
                }
                break;
            }
            case 4: {
                // Uses the banner holder captured before the switch, so a holder replaced during
                // this call is not seen until the next click.
                bannerClickHolderJavaLangObjectNull = (bannerClickHolder) != (null);
                if (bannerClickHolderJavaLangObjectNull) {




                    bannerClickHolder.onClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bannerClickHolder
        flag 1 (0x2L): loginClickHolder
        flag 2 (0x4L): nickNameClickHolder
        flag 3 (0x8L): null
    flag mapping end*/
}
