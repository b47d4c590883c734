/*
 * Shows a workspace's invite link and lets the user copy it or change its type. initView wires the
 * views and subscribes to two view-model streams. Each result replaces the cached link and posts
 * an InviteLinkUpdater to the UI thread. It then calls refresh, which asks the view model for a
 * type 2 link. Menu choices go to WorkspaceActionListener, and generateLink and getInviteLink are
 * internal so such helpers can request a new link and read the current one. The workspace id and
 * toolbar flag come from navigation arguments.
 */
package io.swit.functions.workspace
import androidx.navigation.NavArgsLazy
import org.koin.androidx.viewmodel.ext.android.getViewModel

import android.content.ClipData
import android.graphics.PorterDuff
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.ui.callbacks.Toggleable
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.database.model.WorkspaceInviteLink
import io.swit.viewmodels.InviteWorkspaceViewModel
import app.util.CompatUtils
import app.utils.onClick
import app.ui.workspace.WorkspaceInviteLinkFragmentArgs

/**
 * 工作空间邀请链接界面
 *
 */
class WorkspaceInviteLinkFragment : BaseFragment(), Toggleable {
    /**
     * Arguments are read on first use of value; if the fragment has no arguments bundle, that
     * access throws IllegalStateException, so the fragment must be opened with wsId and
     * isHideToolbar supplied.
     */
    private val argsLazy = NavArgsLazy(WorkspaceInviteLinkFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }
    private val viewModel: InviteWorkspaceViewModel by lazy {
        getViewModel<InviteWorkspaceViewModel>()
    }
    /**
     * The link the screen currently reflects: it starts as an empty default instance and is
     * replaced by every result, and the copy click reads it.
     */
    private var link = WorkspaceInviteLink()

    override var layoutResource: Int? = R.layout.page_workspace_link

    override fun initView() {
        super.initView()
        val cardTitle = requireView().findViewById<CardView>(R.id.titleLay)
        cardTitle.isVisible = argsLazy.value.isHideToolbar
        val ivBack = requireView().findViewById<ImageView>(R.id.backImage)
        ivBack.setImageResource(R.drawable.ic_gray_back)
        requireView().findViewById<ImageView>(R.id.backImage).onClick {
            navigateUp()
        }
        // A null result becomes a fresh empty link, so link is never null; the view update is
        // posted with runOnUiThread.
        viewModel.defaultLinkTypeLiveData.observeResult(this, observed = {
            link = it ?: WorkspaceInviteLink()
            requireActivity().runOnUiThread(InviteLinkUpdater(this@WorkspaceInviteLinkFragment))
        })
        // Link-type changes feed the same field and updater as the default load, so whichever
        // result arrives last is what the screen and copy button use.
        viewModel.changeLinkTypeLiveData.observeResult(this, observed = {
            link = it ?: WorkspaceInviteLink()
            requireActivity().runOnUiThread(InviteLinkUpdater(this@WorkspaceInviteLinkFragment))
        })

        val changeLinkLay = requireView().findViewById<ConstraintLayout>(R.id.changeLinkLay)
        changeLinkLay.onClick {
            val wrapper =
                ContextThemeWrapper(requireContext(), R.style.PopupMenu)
            // The menu is themed through the wrapper and anchored to the tvChangeLink text rather
            // than the whole clickable row.
            val popupMenu = PopupMenu(
                wrapper,
                requireView().findViewById<TextView>(R.id.tvChangeLink), 0, R.attr.popupMenuStyle, 0
            )
            popupMenu.menuInflater.inflate(R.menu.workspace_link_popup_menu, popupMenu.menu)
            // The listener is given this fragment, so menu picks can reach generateLink and
            // getInviteLink.
            popupMenu.setOnMenuItemClickListener(WorkspaceActionListener(this))
            popupMenu.setForceShowIcon(true)
            popupMenu.show()
        }

        val ivLinkCopy = requireView().findViewById<ImageView>(R.id.copiedView)
        ivLinkCopy.onClick {
            // An inactive or expired link is not copied: no clipboard write, no toast, and the
            // icon stays unchanged.
            if (!link.isActive || link.isExpired) {
                return@onClick
            }
            val clipboard = CompatUtils.getClipboardManager(requireContext())
            val clip = ClipData.newPlainText(getString(R.string.invite_link), link.url)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(
                requireActivity(),
                R.string.invite_msg_link_copy,
                Toast.LENGTH_SHORT
            ).show()
            // After a copy, the icon is swapped and tinted with the theme colour through SRC_IN,
            // and the copied label is shown; nothing in this class resets them.
            requireView().findViewById<ImageView>(R.id.copiedView).setImageResource(R.drawable.ic_gray_copied)
            requireView().findViewById<ImageView>(R.id.copiedView).setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.theme_color
                ), PorterDuff.Mode.SRC_IN
            )
            requireView().findViewById<TextView>(R.id.completedCopiedView).isVisible = true
        }
        val swPreser = requireView().findViewById<Switch>(R.id.swPreser)
        // The switch ignores taps and only displays state.
        swPreser.isClickable = false
        // The first request is sent after both observers are registered, so its result reaches
        // them.
        refresh()
    }

    override val isToggled: Boolean get() {
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun refresh() {
        // Always requests link type 2 with the defaults: empty link id, expire 0, status 1.
        generateLink(2)
    }

    internal fun getInviteLink() = link

    /**
     * A null inviteLinkId is sent as an empty string, and the workspace id always comes from the
     * navigation arguments.
     */
    internal fun generateLink(
        type: Int,
        inviteLinkId: String? = "",
        expire: Int = 0,
        status: Int = 1
    ) {
        viewModel.executeInviteLink(argsLazy.value.wsId, inviteLinkId ?: "", type, expire, status)
    }

    companion object
}
