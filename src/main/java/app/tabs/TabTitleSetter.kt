package app.tabs

import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import io.swit.R

/**
 * Tabs of the archived browsers (projects, channels): joined first, then the joinable ones (the
 * pager's order). Each tab gets a title and a count badge that the fragment fills.
 */
class TabTitleSetter(private val fragment: Fragment, private val joined: Int, private val joinable: Int) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val view = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.tab_title_badge, null, false)
        view.findViewById<TextView>(R.id.txt_tab_title).setText(if (position == 0) joined else joinable)
        tab.setCustomView(view)
    }
}
