/*
 * Builds the saved-items tabs from a loaded company's flags and wires them into the pager and the
 * tab strip. Each tab is appended to the fragment's shared tabs list, which SavedPagerAdapter
 * reads for its page count and pages. For that reason the list is filled before the adapter is
 * set.
 */
package io.swit.functions.saved

import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.constants.StringPlaceholderUtil
import io.swit.R
import io.swit.SwitApplication
import io.swit.base.database.model.Company
import io.swit.base.database.model.Saved
import io.swit.base.database.model.User

class CompanySetupCallback(private val fragment: SavedContainFragment) : (Company?) -> Unit {
    override fun invoke(company: Company?) {
        // A null company adds no tabs and leaves the pager without an adapter.
        if (company == null) return

        if (company.isChat) {
            fragment.tabs.add(fragment.channelType to newTab(Saved.TYPE_CHANNEL))
        }
        if (company.isTask) {
            fragment.tabs.add(fragment.projectType to newTab(Saved.TYPE_PROJECT))
        }
        // The chat flag is checked a second time so the direct-message tab comes after the project
        // tab; the order of these adds is the tab order.
        if (company.isChat) {
            fragment.tabs.add(fragment.chatType to newTab(Saved.TYPE_DM))
        }
        // Guests never get the approval tab, and other users get it only when the company passes
        // this constraint check.
        if (!User.isCurrentGuest() && company.isConstraint(StringPlaceholderUtil.constraintKey(5))) {
            fragment.tabs.add(fragment.approvalType to newTab(Saved.TYPE_APPROVAL))
        }

        fragment.requireView().findViewById<ViewPager2>(R.id.viewpager).apply {
            adapter = SavedPagerAdapter(fragment)
            // Swiping is turned off, so pages change only through the tabs.
            isUserInputEnabled = false
            isSaveEnabled = false
            registerOnPageChangeCallback(SavedPageChangeCallback(fragment))
        }

        val tabs = fragment.requireView().findViewById<TabLayout>(R.id.tab_layout)
        if (SwitApplication.instance.isLowDensityTablet(fragment.requireContext())) {
            tabs.tabMode = TabLayout.MODE_AUTO
            tabs.tabGravity = TabLayout.GRAVITY_FILL
        }
        // The two flags are autoRefresh off, so tabs are not rebuilt when the adapter changes, and
        // smoothScroll on for tab clicks.
        TabLayoutMediator(
            tabs,
            fragment.requireView().findViewById(R.id.viewpager),
            false,
            true
        ) { tab, position -> fragment.configureTab(tab, position) }.attach()
        tabs.addOnTabSelectedListener(SavedTabListener())

        // Selects the first tab explicitly once the mediator is attached.
        tabs.getTabAt(0)?.select()
    }

    /**
     * Each page gets its saved type through the "type" argument.
     */
    private fun newTab(type: String) = SavedContentFragment().apply {
        arguments = bundleOf("type" to type)
    }
}
