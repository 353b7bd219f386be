/*
 * Shows IWifi entries in a list whose first row may be a head row, with the remaining rows bound
 * by CommonSimpleMultiAdapter. getItemViewType picks type 0 for that head, onCreateViewHolder
 * gives it a HeadViewHolder, and onBindViewHolder branches on that class to fill it. The head's
 * buttons and every item click run their action inside PermissionHelper.showTrailDialog.
 * updateWifiList replaces the list and rebinds every row.
 */
package com.velvadex.common.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.home.HomeActions as PermissionHelper
import app.ui.home.StringDecoder
import com.velvadex.common.R
import com.velvadex.common.databinding.LayoutItemWifiBinding
import com.velvadex.common.databinding.LayoutMainFuntionBinding
import com.velvadex.common.databinding.LayoutWifiHeadBinding
import com.velvadex.common.ui.CheckActivity
import com.velvadex.common.ui.NetSpeedActivity
import com.velvadex.common.ui.WifiInfoActivity
import com.velvadex.lib_base.common.CommonSimpleMultiAdapter
import com.zennora.wifimanager.IWifi

class WifiAdapter(
    context: Context,
    layoutId: Int,
    variableId: Int,
    list: List<IWifi>,
    listener: ((View, Int, IWifi) -> Unit)?
) : CommonSimpleMultiAdapter<IWifi>(
    context, layoutId, variableId, list.toMutableList(), listener
) {
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        if (holder is HeadViewHolder) {
            val binding: LayoutWifiHeadBinding = holder.binding as LayoutWifiHeadBinding
            // Whichever entry in the whole list is connected decides what the head shows, not only
            // the head's own entry; if no entry is connected, connectedView is hidden.
            val connected : IWifi? = items.firstOrNull { it.isConnected() }
            if (connected != null){
                binding.connectedView.visibility = View.VISIBLE
                binding.ssidText.text = connected.name()
            }else{
                binding.connectedView.visibility = View.GONE
                binding.ssidText.text = StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            }
            binding.speedButton.setOnClickListener {
                PermissionHelper.showTrailDialog(context){
                    context.startActivity(Intent(context, NetSpeedActivity::class.java))
                }
            }

            binding.wifiInfoButton.setOnClickListener {
                PermissionHelper.showTrailDialog(context){
                    // Passes items[0], the entry behind the head row.
                    WifiInfoActivity.start(context, items[0])
                }
            }

            binding.checkButton.setOnClickListener {
                PermissionHelper.showTrailDialog(context){
                    CheckActivity.start(context, StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ))
                }
            }
            binding.checkButton2.setOnClickListener {
                PermissionHelper.showTrailDialog(context){
                    CheckActivity.start(context, StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ))
                }
            }

            val mainFunctionBinding: LayoutMainFuntionBinding = binding.mainFunction
            PermissionHelper.bindMainFunctions(mainFunctionBinding)

            // Returning here keeps the head out of the superclass bind and out of the cast to
            // LayoutItemWifiBinding below.
            return
        }
        super.onBindViewHolder(holder, position)
        val binding: LayoutItemWifiBinding = holder.binding as LayoutItemWifiBinding
        binding.itemRoot.setOnClickListener {
            PermissionHelper.showTrailDialog(context) {
                // The callback receives the clicked view, the position captured when the row was
                // bound and the entry at that position.
                listener?.invoke(it, position, items[position])
            }
        }
    }
    /**
     * Only position 0 whose type() matches the decoded value gives 0. Position 0 with any other
     * type, or any position from 1 on, gives 1, so that first entry is drawn as a normal item.
     */
    override fun getItemViewType(position: Int): Int {
        // 位置0为假头部
        return if (position == 0 && items[position].type() == StringDecoder.decode(byteArrayOf(), byteArrayOf())) 0 else 1
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        // View type 0 gets a HeadViewHolder so onBindViewHolder can recognise it by class; any
        // other type uses the superclass holder.
        return if (viewType == 0) {
            val binding: ViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.layout_wifi_head,
                parent,
                false
            )
            HeadViewHolder(binding)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    // 提供方法用于动态更新列表
    fun updateWifiList(wifiList: List<IWifi>) {
        // The list is copied into a mutable list, then notifyDataSetChanged rebinds every row,
        // which also recomputes the head's connected entry.
        items = wifiList.toMutableList()
        notifyDataSetChanged()
    }


    // 加一个简单至极的 ViewHolder
    class HeadViewHolder(headBinding: ViewDataBinding) :
        MyViewHolder(headBinding)

}
