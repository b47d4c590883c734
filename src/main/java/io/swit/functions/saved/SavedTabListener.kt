/*
 * Keeps tab styling in step with TabLayout selection through UiHelper.updateTabSelection: true for
 * selected and reselected tabs, false for the tab losing selection.
 */
package io.swit.functions.saved

import app.dialog.UiHelper
import com.google.android.material.tabs.TabLayout

class SavedTabListener : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab) {
        UiHelper.updateTabSelection(true, tab)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        UiHelper.updateTabSelection(false, tab)
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        UiHelper.updateTabSelection(true, tab)
    }
}
