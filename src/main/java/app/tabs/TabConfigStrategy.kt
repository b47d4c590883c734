package app.tabs

import android.view.LayoutInflater
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import io.swit.R
import io.swit.functions.channel.browse.BrowseArchivedChannelContainerFragment

/**
 * Tabs of the archived-channel browser: joined channels first, then the joinable ones (the pager's
 * order). Each tab gets a title and a count badge that setTabBadge fills.
 */
class TabConfigStrategy(private val fragment: BrowseArchivedChannelContainerFragment) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val view = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.tab_title_badge, null, false)
        view.findViewById<TextView>(R.id.txt_tab_title)
            .setText(if (position == 0) R.string.channel_arch_joined else R.string.channel_arch_joinable)
        tab.setCustomView(view)
    }
}
