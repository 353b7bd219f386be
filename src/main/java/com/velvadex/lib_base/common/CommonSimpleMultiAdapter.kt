/*
 * Binds each item of a list to a single layout through a plain ViewDataBinding holder, so callers
 * give no binding type. A row click passes the view, its bound position and the item at that
 * position.
 */
package com.velvadex.lib_base.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class CommonSimpleMultiAdapter<T>(
    val context: Context,
    val layoutId: Int,
    val variableId: Int,
    var items: List<T>,
    val listener: ((View, Int, T) -> Unit)?
) :
    RecyclerView.Adapter<CommonSimpleMultiAdapter.MyViewHolder>() {

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.binding.setVariable(variableId, items[position])
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener {
            // The item is read from items when the click happens, so it comes from whatever list
            // items holds then.
            listener?.invoke(it, position, items[position])
            holder.binding.executePendingBindings()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    open class MyViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
    override  fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val viewDataBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            layoutId,
            parent,
            false
        )
        return MyViewHolder(viewDataBinding)
    }
}
