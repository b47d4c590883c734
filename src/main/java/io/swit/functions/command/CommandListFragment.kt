/*
 * Lists the commands of the action in the navigation args and returns a tapped command to the
 * calling activity. initView sets the title and a vertical list. Its adapter calls back into this
 * fragment for each bound row. It also submits the deduplicated, sorted commands and shows error
 * dialogs for two remote error codes. Each row's click handler sets RESULT_OK with the command and
 * builder type, then finishes the activity.
 */
package io.swit.functions.command

import android.app.Activity
import android.content.Intent
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.ui.callbacks.Indexed
import app.ui.callbacks.Toggleable
import commands.ActionArgs
import commands.UserCommandAdapter
import app.dialog.ErrorDialogs
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.customviews.builder.util.BuilderUtil
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.UserActionCommand
import io.swit.viewmodels.UserCommandViewModel
import io.swit.viewmodels.ViewFlowViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.utils.onViewClick

class CommandListFragment : BaseFragment(), Toggleable, Indexed, ViewHolderBindListener {
    override var layoutResource: Int? = R.layout.fragment_settings_user_action_command_list

    private val viewFlowViewModel: ViewFlowViewModel by sharedViewModel()

    private val userCommandViewModel: UserCommandViewModel by viewModel()

    private val actionViewModel: ActionArgs by navArgs()

    /**
     * Assigned in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var userCommandAdapter: UserCommandAdapter

    override fun initView() {
        super.initView()
        setTitle(actionViewModel.action.name)

        // Passing this as the ViewHolderBindListener makes onViewHolderBind run for every bound
        // row.
        userCommandAdapter = UserCommandAdapter(this)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = userCommandAdapter
        // Keys by command id, so for ids a, a, b the later a replaces the first and two rows
        // remain. Each row wraps its command with the parent action. Rows are sorted by name, with
        // null names first.
        userCommandAdapter.submitList(actionViewModel.action.commands.associateTo(HashMap<String?, UserActionCommand>()) {
            (it.id to UserActionCommand(it, actionViewModel.action))
        }.values.toList().sortedBy { it.command?.name })

        userCommandViewModel
            .remoteError
            .observe(this) { error ->
                if (error is ResultState.OnRemoteError) {
                    // Only these two codes open a dialog. Other codes and non-remote states are
                    // ignored.
                    when (error.code) {
                        2417, 2428 -> ErrorDialogs.showErrorDialog(requireContext(), error.code)
                        else -> {}
                    }
                }
            }
    }

    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        holder.itemView.onViewClick {
            when(_item) {
            is UserActionCommand -> {
                // A row with a null command or a null action ignores the click.
                _item.command ?:return@onViewClick
                _item.action ?:return@onViewClick
                val type = BuilderUtil.getBuilderType(actionViewModel.builder)
                // If the fragment is detached, no result is set, but finishBaseActivity still
                // runs.
                activity?.also {
                    val intent = Intent()
                    intent.putExtra("data", _item)
                    intent.putExtra("type", type)
                    it.setResult(Activity.RESULT_OK, intent)
                }
                finishBaseActivity()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override val isToggled: Boolean = true
    override fun refresh() {}

    // drawable resource id
    override val index: Int = 2131231342

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
