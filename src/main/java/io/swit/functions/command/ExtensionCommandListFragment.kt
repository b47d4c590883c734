/*
 * Shows a vertical list of user action commands and returns the one the user taps to the calling
 * activity. initView builds UserCommandAdapter with this fragment as its bind listener and wires
 * the list and refresh button. onResume and the refresh button both schedule
 * CommandListLoadCoroutine. For each row the adapter calls onViewHolderBind, which hides the
 * description block and adds a click handler that puts a builder type and the command into a
 * RESULT_OK intent and then finishes the screen. Remote errors with two specific codes open an
 * error dialog.
 */
package io.swit.functions.command

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.ui.callbacks.Indexed
import app.ui.callbacks.Toggleable
import commands.ExtensionCommandListFragmentArgs
import commands.UserCommandAdapter
import app.dialog.ErrorDialogs
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.customviews.builder.util.BuilderUtil
import io.swit.base.customviews.component.SwitButton
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.UserActionCommand
import io.swit.viewmodels.UserCommandViewModel
import io.swit.viewmodels.ViewFlowViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.launchDelayed
import app.utils.onClick

/**
 * Provides the interface for extension commands
 */
class ExtensionCommandListFragment : BaseFragment(), Toggleable, Indexed, ViewHolderBindListener {
    companion object {
        const val INITIAL_INDEX = 0

        fun getUserCommandViewModel(fragment: ExtensionCommandListFragment) = fragment.userCommandViewModel
        fun getCommandArgs(fragment: ExtensionCommandListFragment) = fragment.commandArgs
        fun getViewFlowViewModel(fragment: ExtensionCommandListFragment) = fragment.viewFlowViewModel
    }

    /**
     * Assigned in initView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var userCommandAdapter: UserCommandAdapter

    private var layoutResourceId: Int? = R.layout.fragment_extension_command_list
    /**
     * Backed by a private field that starts at fragment_extension_command_list; the setter
     * replaces it.
     */
    override var layoutResource: Int?
        get() = layoutResourceId
        set(layoutRes) {
            this.layoutResourceId = layoutRes
        }
    

    /**
     * Koin's sharedViewModel scopes this to the host activity, while viewModel() below scopes
     * userCommandViewModel to this fragment alone.
     */
    internal val viewFlowViewModel: ViewFlowViewModel by sharedViewModel()
    internal val userCommandViewModel: UserCommandViewModel by viewModel()
    /**
     * navArgs reads the fragment arguments lazily, on first access rather than at construction.
     */
    internal val commandArgs: ExtensionCommandListFragmentArgs by navArgs()

    override fun initView() {
        super.initView()
        this.setTitle(getString(R.string.mob_app_actions))
        // Passing this makes the adapter call onViewHolderBind below for its rows.
        userCommandAdapter = UserCommandAdapter(this)
        requireView().findViewById<RecyclerView>(2131362652).layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(2131362652).adapter = userCommandAdapter

        // Only an OnRemoteError with code 2417 or 2428 opens a dialog; other states and codes are
        // ignored here.
        userCommandViewModel.remoteError.observe(this, Observer {
            if (it is ResultState.OnRemoteError && (it.code == 2417 || it.code == 2428)) {
                ErrorDialogs.showErrorDialog(requireContext(), it.code)
            }
        })

        requireView().findViewById<SwitButton>(R.id.refreshBtn).onClick {
            // Each tap schedules its own load, so quick repeated taps start several loads.
            launchDelayed(0L) { CommandListLoadCoroutine() }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, including the first display after initView, so
        // the list reloads each time.
        launchDelayed(0L) { CommandListLoadCoroutine() }
    }

    override fun refresh() {

    }

    override val isToggled: Boolean = true
    override val index: Int = 2131231600

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        // The description block is hidden for every bound row, whatever its item.
        holder.itemView.findViewById<View>(R.id.commandDescLay).visibility = View.GONE
        // Hands the picked command back to the calling activity and closes this screen
        holder.itemView.rootView.onClick {
            // The click does nothing unless the item is a UserActionCommand with both command and
            // action non-null.
            if (_item is UserActionCommand) {
                if (_item.command != null && _item.action != null) {
                    // The type comes from the builderSource navigation argument, not from the
                    // clicked command.
                    val type = BuilderUtil.getBuilderType(getCommandArgs(this@ExtensionCommandListFragment).builderSource)
                    // If the fragment has no activity, no result is set, but finishBaseActivity is
                    // still called.
                    this.activity?.let {
                        it.setResult(Activity.RESULT_OK, Intent().also {
                            it.putExtra("type", type)
                            // The cast throws ClassCastException at click time if the item is not
                            // Parcelable.
                            it.putExtra("data", _item as Parcelable)
                        })
                    }
                    // Runs after setResult, so the result is already set when the screen closes.
                    this@ExtensionCommandListFragment.finishBaseActivity()
                }
            }
        }
    }
}
