/*
 * Shows an empty-workspace screen whose image and texts depend on the callFrom navigation argument
 * ("ch" or "prj") and on whether the current user is a guest. initView fills the toolbar binding's
 * image, three text views and footer from those two inputs. It then wires the content area click
 * and starts observing the notification unread dot. The view models are fetched lazily from the
 * hosting activity. getTabCount reads the same navigation argument to choose a tab count. The
 * cancel, confirm and refresh callbacks do nothing.
 */
package io.swit.functions.workspace

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavArgsLazy
import androidx.viewbinding.ViewBinding
import app.ui.callbacks.ClickListeners
import app.ui.callbacks.ViewHolderFactory
import app.di.getViewModel
import app.databinding.ToolbarBinding
import io.swit.base.abstracts.WithCompanyToolbarFragment
import io.swit.base.database.model.User
import io.swit.viewmodels.UnreadViewModel
import io.swit.viewmodels.ViewFlowViewModel
import io.swit.viewmodels.WorkspaceViewModel
import app.ui.workspace.EmptyWorkspaceWithBottomNavFragmentArgs
import app.utils.colorStateListOf
import app.utils.onClick

class EmptyWorkspaceWithBottomNavFragment : WithCompanyToolbarFragment(), ViewHolderFactory, ClickListeners {

    /**
     * Obtained with the hosting activity as store owner on first access, so reading it before the
     * fragment is attached fails on the cast of a null activity.
     */
    private val viewFlowViewModel: ViewFlowViewModel by lazy { (activity as ViewModelStoreOwner).getViewModel(ViewFlowViewModel::class) }

    private val workspaceViewModel: WorkspaceViewModel by lazy { (activity as ViewModelStoreOwner).getViewModel(WorkspaceViewModel::class) }

    private val unreadViewModel: UnreadViewModel by lazy { (activity as ViewModelStoreOwner).getViewModel(UnreadViewModel::class) }
    /**
     * Arguments are read only when value is first requested; a fragment started without arguments
     * throws IllegalStateException at that point.
     */
    private val navArgs = NavArgsLazy(EmptyWorkspaceWithBottomNavFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    companion object {
        @JvmStatic
        fun getTabCount(emptyWorkspaceWithBottomNavFragment: EmptyWorkspaceWithBottomNavFragment): Int {
            val callFrom = emptyWorkspaceWithBottomNavFragment.navArgs.value.callFrom
            return if (callFrom == "ch") {
                2
            } else if (callFrom == "prj") {
                3
            } else {
                2
            }
        }
    }

    override var layoutResource: Int? = 2131558664

    /**
     * super.initView runs first so the base class can set baseBinding before it is cast below.
     */
    override fun initView() {
        super.initView()
        viewFlowViewModel.updateAllIsFirstLogin(false)
        // If baseBinding is not a ToolbarBinding, all toolbar setup is skipped, but the unread dot
        // is still observed.
        val baseBinding = baseBinding as? ToolbarBinding
        if (baseBinding != null) {
            val callFrom = navArgs.value.callFrom
            // A callFrom other than "ch" or "prj" leaves the image and the three texts as
            // inflated, while the footer and click are still set.
            if (callFrom == "ch") {
                baseBinding.imageView.setImageResource(2131233099)
                baseBinding.thirdTextView.setText(getString(2132018409))
                baseBinding.secondTextView.setText(getString(2132019193))
                baseBinding.firstTextView.setText(if (User.isCurrentGuest()) getString(2132019902) else getString(2132018410))
            } else if (callFrom == "prj") {
                baseBinding.imageView.setImageResource(2131233126)
                baseBinding.thirdTextView.setText(getString(2132019404))
                baseBinding.secondTextView.setText(getString(2132019226))
                baseBinding.firstTextView.setText(if (User.isCurrentGuest()) getString(2132019405) else getString(2132019406))
            }
            baseBinding.footerView.setText(getString(2132018958))
            // Guests and members get different footer text colors, and the drawable tint uses the
            // same color so icon and text match.
            if (User.isCurrentGuest()) {
                baseBinding.footerView.setTextColor(ContextCompat.getColor(requireContext(), 2131099815))
                baseBinding.footerView.setCompoundDrawableTintList(colorStateListOf(requireContext(), 2131099815))
            } else {
                baseBinding.footerView.setTextColor(ContextCompat.getColor(requireContext(), 2131099819))
                baseBinding.footerView.setCompoundDrawableTintList(colorStateListOf(requireContext(), 2131099819))
            }
            val layout = baseBinding.contentLayout
            layout.onClick(NavigateIfNotGuest(this))
        }
        unreadViewModel.observeNotificationUnreadDot(this)
    }

    override fun onCancel() {
    }

    override fun refresh() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onConfirm() {
    }

    /**
     * Supplies the ToolbarBinding layout that initView later expects to find in baseBinding.
     */
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        return ToolbarBinding.inflate(inflater, parent)
    }
}
