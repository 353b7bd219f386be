/*
 * Backs a list view of permission descriptions. Each entry is numbered from 1, and item views are
 * reused through a holder kept in the view's tag.
 */
package toolbox.base.permission

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.velvadex.lib_permission.R

internal class PermissionAdapter(
    private val context: Context?,
    private val data: List<String>
) : BaseAdapter() {
    override fun getCount(): Int = data.size

    override fun getItem(position: Int): Any {
        // Builds the same numbered text that getView shows: position 0 holding "Camera" gives
        // "1.Camera".
        return "${(position + 1)}.${data[position]}"
    }

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ViewHolder
        val view = if (convertView == null) {
            val rootView = View.inflate(context, R.layout.permission_item, null)
            holder =
                ViewHolder(rootView.findViewById(R.id.simple_text1))
            rootView.tag = holder
            rootView
        } else {
            // A recycled view still carries the holder set when it was inflated, so findViewById
            // is not repeated.
            holder = convertView.tag as ViewHolder
            convertView
        }
        holder.textView.text = "${(position + 1)}.${data[position]}"
        return view
    }


    data class ViewHolder(val textView: TextView)
}
