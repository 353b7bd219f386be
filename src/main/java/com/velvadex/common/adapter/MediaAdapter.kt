/*
 * Binds NetworkMonitor entries to RvItemMediaLayoutBinding rows through CommonAdapter; the
 * listener receives the row binding and position, and the class adds no behavior of its own.
 */
package com.velvadex.common.adapter

import android.content.Context
import app.clean.scan.NetworkMonitor
import com.velvadex.common.databinding.RvItemMediaLayoutBinding
import com.velvadex.lib_base.common.CommonAdapter

class MediaAdapter(
    context: Context,
    layoutId: Int,
    variableId: Int,
    list: List<NetworkMonitor>,
    onItemClickListener: (RvItemMediaLayoutBinding, Int) -> Unit
) : CommonAdapter<NetworkMonitor, RvItemMediaLayoutBinding>(
    context, layoutId, variableId, list, onItemClickListener
)
