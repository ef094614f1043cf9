/*
 * Declares the binding for the ticket-history header row. It holds twenty-six views: fifteen text
 * views, six image views, four ConstraintLayout Groups and one LinearLayoutCompat. Two bindable
 * inputs, a click holder and a header view-data object, are each set through an abstract setter
 * and read back through a plain getter. All view fields are final and assigned once in the
 * constructor from the views the subclass mapped. Static inflate and bind helpers all target the
 * header layout resource and fall back to DataBindingUtil's default component when none is given.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ticket.history.HomeTicketHistoryAddHeaderViewData;

import com.obnevik.kakaowebtoon.app.home.more.ticket.HeaderClickHolder;
import com.tencent.podoteng.R;

public abstract class HomeTicketHistoryAddHeaderItemViewHolderBinding extends ViewDataBinding {
    /**
     * Both inputs are protected so the subclass setters can store them; each getter returns the
     * last stored value, or null before any set.
     */
    @Bindable
    protected HeaderClickHolder mClickHolder;
    @Bindable
    protected HomeTicketHistoryAddHeaderViewData mData;

    /**
     * Every view field below is public and final, so callers can reach each view directly, but the
     * binding's views cannot be swapped after construction.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView buyButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView gift;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView giftText;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so one change
     * shows or hides a whole block; which views each Group references is set in the layout, not
     * here.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group groupGift;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupNewcomer;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupRent;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupWaitForFree;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgGift;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgNewcomer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgRental;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgUnlockPass;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgWaitForFree;
    /**
     * linearUnlock is the only LinearLayoutCompat, so its children follow linear rather than
     * constraint layout.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat linearUnlock;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView newcomer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView newcomerText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView possession;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView possessionText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rental;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rentalText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ticketIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ticketNum;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRentText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvUnlockPass;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView waitForFree;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView waitForFreeText;

    /**
     * Parameters come in alphabetical order of the field names, and the subclass must pass its
     * mapped views in exactly this order; swapping two arguments of the same type would still
     * compile but store the wrong views.
     */
    protected HomeTicketHistoryAddHeaderItemViewHolderBinding(Object _bindingComponent, View _root,
            int _localFieldCount, androidx.appcompat.widget.AppCompatTextView buyButton,
            androidx.appcompat.widget.AppCompatTextView gift,
            androidx.appcompat.widget.AppCompatTextView giftText, androidx.constraintlayout.widget.Group groupGift,
            androidx.constraintlayout.widget.Group groupNewcomer, androidx.constraintlayout.widget.Group groupRent,
            androidx.constraintlayout.widget.Group groupWaitForFree,
            androidx.appcompat.widget.AppCompatImageView imgGift,
            androidx.appcompat.widget.AppCompatImageView imgNewcomer,
            androidx.appcompat.widget.AppCompatImageView imgRental,
            androidx.appcompat.widget.AppCompatImageView imgUnlockPass,
            androidx.appcompat.widget.AppCompatImageView imgWaitForFree,
            androidx.appcompat.widget.LinearLayoutCompat linearUnlock,
            androidx.appcompat.widget.AppCompatTextView newcomer,
            androidx.appcompat.widget.AppCompatTextView newcomerText,
            androidx.appcompat.widget.AppCompatTextView possession,
            androidx.appcompat.widget.AppCompatTextView possessionText,
            androidx.appcompat.widget.AppCompatTextView rental,
            androidx.appcompat.widget.AppCompatTextView rentalText,
            androidx.appcompat.widget.AppCompatImageView ticketIcon,
            androidx.appcompat.widget.AppCompatTextView ticketNum, androidx.appcompat.widget.AppCompatTextView tvRent,
            androidx.appcompat.widget.AppCompatTextView tvRentText,
            androidx.appcompat.widget.AppCompatTextView tvUnlockPass,
            androidx.appcompat.widget.AppCompatTextView waitForFree,
            androidx.appcompat.widget.AppCompatTextView waitForFreeText) {
        // _localFieldCount goes straight to ViewDataBinding, which sizes its observed-field
        // tracking from it.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies a constructor argument into the field of the same name; order
        // does not matter here, only the argument order above.
        this.buyButton = buyButton;
        this.gift = gift;
        this.giftText = giftText;
        this.groupGift = groupGift;
        this.groupNewcomer = groupNewcomer;
        this.groupRent = groupRent;
        this.groupWaitForFree = groupWaitForFree;
        this.imgGift = imgGift;
        this.imgNewcomer = imgNewcomer;
        this.imgRental = imgRental;
        this.imgUnlockPass = imgUnlockPass;
        this.imgWaitForFree = imgWaitForFree;
        this.linearUnlock = linearUnlock;
        this.newcomer = newcomer;
        this.newcomerText = newcomerText;
        this.possession = possession;
        this.possessionText = possessionText;
        this.rental = rental;
        this.rentalText = rentalText;
        this.ticketIcon = ticketIcon;
        this.ticketNum = ticketNum;
        this.tvRent = tvRent;
        this.tvRentText = tvRentText;
        this.tvUnlockPass = tvUnlockPass;
        this.waitForFree = waitForFree;
        this.waitForFreeText = waitForFreeText;
    }

    /**
     * Abstract, so the subclass decides whether storing the holder marks the binding dirty or
     * requests a rebind.
     */
    public abstract void setClickHolder(@Nullable HeaderClickHolder clickHolder);

    /**
     * Abstract as well; the header data feeds whatever views the subclass chooses to rebind from
     * it.
     */
    public abstract void setData(@Nullable HomeTicketHistoryAddHeaderViewData data);

    @Nullable
    public HeaderClickHolder getClickHolder() {
        return mClickHolder;
    }

    @Nullable
    public HomeTicketHistoryAddHeaderViewData getData() {
        return mData;
    }

    @NonNull
    public static HomeTicketHistoryAddHeaderItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated four-argument overload with the default component, so both
        // inflate paths end in the same inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeTicketHistoryAddHeaderItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned view is unattached and carries no parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeTicketHistoryAddHeaderItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeTicketHistoryAddHeaderItemViewHolderBinding>inflateInternal(inflater, R.layout.home_ticket_history_add_header_item_view_holder, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static HomeTicketHistoryAddHeaderItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false mean the view is created detached, which lets a list add it
        // later.
        return ViewDataBinding.<HomeTicketHistoryAddHeaderItemViewHolderBinding>inflateInternal(inflater, R.layout.home_ticket_history_add_header_item_view_holder, null, false, component);
    }

    public static HomeTicketHistoryAddHeaderItemViewHolderBinding bind(@NonNull View view) {
        // Uses the default component; the deprecated overload below takes an explicit component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeTicketHistoryAddHeaderItemViewHolderBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells the binding lookup which binding class to build for the view; the
        // cast assumes the view was inflated from this header layout.
        return (HomeTicketHistoryAddHeaderItemViewHolderBinding)bind(component, view, R.layout.home_ticket_history_add_header_item_view_holder);
    }
}
