/*
 * Inflates list_item and keeps its LinearLayout root, which is returned both as rootLayout and
 * from getRoot.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import io.swit.R

/** Binding of the project template list screen (layout list_item: [rootLayout] holding the template list). */
class ListItemBinding private constructor(val rootLayout: LinearLayout) : ViewBinding {
    override fun getRoot(): View = rootLayout

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ListItemBinding {
            val root = inflater.inflate(R.layout.list_item, parent, false) as LinearLayout
            // With a null parent, ?. skips addView, so attachToParent true returns an unattached
            // view instead of throwing.
            if (attachToParent) parent?.addView(root)
            return ListItemBinding(root)
        }
    }
}
