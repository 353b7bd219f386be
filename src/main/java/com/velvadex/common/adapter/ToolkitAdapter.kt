/*
 * Binds ToolkitBean entries to ToolkitItemLayoutBinding rows by forwarding the layout id, binding
 * variable id, list and listener unchanged to CommonAdapter.
 */
package com.velvadex.common.adapter

import android.content.Context
import com.velvadex.common.bean.ToolkitBean
import com.velvadex.common.databinding.ToolkitItemLayoutBinding
import com.velvadex.lib_base.common.CommonAdapter

class ToolkitAdapter(
    context: Context,
    layoutId: Int,
    variableId: Int,
    list: List<ToolkitBean>,
    listener: (ToolkitItemLayoutBinding, Int) -> Unit
) : CommonAdapter<ToolkitBean, ToolkitItemLayoutBinding>(
    context, layoutId, variableId, list, listener
)
