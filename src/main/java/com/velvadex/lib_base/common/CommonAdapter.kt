/*
 * Binds each item of a fixed list to one data-binding layout in a RecyclerView. onCreateViewHolder
 * inflates layoutId into a DataBindingViewHolder, and onBindViewHolder stores the item under
 * variableId and sends row clicks to itemClickListener.
 */
package com.velvadex.lib_base.common

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class CommonAdapter<T, B : ViewDataBinding>(
    val context: Context,
    val layoutId: Int,
    val variableId: Int,
    val items: List<T>,
    val itemClickListener: ((B, Int) -> Unit)? = null
) : RecyclerView.Adapter<DataBindingViewHolder<B>>() {
    /**
     * Pending bindings are flushed at once so the row shows its new item before it is drawn. A
     * click passes the binding and the position captured at bind time, then flushes again to apply
     * any values the handler changed.
     */
    override fun onBindViewHolder(holder: DataBindingViewHolder<B>, position: Int) {
        holder.binding.setVariable(variableId, items[position])
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener {
            itemClickListener?.invoke(holder.binding, position)
            holder.binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<B> {
        val binding: B = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false)
        return DataBindingViewHolder<B>(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
