/*
 * Concrete binding for my_info_fragment. It maps the inflated views into a 22-slot array, hands
 * the typed entries to the parent constructor, and turns taps on three views into calls on the
 * bindable MenuClickListener slots. mDirtyFlags holds bits for the setters plus 0x20 for a full
 * invalidate. Setters that track changes OR in their bit, notify observers and request a rebind,
 * and executeBindings snapshots and clears the flags under the lock. A full invalidate applies
 * corner radii and installs click listeners, while the role icon refreshes on a full invalidate or
 * a RoleData change. Click handling reads each slot at tap time, so a new listener takes effect
 * without a rebind.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;
import com.jalvania.kakaowebtoon.generated.callback.OnClickListener;

public class MyInfoFragmentBindingImpl extends MyInfoFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views reached by id are listed here. Indices 1 to 5 (the linear layout, two inner
        // containers, the role icon and the image button) are found by layout tag, and index 0 is
        // the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.myInfoContainerLayout, 6);
        sViewsWithIds.put(R.id.view_bar, 7);
        sViewsWithIds.put(R.id.tv_myInfo_status, 8);
        sViewsWithIds.put(R.id.img_myInfo_icon, 9);
        sViewsWithIds.put(R.id.img_myInfo_verify, 10);
        sViewsWithIds.put(R.id.nickNameLabelTextView, 11);
        sViewsWithIds.put(R.id.nickNameTextView, 12);
        sViewsWithIds.put(R.id.img_nickname_verify, 13);
        sViewsWithIds.put(R.id.arrow, 14);
        sViewsWithIds.put(R.id.userIdLabelTextView, 15);
        sViewsWithIds.put(R.id.userIdTextView, 16);
        sViewsWithIds.put(R.id.userAccountLabelTextView, 17);
        sViewsWithIds.put(R.id.userAccountTextView, 18);
        sViewsWithIds.put(R.id.logoutTextView, 19);
        sViewsWithIds.put(R.id.tv_hint0, 20);
        sViewsWithIds.put(R.id.titleTextView, 21);
    }
    /**
     * The suffixes do not match the dispatch numbers: mCallback1 carries 2, mCallback2 carries 1,
     * and mCallback3 carries 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    /**
     * Although named for index 1, this field holds bindings[5], the image button that receives the
     * back callback.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView1;

    public MyInfoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size, indices 0 to 21, with 6 to 21 coming from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private MyInfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.obnevik.kakaowebtoon.customview.widget.CircleImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.view.View) bindings[7]
            );
        this.linear.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Takes slot 5 of the array, not slot 1, which holds the linear view already passed to the
        // parent.
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[5];
        this.mboundView1.setTag(null);
        this.roleIcon.setTag(null);
        setRootTag(root);
        // Each listener gets this binding as its Listener and a number matching a case in
        // _internalCallbackOnClick: 2 runs log-out, 3 runs back, and 1 runs nickname.
        mCallback1 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 1);
        // Sets only the 0x20 bit, so the first executeBindings applies radii, listeners and the
        // role icon even before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bits from earlier setters are dropped. Nothing is
                // lost because 0x20 alone satisfies every mask tested in executeBindings.
                mDirtyFlags = 0x20L;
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
        // Ids pair with setters as 31 back, 30 account delete, 33 nickname, 32 log-out and 36 role
        // data. Any other id returns false.
        if (31 == variableId) {
            setOnBackClickHolder((com.obnevik.kakaowebtoon.app.menu.MenuClickListener) variable);
        }
        else if (30 == variableId) {
            setOnAccountDeleteClickHolder((com.obnevik.kakaowebtoon.app.menu.MenuClickListener) variable);
        }
        else if (33 == variableId) {
            setOnNickNameClickHolder((com.obnevik.kakaowebtoon.app.menu.MenuClickListener) variable);
        }
        else if (32 == variableId) {
            setOnLogOutClickHolder((com.obnevik.kakaowebtoon.app.menu.MenuClickListener) variable);
        }
        else if (36 == variableId) {
            setRoleData((com.obnevik.kakaowebtoon.framework.repository.login.RoleData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnAccountDeleteClickHolder(@Nullable com.obnevik.kakaowebtoon.app.menu.MenuClickListener OnAccountDeleteClickHolder) {
        this.onAccountDeleteClickHolder = OnAccountDeleteClickHolder;
    }
    public void setOnBackClickHolder(@Nullable com.obnevik.kakaowebtoon.app.menu.MenuClickListener OnBackClickHolder) {
        this.onBackClickHolder = OnBackClickHolder;
        synchronized(this) {
            // Bit assignments: 0x1 back, 0x4 nickname, 0x8 log-out, 0x10 role data, 0x20 full
            // invalidate.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers with the same id that setVariable accepts for this slot, then
        // schedules executeBindings.
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setOnLogOutClickHolder(@Nullable com.obnevik.kakaowebtoon.app.menu.MenuClickListener OnLogOutClickHolder) {
        this.onLogOutClickHolder = OnLogOutClickHolder;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setOnNickNameClickHolder(@Nullable com.obnevik.kakaowebtoon.app.menu.MenuClickListener OnNickNameClickHolder) {
        this.onNickNameClickHolder = OnNickNameClickHolder;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setRoleData(@Nullable com.obnevik.kakaowebtoon.framework.repository.login.RoleData RoleData) {
        this.roleData = RoleData;
        synchronized(this) {
            // 0x10 falls inside the 0x30 mask, so a new RoleData alone re-runs the role-icon
            // binding. Radii and listeners are left as they are.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Example: a tap on mboundView2 fires mCallback2, built with 1, and lands here,
            // calling the nickname listener if one is set.
            case 1: {
                boolean OnNickNameClickHolderJavaLangObjectNull = false;
                com.obnevik.kakaowebtoon.app.menu.MenuClickListener OnNickNameClickHolder = onNickNameClickHolder;

                OnNickNameClickHolderJavaLangObjectNull = (OnNickNameClickHolder) != (null);
                if (OnNickNameClickHolderJavaLangObjectNull) {

                    OnNickNameClickHolder.onClick();
                }
                break;
            }
            // Reached from mCallback1, which is attached to the rounded mboundView4 container.
            case 2: {
                boolean OnLogOutClickHolderJavaLangObjectNull = false;
                com.obnevik.kakaowebtoon.app.menu.MenuClickListener OnLogOutClickHolder = onLogOutClickHolder;

                OnLogOutClickHolderJavaLangObjectNull = (OnLogOutClickHolder) != (null);
                if (OnLogOutClickHolderJavaLangObjectNull) {

                    OnLogOutClickHolder.onClick();
                }
                break;
            }
            // Reached from mCallback3, which is attached to the image button held in mboundView1.
            case 3: {
                boolean OnBackClickHolderJavaLangObjectNull = false;
                com.obnevik.kakaowebtoon.app.menu.MenuClickListener OnBackClickHolder = onBackClickHolder;

                OnBackClickHolderJavaLangObjectNull = (OnBackClickHolder) != (null);
                if (OnBackClickHolderJavaLangObjectNull) {

                    OnBackClickHolder.onClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A setter that runs after this point sets its bit
            // again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the snapshot, so the icon uses the newest RoleData even if it changed after
        // its bit was set.
        com.obnevik.kakaowebtoon.framework.repository.login.RoleData roleData = this.roleData;
        // 0x30 combines role data (0x10) and full invalidate (0x20). For example, flags of 0x10
        // pass this test but fail the next one.
        if ((dirtyFlags & 0x30L) != 0) {

                ViewUtils.setRoleIcon(this.roleIcon, roleData);
        }
        // Runs only on a full invalidate, such as the one in the constructor, so radii and
        // listeners are installed once per invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

                // The corner radius comes from dimen_8, converted to pixels by getDimension, and
                // is applied to the linear layout and to mboundView4.
                ViewUtils.setRadius(this.linear, this.linear.getResources().getDimension(R.dimen.dimen_8));
            this.mboundView2.setOnClickListener(mCallback2);
                ViewUtils.setRadius(this.mboundView4, this.mboundView4.getResources().getDimension(R.dimen.dimen_8));
            this.mboundView4.setOnClickListener(mCallback1);
            this.mboundView1.setOnClickListener(mCallback3);
        }
    }
    /**
     * Replaced by invalidateAll in the constructor before the first binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
