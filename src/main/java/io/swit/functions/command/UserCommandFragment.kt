/*
 * Lists user actions, each with its commands grouped under it. initView wires the adapter and
 * observes the view model's liveData. It then loads the last view flow for the domain and writes a
 * UserCommandData with its workspace and type into objMutableLiveData. Successful results are
 * grouped by action id, sorted by name and submitted. The refresh button repeats the same load.
 * Tapping an item navigates to the transaction screen with that action and type.
 */
package io.swit.functions.command

import io.swit.R
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.ui.callbacks.Indexed
import app.ui.callbacks.Toggleable
import commands.UserActionAdapter
import commands.UserCommandArgs
import io.swit.base.abstracts.BaseFragment
import io.swit.base.customviews.component.SwitButton
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.UserAction
import io.swit.base.database.model.UserActionCommand
import io.swit.viewmodels.UserCommandData
import io.swit.viewmodels.UserCommandViewModel
import io.swit.viewmodels.ViewFlowViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.utils.launchWhenCreatedOnNullable
import app.utils.onClick

class UserCommandFragment : BaseFragment(), Toggleable, Indexed, ViewHolderBindListener {
    /**
     * Assigned in initView; reading it earlier throws.
     */
    lateinit var userActionAdapter: UserActionAdapter

    override val index: Int get() {
        return R.drawable.ext_icon_slash_command
    }

    override val isToggled: Boolean get() {
        return true
    }

    /**
     * Backing field for layoutResource; defaults to the extension layout.
     */
    private var layoutResourceId: Int? = R.layout.fragment_extension

    /**
     * Supplies domain and type; a blank type falls back to UserAction.CHAT at every use.
     */
    val navArgs: UserCommandArgs by navArgs()
    /**
     * Scoped to the activity, so the view flow is shared with other fragments;
     * userCommandViewModel is scoped to this fragment.
     */
    private val viewFlowViewModel: ViewFlowViewModel by sharedViewModel()
    private val userCommandViewModel: UserCommandViewModel by viewModel()

    override fun initView() {
        super.initView()

        setBaseView(view)
        setTitle(getString(R.string.mob_user_commands))

        userActionAdapter  = UserActionAdapter(this@UserCommandFragment)

        requireView().findViewById<RecyclerView>(R.id.addon_list).apply{
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }
        requireView().findViewById<RecyclerView>(R.id.addon_list).run {
            adapter = userActionAdapter
        }

        // distinctUntilChanged drops an emission equal to the previous one, so the list is not
        // rebuilt for it.
        userCommandViewModel.liveData.distinctUntilChanged().observe(this, androidx.lifecycle.Observer{ response ->
            val actionMap = hashMapOf<String, UserAction>()
            when(response) {
                is ResultState.OnSuccess<List<UserActionCommand>> -> response.response.map { userActionCommand ->
                    userActionCommand.action?.let {
                        // The first action seen for an id becomes the map entry. Later rows with
                        // that id add their command to that same object. Example: rows (A, c1) and
                        // (A', c2) with equal ids give one entry A whose commands gain c1 and c2.
                        if (!actionMap.containsKey(it.id)) {
                            actionMap[it.id] = it
                        }

                        actionMap[it.id]?.let {
                            userActionCommand.command?.let { command ->
                                it.commands.add(command)
                            }
                        }
                    }
                }.run {
                    // Posted to the list's queue and skipped if the view is already gone;
                    // actionMap is read when the post runs.
                    view?.findViewById<RecyclerView>(R.id.addon_list)?.post {
                        // Actions are ordered by name before display.
                        val userActionList = actionMap.values.toList().sortedBy { userAction -> userAction.name }
                        userActionAdapter.submitList(userActionList)
                    }
                }
                else -> {}
            }

            // Runs for every state. For any non-success state actionMap is empty, so the empty
            // view shows.
            requireView().findViewById<ConstraintLayout>(R.id.emptyView).visibility = when {
                actionMap.values.isEmpty() -> View.VISIBLE
                else -> View.GONE
            }
        })

        launchWhenCreatedOnNullable({
            viewFlowViewModel.getLastViewFlow(navArgs.domain)
        }){ viewFlow ->
            viewFlow?.run {
                // A null view flow leaves the request unset.
                userCommandViewModel.objMutableLiveData.setValue(UserCommandData(workspaceId = wsID, type = navArgs.type.ifBlank { UserAction.CHAT }))
            }
        }

        // Repeats the initial load with the same domain and type.
        requireView().findViewById<SwitButton>(R.id.refreshBtn).onClick {
            launchWhenCreatedOnNullable({
                viewFlowViewModel.getLastViewFlow(navArgs.domain)
            }){ viewFlow ->
                viewFlow?.run {
                    userCommandViewModel.objMutableLiveData.setValue(UserCommandData(workspaceId = wsID, type = navArgs.type.ifBlank { UserAction.CHAT }))
                }
            }
        }

    }

    override fun restoreView() {
        super.restoreView()
        setTitle(getString(R.string.mob_user_commands))
    }

    /**
     * Does nothing; reloading happens only through the refresh button.
     */
    override fun refresh() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override var layoutResource: Int?
        get() {
            return layoutResourceId
        }
        set(resourceId) {
            layoutResourceId = resourceId
        }

    /**
     * Runs on each bind and replaces the click listener. The item must be a UserAction or the cast
     * throws.
     */
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        holder.itemView.rootView.onClick {
            navigate(R.id.userCommandTransactionFragment, bundleOf("action" to (_item as UserAction), "type" to navArgs.type.ifBlank { UserAction.CHAT }))
        }
    }

}
