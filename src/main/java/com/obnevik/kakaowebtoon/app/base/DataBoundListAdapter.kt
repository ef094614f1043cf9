/*
 * Base RecyclerView adapter whose rows are data-bound layouts chosen per view type. A full bind
 * puts the item into the binding variable and the holder's model, then calls the subclass bind
 * hook; payload binds go only to the payload hook. ListAdapter diffs list changes on a background
 * thread, by default with CommonDiff.
 */
package com.obnevik.kakaowebtoon.app.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/**
 * 项目基础Adapter
 */
abstract class DataBoundListAdapter<T : Any, V : ViewDataBinding>(diffCallback: DiffUtil.ItemCallback<T> = CommonDiff()) : ListAdapter<T, DataBoundViewHolder<V>>(AsyncDifferConfig.Builder(diffCallback).build()) {

    /**
     * Default diff: an item is the same only when equal, and unchanged when hash codes match; with
     * a structural equals, a changed field shows as a removal plus an insertion.
     */
    class CommonDiff<T : Any> : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
            return oldItem.hashCode() == newItem.hashCode()
        }
    }

    protected abstract fun getItemLayoutRes(viewType: Int): Int

    private fun createBinding(group: ViewGroup, viewType: Int): V {
        val inflater = LayoutInflater.from(group.context)
        return DataBindingUtil.inflate<V>(inflater, getItemLayoutRes(viewType), group, false)
    }

    /**
     * 追加数据到当前列表
     */
    fun appendList(list: List<T>?) {
        if (list.isNullOrEmpty()) {
            return
        }
        // A fresh list is needed because ListAdapter ignores a submit of the same instance.
        val newList = ArrayList<T>()
        newList.addAll(currentList)
        newList.addAll(list)
        submitList(newList)
    }

    open protected fun createViewHolder(binding: V): DataBoundViewHolder<V> {
        return DataBoundViewHolder(binding)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBoundViewHolder<V> {
        return createViewHolder(createBinding(parent, viewType))
    }

    override fun onViewRecycled(holder: DataBoundViewHolder<V>) {
        super.onViewRecycled(holder)
        // Cleared so provideData on a recycled holder returns null.
        holder.model = null
        onRecycled(holder.binding)
    }

    override fun onBindViewHolder(holder: DataBoundViewHolder<V>, position: Int) {
        // data binding variable id that receives the item
        holder.binding.setVariable(27, getItem(position))
        holder.model = getItem(position)
        bind(holder, holder.binding, getItem(position), position)
        // Applies the bindings now instead of on the next frame, so the row has its content when
        // measured.
        holder.binding.executePendingBindings()
    }

    override fun onBindViewHolder(holder: DataBoundViewHolder<V>, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            bind(holder, holder.binding, getItem(position),position, payloads)
        }
    }

    /**
     * Called from {@link #onBindViewHolder(DataBoundViewHolder, int)}; subclasses override it to bind the item.
     *
     * @param binding The data binding
     */
    open fun bind(holder: DataBoundViewHolder<V>, binding: V, item: T, position: Int) {

    }

    open fun bind(holder: DataBoundViewHolder<V>, binding: V, item: T, position: Int, payloads: List<Any>) {

    }

    open fun onRecycled(binding: V) {

    }
}
