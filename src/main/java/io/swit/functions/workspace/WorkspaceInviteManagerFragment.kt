/*
 * Shows three tabs over a ViewPager2 whose pages come from InvitePagerAdapter, with a close icon
 * that navigates up. Tab clicks and page scrolling both go through selectTab, which marks one tab
 * TextView as selected by its page index, so the tab strip follows the pager however the page
 * changes. Page indexes 0, 1 and 2 map to the invite, inviting and history tabs. refresh asks the
 * adapter to rebind its pages.
 */
package io.swit.functions.workspace

import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import app.ui.callbacks.Toggleable
import app.ui.workspace.WorkspaceInviteManagerFragmentArgs
import app.workspace.adapter.InvitePagerAdapter
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import ui.listeners.bindClick

class WorkspaceInviteManagerFragment : BaseFragment(), Toggleable {
    override var layoutResource: Int? = R.layout.workspace_invite_manager_fragment

    /**
     * Page indexes of the second and third tabs; the same number goes to setCurrentItem and to
     * selectTab, so each tab must sit at the adapter position of its page.
     */
    private val invitingIndex = 1
    private val historyIndex = 2

    private val args by navArgs<WorkspaceInviteManagerFragmentArgs>()

    override fun initView() {
        super.initView()


        requireView().run {
            findViewById<ImageView>(R.id.backImage).setImageResource(R.drawable.ic_close)
            findViewById<ImageView>(R.id.backImage).bindClick {
                navigateUp()
            }
            findViewById<ViewPager2>(R.id.pager).adapter = InvitePagerAdapter(this@WorkspaceInviteManagerFragment)
            findViewById<ViewPager2>(R.id.pager).registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                // onPageScrolled reports the first visible page, so during a swipe from page 1 to
                // page 2 the inviting tab stays highlighted until page 2 fills the view.
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    selectTab(position)
                }
            })

            findViewById<TextView>(R.id.tabInviteLay).bindClick {
                selectTab(INVITE_INDEX)
                // Passing false jumps straight to the page without the smooth scroll animation.
                findViewById<ViewPager2>(R.id.pager).setCurrentItem(INVITE_INDEX, false)
                findViewById<TextView>(R.id.tabInviteLay).isSelected = true
            }

            findViewById<TextView>(R.id.tabInvitingLay).bindClick {
                selectTab(invitingIndex)
                findViewById<TextView>(R.id.tabInvitingLay).isSelected = true
                findViewById<ViewPager2>(R.id.pager).setCurrentItem(invitingIndex, false)
            }

            findViewById<TextView>(R.id.tabHistoryLay).bindClick {
                selectTab(historyIndex)
                findViewById<TextView>(R.id.tabHistoryLay).isSelected = true
                findViewById<ViewPager2>(R.id.pager).setCurrentItem(historyIndex, false)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override val isToggled: Boolean get() = true
    /**
     * With no view or no adapter the null checks make this do nothing.
     */
    override fun refresh() {
        view?.findViewById<ViewPager2>(R.id.pager)?.adapter?.notifyDataSetChanged()
    }

    /**
     * Any index other than 0, 1 or 2 matches no branch and leaves every tab state unchanged.
     */
    private fun selectTab(index: Int) {
        when (index) {
            INVITE_INDEX -> {
                requireView().findViewById<TextView>(R.id.tabInviteLay).isSelected = true
                requireView().findViewById<TextView>(R.id.tabInvitingLay).isSelected = false
                requireView().findViewById<TextView>(R.id.tabHistoryLay).isSelected = false
            }

            invitingIndex -> {
                requireView().findViewById<TextView>(R.id.tabInviteLay).isSelected = false
                requireView().findViewById<TextView>(R.id.tabInvitingLay).isSelected = true
                requireView().findViewById<TextView>(R.id.tabHistoryLay).isSelected = false
            }

            historyIndex -> {
                requireView().findViewById<TextView>(R.id.tabInviteLay).isSelected = false
                requireView().findViewById<TextView>(R.id.tabInvitingLay).isSelected = false
                requireView().findViewById<TextView>(R.id.tabHistoryLay).isSelected = true

            }
        }
    }

    companion object {
        /**
         * Index of the first tab and page, shared by the click handler and selectTab.
         */
        const val INVITE_INDEX = 0
    }
}
