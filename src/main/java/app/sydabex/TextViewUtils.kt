/*
 * Sets a TextView to the label that TaskBindingAdapters gives for a type.
 */
package app.sydabex

import android.widget.TextView

object TextViewUtils {
    @JvmStatic
    fun setLocalizedText(view: TextView, message: String, type: String) {
        view.text = TaskBindingAdapters.getTypeLabel(type, view.context)
    }
}
