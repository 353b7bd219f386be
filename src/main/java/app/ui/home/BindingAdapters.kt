package app.ui.home

import com.bumptech.glide.Glide

import android.text.format.Formatter
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.BindingAdapter

object BindingAdapters {

    @JvmStatic
    @BindingAdapter("android:imagePath")
    fun loadImagePath(view: ImageView, path: String) {
        Glide.with(view)
            .load(path)
            .into(view)
    }

    @JvmStatic
    @BindingAdapter("android:drawable")
    fun setImageDrawableById(view: ImageView, id: Int) {
        view.setImageDrawable(AppCompatResources.getDrawable(view.context, id))
    }

    @JvmStatic
    @BindingAdapter("android:drawableId")
    fun setImageResourceById(view: ImageView, id: Int) {
        view.setImageResource(id)
    }

    @JvmStatic
    @BindingAdapter("android:readableSize")
    fun setReadableSize(view: TextView, size: Long) {
        view.text = Formatter.formatFileSize(view.context, size)
    }
}
