/*
 * Gives layouts a data-binding attribute that strikes through and recolors a checked checklist
 * title, and undoes both when unchecked.
 */
package app.adapter

import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import app.R

/**
 * Handles strikethrough + color of completed checklist item titles.
 */
object CheckListBindingAdapters {
    /**
     * JvmStatic exposes a static method, which data binding needs in order to call this adapter
     * from layout XML.
     */
    @JvmStatic
    @BindingAdapter("setCheckListStrike")
    fun applyStrike(view: TextView, checked: Boolean) {
        // Only the strike bit is set or cleared, so any other paint flags already on the view
        // survive.
        if (checked) {
            view.paintFlags = view.paintFlags or STRIKE_THRU_TEXT_FLAG
            view.setTextColor(ContextCompat.getColor(view.context, R.color.sender_name))
        } else {
            view.paintFlags = view.paintFlags and STRIKE_THRU_TEXT_FLAG.inv()
            view.setTextColor(ContextCompat.getColor(view.context, R.color.textColor))
        }
    }
}
