/*
 * Shows the app's stored files in a list that can be searched by name, re-sorted by modification
 * time and tapped to share a file. Two lists are kept: allFiles holds the last loaded set and
 * displayedFiles is what the adapter shows, so a search rebuilds displayedFiles from allFiles.
 * Each time the fragment returns to the foreground, onResume reloads both lists from FileUtils in
 * a coroutine. initView must create the adapter before that load runs or a sort click touches it.
 */
package com.velvadex.common.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.common.BR
import app.ui.home.StringDecoder
import app.device.encoding.FileUtils
import com.velvadex.common.R
import com.velvadex.common.databinding.DocItemLayoutBinding
import com.velvadex.common.databinding.FragmentDocumentLayoutBinding
import com.velvadex.lib_base.bases.BaseFragment
import com.velvadex.lib_base.bases.BaseViewModel
import com.velvadex.lib_base.common.CommonAdapter
import java.io.File
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class DocumentFragment :  BaseFragment<FragmentDocumentLayoutBinding, BaseViewModel>
        (R.layout.fragment_document_layout) {



    override fun initView(bundle: Bundle?) {
        // Tapping a row shares the file at that position of displayedFiles through
        // FileUtils.shareFile, with a decoded second argument.
        adapter = CommonAdapter(requireContext(),
            R.layout.doc_item_layout, BR.file, displayedFiles) { binding, pos ->
            val file = displayedFiles[pos]
            FileUtils.shareFile(file.absolutePath, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        binding.rvFiles.setLayoutManager(LinearLayoutManager(requireContext(),RecyclerView.VERTICAL, false))
        binding.rvFiles.adapter = adapter


        // 每次点击切换按修改时间的排序方向
        val sortCounter: Ref.IntRef = Ref.IntRef()
        binding.cbSort.setOnClickListener {

            val items = adapter.items as MutableList<File>
            if (items.size > 1) {
                // The counter advances only when there are at least two items. Even counts sort
                // newest first, because sign -1 reverses the comparison, and odd counts sort
                // oldest first, so the first click shows the newest files first.
                val sign = if (sortCounter.element++ % 2 == 0) -1 else 1
                items.sortWith({ o1: File, o2: File ->
                    compareValues(sign * o1.lastModified(), sign * o2.lastModified())
                })
            }
            adapter.notifyDataSetChanged()
        }


        binding.etSearch.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


            }

            // Matching is a case-sensitive substring test on the file name. Empty text matches
            // every file, which restores allFiles in its loaded order and drops any earlier sort.
            override fun afterTextChanged(s: Editable?) {
                s?.let { text ->
                    displayedFiles.clear()
                    displayedFiles.addAll(allFiles.filter {
                        it.name.contains(text)
                    })

                    // The count label is a decoded prefix, then the number of files shown, then a
                    // decoded suffix.
                    binding.tvCount.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + displayedFiles.size + StringDecoder.decode(
                        byteArrayOf(), byteArrayOf()
                    ))

                    adapter.notifyDataSetChanged()
                }

            }

        });
    }

    override fun onResume() {
        super.onResume()

        lifecycleScope.launch {
            // A null result leaves the list and the count untouched. An empty result only shows
            // the empty image and keeps both lists as they were.
            val files = FileUtils.listStoredFiles()
            files?.let {
                if (it.isEmpty()) {
                    binding.ivEmpty.visibility = View.VISIBLE
                } else {
                    binding.ivEmpty.visibility = View.GONE
                    // A non-empty load replaces both lists, so any earlier filter or sort is lost
                    // even though the search text may still be on screen.
                    displayedFiles.clear()
                    displayedFiles.addAll(files)


                    allFiles.clear()
                    allFiles.addAll(files)

                    adapter.notifyDataSetChanged()
                }
                binding.tvCount.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + displayedFiles.size + StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                ))

            }
        }
    }


    /**
     * Assigned in initView; reading it before that throws, since it is lateinit.
     */
    lateinit var adapter: CommonAdapter<File, DocItemLayoutBinding>
    val displayedFiles = mutableListOf<File>()
    /**
     * Unfiltered copy of the last load; the search reads from it, so the query can both narrow and
     * widen the results.
     */
    val allFiles = mutableListOf<File>()

}
