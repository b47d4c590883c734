package app.sydabex

import android.widget.TextView

object TextViewUtils {
    fun TextView.setLocalizedText(message: String, type: String) {
        // The message argument is unused; the label comes only from type.
        text = ContextTranslator.getTaskTypeLabel(type, context)
    }
}
