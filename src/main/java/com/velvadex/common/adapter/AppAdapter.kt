/*
 * Binds NetworkMonitor entries to RvItemAppLayoutBinding rows by passing the layout, binding
 * variable, list and click listener straight to CommonAdapter, adding no behavior of its own.
 */
package com.velvadex.common.adapter

import android.content.Context
import app.clean.scan.NetworkMonitor
import com.velvadex.common.databinding.RvItemAppLayoutBinding
import com.velvadex.lib_base.common.CommonAdapter

class AppAdapter(
    context: Context,
    layoutId: Int,
    variableId: Int,
    list: List<NetworkMonitor>,
    listener: (RvItemAppLayoutBinding, Int) -> Unit
) : CommonAdapter<NetworkMonitor, RvItemAppLayoutBinding>(
    context, layoutId, variableId, list, listener
)
