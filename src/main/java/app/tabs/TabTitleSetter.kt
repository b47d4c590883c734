package app.tabs

import android.view.LayoutInflater
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import io.swit.R
import io.swit.functions.project.browse.BrowseArchivedProjectContainFragment

/**
 * Tabs of the archived-project browser: joined projects first, then the joinable ones (the
 * archive section titles). Each tab gets a title and a count badge that updateTabBadge fills.
 */
class TabTitleSetter(private val fragment: BrowseArchivedProjectContainFragment) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val view = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.tab_title_badge, null, false)
        view.findViewById<TextView>(R.id.txt_tab_title)
            .setText(if (position == 0) R.string.project_arch_joined else R.string.project_arch_joinable)
        tab.setCustomView(view)
    }
}
