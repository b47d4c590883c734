/*
 * Data binding adapters usable from layout XML. One loads an emoji picture into an ImageView with
 * Glide using the app-wide cache options. The other writes a formatted count into a TextView.
 */
package io.swit.ui

import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import io.swit.R
import io.swit.SwitApplication
import io.swit.base.consts.ConnectionConst
import io.swit.base.database.model.Emoji
import java.io.File
import java.text.MessageFormat

object EmojiBinder {
    @BindingAdapter(value = ["setEmojiImage"])
    @JvmStatic
    fun bindEmojiImage(layout: ImageView, emoji: Emoji?) {
        // With a null emoji no load is started, so the view keeps whatever image it already had.
        emoji?.let {
            Glide.with(layout.context)
                .load(
                    if (it.isCustom()) File(layout.context.filesDir, it.image)
                    else Uri.parse(ConnectionConst.URLS.getEmojiUrl(it.image))
                )
                .apply(SwitApplication.allCacheOptions)
                .into(layout)
        }
    }

    @BindingAdapter(value = ["setCommentCount"])
    @JvmStatic
    fun bindCommentCount(view: TextView, num: Int) {
        val message = view.context.getString(R.string.count)
        view.text = MessageFormat.format(message, num)
    }
}
