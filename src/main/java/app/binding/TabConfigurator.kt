/*
 * Tab configuration strategy for a TabLayoutMediator that inflates a custom tab view for each
 * position and fills its title and icon from the arrays at that index. Only the tabs at positions
 * 0 and 1 have a badge toggled, each shown only while its own count is above zero.
 */
package app.binding

import io.swit.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import io.swit.base.customviews.CPTab

class TabConfigurator(
    val tabBar: CPTab,
    val titles: Array<String>,
    val icons: Array<Int>,
    val firstBadgeCount: Int,
    val secondBadgeCount: Int,
) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val tabView =
            (tabBar.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.tab_item, null)
        // Tabs at positions beyond 1 keep the badge visibility from the tab_item layout.
        when (position) {
            0 -> {
                val badge1 = tabView.findViewById<ImageView>(R.id.badge)
                badge1.visibility = if (firstBadgeCount > 0) View.VISIBLE else View.GONE
            }

            1 -> {
                val badge2 = tabView.findViewById<ImageView>(R.id.badge)
                badge2.visibility = if (secondBadgeCount > 0) View.VISIBLE else View.GONE
            }
        }
        val tabTitle = tabView.findViewById<TextView>(R.id.tvTabTitle)
        val ivIcon = tabView.findViewById<ImageView>(R.id.ivTabIcon)
        // Both arrays need an entry for every tab position, or the lookup throws.
        tabTitle.text = titles[position]
        ivIcon.setImageResource(icons[position])
        tab.setCustomView(tabView)
    }
}
