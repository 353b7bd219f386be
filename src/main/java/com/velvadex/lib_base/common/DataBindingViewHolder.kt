/*
 * Holds a row's data binding and uses its root view as the item view.
 */
package com.velvadex.lib_base.common

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class DataBindingViewHolder<B : ViewDataBinding>(
     val binding: B
) : RecyclerView.ViewHolder(binding.root) {
}
