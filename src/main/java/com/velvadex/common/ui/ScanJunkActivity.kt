/*
 * Scans for junk and lets the user choose which found items to clean. initView starts with the
 * scanning animation and calls CleanManager.scanJunk on the lifecycle scope. Each progress update
 * shows the current item name and adds its size to totalSize. The finishing update builds an
 * expandable list over CleanManager.junkTypes, swaps the scan views for the list and shows the
 * total. Tapping a child row toggles that item and moves totalSize up or down, and the clean
 * button opens CleanActivity only while totalSize is above zero.
 */
package com.velvadex.common.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.format.Formatter
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.ui.home.StringDecoder
import app.clean.scan.CleanManager
import com.velvadex.common.R
import com.velvadex.common.databinding.ActivityScanJunkBinding
import com.velvadex.common.databinding.ChildItemLayoutBinding
import com.velvadex.common.databinding.GroupItemLayoutBinding
import com.velvadex.lib_base.bases.BaseActivity
import com.velvadex.lib_base.bases.BaseViewModel

class ScanJunkActivity : BaseActivity<ActivityScanJunkBinding, BaseViewModel>(R.layout.activity_scan_junk) {
    private var titleText: String = ""
    private var subtitleText: String = ""
    /**
     * Byte total shown in the title. It starts at zero, grows with scan progress and then follows
     * checkbox toggles; the clean button reads it to decide whether to go on.
     */
    private var totalSize: Long = 0

    /**
     * Joins a decoded prefix, the group's item count and its title. For a group titled T with 4
     * items, the result is the prefix followed by "4T".
     */
    private fun buildGroupLabel(position: Int): String {
        val group = CleanManager.junkTypes[position]
        return "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${group.items.size}${group.title}"
    }

    /**
     * Chooses an icon by group position. Positions 0, 5, 6 and 7 get their own drawable, and any
     * other position, such as 3, falls back to ic_rubbish, so the icons depend on the order of
     * CleanManager.junkTypes.
     */
    private fun getIconResource(position: Int) = when (position) {
        0 -> R.drawable.ic_app
        5 -> R.drawable.ic_picture
        6 -> R.drawable.ic_ad
        7 -> R.drawable.ic_down
        else -> R.drawable.ic_rubbish
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The scanning views show first; the list stays hidden until the scan reports it is
        // finished.
        binding.scanGroup.visibility = View.VISIBLE
        binding.listGroup.visibility = View.GONE

        binding.scanAnimation.imageAssetsFolder = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        binding.scanAnimation.setAnimation(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        titleText = getString(R.string.text_junk_clean)
        subtitleText = getString(R.string.text_cleanable_junks)

        // Configure toolbar
        setupToolbar(toolbar = binding.toolbar, title = titleText)

        binding.subtitleText.text = subtitleText

        // Progress updates add up the found sizes; the final update shows the result list
        CleanManager.scanJunk(lifecycleScope) { selectable ->
            if (!selectable.isFinished) {
                binding.detailText.text = selectable.name
                totalSize += selectable.size
            } else {
                // Built only after the scan finishes. The adapter keeps no copy and reads
                // CleanManager.junkTypes on every call, so its counts and rows follow whatever
                // that list holds when the view asks.
                val adapter = object : BaseExpandableListAdapter() {
                    override fun getGroupCount(): Int = CleanManager.junkTypes.size

                    override fun getChildrenCount(groupPosition: Int): Int {
                        return CleanManager.junkTypes[groupPosition].items.size
                    }

                    override fun getGroup(groupPosition: Int): Any = CleanManager.junkTypes[groupPosition]

                    override fun getChild(groupPosition: Int, childPosition: Int): Any {
                        return CleanManager.junkTypes[groupPosition].items[childPosition]
                    }

                    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

                    // A child id is just its position, so ids repeat across groups; with
                    // hasStableIds false, the list does not treat them as tied to one item.
                    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

                    override fun hasStableIds(): Boolean = false

                    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
                        // Reuses a recycled row when one is passed in. The holder is kept in the
                        // view tag, so each row view is inflated only once.
                        val holder = if (convertView == null) {
                            val binding = GroupItemLayoutBinding.inflate(layoutInflater, parent, false)
                            val view = binding.root
                            view.tag = GroupViewHolder(binding)
                            view
                        } else {
                            convertView
                        }

                        (holder.tag as GroupViewHolder).apply {
                            setIcon(getIconResource(groupPosition))
                            setExpanded(isExpanded)
                            setNameText(CleanManager.junkTypes[groupPosition].title)
                            setSizeText(buildGroupLabel(groupPosition))
                        }
                        return holder
                    }

                    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
                        val holder = if (convertView == null) {
                            val binding = ChildItemLayoutBinding.inflateWithParent(layoutInflater, parent, false)
                            val view = binding.root
                            view.tag = ChildViewHolder(binding)
                            view
                        } else {
                            convertView
                        }

                        (holder.tag as ChildViewHolder).apply {
                            val item = CleanManager.junkTypes[groupPosition].items[childPosition]
                            setName(item.name)
                            setSize(item.size)
                            setChecked(item.isChecked)

                            // A new listener is set on each bind and replaces the earlier one, so
                            // a recycled row toggles the item it now shows. Example: unchecking a
                            // checked 2048-byte item lowers totalSize by 2048.
                            holder.setOnClickListener {
                                item.isChecked = !item.isChecked
                                if (item.isChecked) {
                                    totalSize += item.size
                                } else {
                                    totalSize -= item.size
                                }
                                this@ScanJunkActivity.binding.titleText.text = Formatter.formatFileSize(this@ScanJunkActivity, totalSize)
                                notifyDataSetChanged()
                            }
                        }
                        return holder
                    }

                    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true

                    inner class GroupViewHolder(val binding: GroupItemLayoutBinding) {
                        fun setIcon(resource: Int) = binding.typeIcon.setImageResource(resource)
                        fun setNameText(name: String) = binding.mainTitle.setText(name)
                        fun setSizeText(size: String) = binding.subTitle.setText(size)
                        fun setExpanded(expanded: Boolean) = binding.arrow.setImageResource(if (expanded) R.drawable.arrow_up else R.drawable.arrow_down)
                    }

                    inner class ChildViewHolder(val binding: ChildItemLayoutBinding) {
                        fun setName(name: String) = binding.nameText.setText(name)
                        fun setSize(size: Long) = binding.sizeText.setText(Formatter.formatFileSize(this@ScanJunkActivity, size))
                        fun setChecked(checked: Boolean) = binding.checkBox.setChecked(checked)
                    }
                }

                binding.junkList.setAdapter(adapter)

                binding.scanGroup.visibility = View.GONE
                binding.listGroup.visibility = View.VISIBLE
                // Shows the total summed from the progress updates once the list replaces the scan
                // views.
                binding.titleText.text = Formatter.formatFileSize(this, totalSize)
            }
        }

        // totalSize is zero when nothing was found or every item was unchecked; in that case a
        // toast is shown instead of opening CleanActivity.
        binding.cleanButton.setOnClickListener { view ->
            if (totalSize > 0) {
                CleanActivity.start(this, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // Finishing removes this screen, so going back from CleanActivity does not return
                // to the scan result.
                finish()
            } else {
                Toast.makeText(this, StringDecoder.decode(byteArrayOf(), byteArrayOf()), Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object {
        /**
         * Opens this screen with the given path stored as an intent extra under a decoded key.
         */
        fun start(context: Context, path: String) {
            context.startActivity(Intent(context, ScanJunkActivity::class.java).apply {
                putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), path)
            })
        }
    }
}
