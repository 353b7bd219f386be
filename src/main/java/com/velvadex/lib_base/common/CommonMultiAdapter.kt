/*
 * Shows items of several layouts in one RecyclerView. getItemViewType asks each item for its type,
 * and onCreateViewHolder uses that type as an index into layoutIds, so every type must be a valid
 * position in that list. context, layoutIds and items are set after construction and must be
 * assigned before the RecyclerView first queries the adapter.
 */
package com.velvadex.lib_base.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class CommonMultiAdapter<T : CommonMultiAdapter.Typed, B : ViewDataBinding> :
    RecyclerView.Adapter<DataBindingViewHolder<B>>() {
    // "T"实现当前Typed
     interface Typed {
        fun getType(): Int
    }
    lateinit var context: Context

    var variableId: Int = 0

    lateinit var layoutIds: List<Int>

    /**
     * Receives the clicked root view and the position captured when the row was bound.
     */
    var listener: ((View, Int) -> Unit)?=null
    lateinit var items: List<T> // "T"实现当前Typed
    override fun onBindViewHolder(holder: DataBindingViewHolder<B>, position: Int) {
        holder.binding.setVariable(variableId, items[position])
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener {
            listener?.invoke(it,position)
            holder.binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<B> {
        // For example, an item whose getType() returns 1 is inflated from layoutIds[1].
        val binding: B = DataBindingUtil.inflate(LayoutInflater.from(context), layoutIds[viewType], parent, false)
        return  DataBindingViewHolder<B>(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // "T"实现当前Typed
        return items[position].getType()
    }
}
