package extensions

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** Calls [onHidden] each time the soft keyboard goes from shown to hidden while this view gets insets. */
fun View.observeImeVisibility(onHidden: () -> Unit) {
    var wasVisible = false
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
        val visible = insets.isVisible(WindowInsetsCompat.Type.ime())
        if (wasVisible && !visible) onHidden()
        wasVisible = visible
        insets
    }
}
