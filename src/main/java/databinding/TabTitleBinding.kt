/*
 * Inflates tab_title with no parent and keeps its LinearLayout root and its title text, ready to
 * be used as a tab's custom view.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import io.swit.R

/** Binding of a tab's custom title view (layout tab_title: [rootLayout] holding [tabTitleView]). */
class TabTitleBinding private constructor(val rootLayout: LinearLayout, val tabTitleView: TextView) : ViewBinding {
    override fun getRoot(): View = rootLayout

    companion object {
        fun inflate(inflater: LayoutInflater): TabTitleBinding {
            // With a null parent, the root's XML layout parameters are not applied. The cast fails
            // if the layout's root is not a LinearLayout.
            val root = inflater.inflate(R.layout.tab_title, null, false) as LinearLayout
            return TabTitleBinding(root, root.findViewById(R.id.tabTitleView))
        }
    }
}
