/*
 * Base list adapter that binds ViewHolderItem data to BaseViewHolder subclasses. An optional loop
 * mode reports the list 1000 times over and wraps positions back into it. A scroll listener, added
 * while the adapter is attached, tracks scroll state. While scrolling, binding the position
 * preloadItemCount from the end fires onPreload once, until isPreloading is reset. Holder
 * lifecycle events are forwarded to the holder's own hooks. Subclasses create holders in
 * onCreateVH and may override getAttachedState to mark positions as attached top or bottom.
 */
package com.obnevik.kakaowebtoon.app.base

import android.view.ViewGroup
import androidx.recyclerview.widget.CustomListAdapter
import androidx.recyclerview.widget.RecyclerView
import enums.enumMap
import app.page.empty.ViewHolderItem
import kotlin.math.max

abstract class BaseAdapter<DATA : ViewHolderItem<*>> : CustomListAdapter<DATA, BaseViewHolder<DATA>>(
    ViewDataDiffCallBack()
) {

    /**
     * When true, getItemCount reports LOOP_TYPE_EXPAND_SIZE times the list size, and getItem and
     * getOrgPosition wrap positions with a modulo.
     */
    var isLoopType = false
    var onDataChanged: (() -> Unit)? = null
    var onPreload: (() -> Unit)? = null
    /**
     * How many items before the end onPreload fires; 0 means the last item.
     */
    var preloadItemCount = 0
    /**
     * Set true just before onPreload runs. Nothing in this class sets it back, so the owner must
     * reset it to allow the next preload.
     */
    var isPreloading = false
    /**
     * checkPreload ignores binds made while this is idle, so binds from a layout pass with no
     * scroll never trigger a preload.
     */
    private var scrollState = RecyclerView.SCROLL_STATE_IDLE
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            scrollState = newState
            super.onScrollStateChanged(recyclerView, newState)
        }
    }
    /**
     * The payload bind overload adds holders bound at positions below 12, and the same holder can
     * be added more than once. Only clearPendingViewHolder empties the list.
     */
    val pendingViewHolder = arrayListOf<RecyclerView.ViewHolder>()

    private fun checkPreload(position: Int) {
        onPreload?.let {
            // Example: with 50 items and preloadItemCount 5, only position 44 triggers it. With 3
            // items, max clamps the target to 0. In loop mode itemCount is the expanded count, so
            // the target lies near the end of the repeated range.
            if (position == max(itemCount - 1 - preloadItemCount, 0) && scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                if (!isPreloading) {
                    isPreloading = true
                    onPreload?.invoke()
                }
            }
        }
    }

    /**
     * Copies the current items and then the new ones into a fresh list before submitting, so
     * existing items stay first. A null or empty list submits nothing.
     */
    fun appendList(list: List<DATA>?) {
        if (list.isNullOrEmpty()) {
            return
        }
        val newList = arrayListOf<DATA>()
        newList.addAll(currentList)
        newList.addAll(list)
        submitList(newList)
    }

    fun clearPendingViewHolder() {
        pendingViewHolder.clear()
    }

    override fun getItemCount(): Int {
        return if (isLoopType) super.getItemCount() * LOOP_TYPE_EXPAND_SIZE else super.getItemCount()
    }

    override fun getItemViewType(position: Int): Int {
        // Negative positions get INVALID_TYPE. Otherwise the view type is the item's
        // viewHolderType ordinal, which getViewHolderType turns back into the enum constant.
        return if (position < 0) {
            RecyclerView.INVALID_TYPE
        } else {
            getItem(position).viewHolderType.ordinal
        }
    }

    fun getOrgCount(): Int {
        return super.getItemCount()
    }

    fun getOrgPosition(position: Int): Int {
        // Example: with 4 items in loop mode, position 10 maps to 2.
        return if (isLoopType) position % currentList.size else position
    }

    /**
     * Looks up each enum class's values() once, stores them in enumMap under that class, and then
     * indexes them by ordinal. type must be a valid ordinal.
     */
    inline fun <reified VH_TYPE : Enum<VH_TYPE>> getViewHolderType(type: Int): VH_TYPE {
        // enum values are cached per enum class
        if (enumMap[VH_TYPE::class.java] == null) {
            enumMap[VH_TYPE::class.java] = enumValues<VH_TYPE>()
        }
        @Suppress("UNCHECKED_CAST")
        val values = enumMap[VH_TYPE::class.java] as Array<VH_TYPE>
        return values[type]
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Added here and removed in onDetachedFromRecyclerView, so scrollState follows only while
        // attached.
        recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onCurrentListChanged(previousList: List<DATA>, currentList: List<DATA>) {
        super.onCurrentListChanged(previousList, currentList)
        // Runs after every change of the current list, including those made by appendList.
        onDataChanged?.invoke()
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnScrollListener(scrollListener)
    }

    public override fun getItem(position: Int): DATA {
        return if (isLoopType) super.getItem(position % currentList.size) else super.getItem(position)
    }

    abstract fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*>

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<DATA> {
        // Unchecked cast: onCreateVH must return a holder whose data type is DATA.
        return onCreateVH(parent, viewType) as BaseViewHolder<DATA>
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder<DATA>) {
        super.onViewAttachedToWindow(holder)
        holder.onViewAttachedToWindow()
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder<DATA>) {
        // The holder's hook runs before super on detach, while on attach it runs after super.
        holder.onViewDetachedFromWindow()
        super.onViewDetachedFromWindow(holder)
    }

    final override fun onViewRecycled(holder: BaseViewHolder<DATA>) {
        holder.onRecycled()
        super.onViewRecycled(holder)
    }

    /**
     * A full bind checks preload first. An attached state of 0 uses the plain onBind. ATTACHED_TOP
     * passes true, and any other nonzero state, such as ATTACHED_BOTTOM, passes false.
     */
    final override fun onBindViewHolder(holder: BaseViewHolder<DATA>, position: Int) {
        checkPreload(position)
        val attachedState = getAttachedState(position)
        if (attachedState == 0) {
            holder.onBind(this, getItem(position), position)
        } else {
            holder.onBind(this, getItem(position), position, attachedState == ATTACHED_TOP)
        }
    }

    final override fun onBindViewHolder(holder: BaseViewHolder<DATA>, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full rebind, so it is handed to the superclass overload.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            holder.onBind(getItem(position), position, payloads)
        }

        if (position < 12) { // only the first 12 bound holders are kept as pending
            pendingViewHolder.add(holder)
        }
    }

    /**
     * Subclasses return ATTACHED_TOP or ATTACHED_BOTTOM for marked positions; 0 means neither.
     */
    open fun getAttachedState(position: Int): Int {
        return 0
    }

    companion object {
        const val LOOP_TYPE_EXPAND_SIZE = 1000
        const val ATTACHED_TOP = 1
        const val ATTACHED_BOTTOM = 2
    }
}
