/*
 * Lets the user pick one workspace from a searchable list and posts the choice as a fragment
 * result before navigating up. initView reads the current choice from the "ws" argument and puts a
 * string adapter ahead of the workspace list in one ConcatAdapter. It then observes the view
 * model's sorted list, which feeds the rows and the empty-state views. Typing stores the query and
 * asks the view model for a filtered sort, and the stored query later picks the empty message.
 * onViewHolderBind marks each workspace row's radio button and wires its tap to return the choice.
 */
package io.swit.functions.channel.options
import app.di.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

import io.swit.R
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.SearchViewListener
import app.binding.ViewHolderBindListener
import app.ui.callbacks.Toggleable
import app.ui.channel.SelectWorkspaceFragmentArgs
import app.ui.channel.WorkspaceAdapter as WorkspaceListAdapter
import app.databinding.TextItemBinding
import app.utils.onClick
import io.swit.base.abstracts.BaseFragment
import io.swit.base.customviews.SwitCustomSearchView
import io.swit.base.customviews.component.SwitRadioButton
import io.swit.base.database.model.Workspace
import io.swit.viewmodels.SelectWorkspaceViewModel
import io.swit.viewmodels.ViewFlowViewModel

class SelectWorkspaceFragment : BaseFragment(), Toggleable, ViewHolderBindListener, SearchViewListener {
    private val selectWorkspaceFragmentArgs by navArgs<SelectWorkspaceFragmentArgs>()
    /**
     * Current choice; null means no row shows as checked.
     */
    private var selectedWorkspace: Workspace? = null
    override var layoutResource: Int? = R.layout.fragment_workspace_select
    /**
     * Latest search query; while it is empty, an empty list shows the "no workspaces" message
     * instead of "no result".
     */
    private var searchText: String = ""

    private val workspaceViewModel: SelectWorkspaceViewModel by lazy {
        this.getViewModel(SelectWorkspaceViewModel::class, null, null)
    }
    private val viewFlowViewModel: ViewFlowViewModel by lazy {
        this.getViewModel(ViewFlowViewModel::class, null, null)
    }
    private val adapter: WorkspaceAdapter by lazy { WorkspaceAdapter(this) }
    private val listAdapter: WorkspaceListAdapter by lazy { WorkspaceListAdapter(this) }

    override val isToggled: Boolean get() = true

    override fun initView() {
        super.initView()
        // The preselected workspace is read from the arguments under "ws", the same key the result
        // bundle uses; if the key is absent no row starts checked.
        selectedWorkspace = requireArguments().getParcelable("ws")

        requireView().findViewById<RecyclerView>(R.id.workspaceList).layoutManager = LinearLayoutManager(requireContext())
        // The string adapter's items come first, then the workspace rows; only the workspace rows
        // are changed in onViewHolderBind.
        requireView().findViewById<RecyclerView>(R.id.workspaceList).adapter = ConcatAdapter(adapter, listAdapter)

        workspaceViewModel.sortWorkspaceListLiveData.observeResult(this) {
            // A null result is ignored, so the list already on screen stays as it was.
            val workspaceList = it ?: return@observeResult
            listAdapter.submitList(workspaceList)
            // The empty-state message depends on searchText, which onTextChanged sets before it
            // requests the filtered list.
            updateEmptyState(this@SelectWorkspaceFragment, workspaceList.isEmpty())
        }

        requireView().findViewById<SwitCustomSearchView>(R.id.searchView).setSearchViewListener(this)

        workspaceViewModel.errorHandlerLiveData.observeError(this)
        // Starts the first, unfiltered load after the observers are attached.
        refresh()
    }

    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {

        // Holders from the string adapter, and items that are not a Workspace, get no radio state
        // or click handler.
        if (holder !is WorkspaceListAdapter.WorkspaceViewHolder) return
        if (_item !is Workspace) return
        // Set on every bind, both true and false, because recycled holders would otherwise keep an
        // old check; comparing wsID matches a different instance of the same workspace.
        holder.itemView.findViewById<SwitRadioButton>(R.id.workspace_radio_swit_radio_button).isChecked = selectedWorkspace?.wsID == _item.wsID

        holder.itemView.findViewById<ConstraintLayout>(R.id.workspaceLay).onClick {
            // The radio button is checked by hand for immediate feedback; the result is sent and
            // the screen closed right after, so the list is not rebound.
            holder.itemView.findViewById<SwitRadioButton>(R.id.workspace_radio_swit_radio_button).isChecked = true
            selectedWorkspace = _item
            // Stored under "ws", the same key initView reads, so the receiver can pass it back to
            // preselect this workspace.
            val bundle = bundleOf("ws" to selectedWorkspace)
            // The result is posted before navigateUp so it is waiting under this request key when
            // the previous screen returns.
            setFragmentResult("REQUEST_KEY_SELECT_WORKSPACE", bundle)
            navigateUp()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object {
        // An empty list without a search query means there are no workspaces at all; otherwise the search found nothing.
        fun updateEmptyState(selectWorkspaceFragment: SelectWorkspaceFragment, isEmpty: Boolean) {
            selectWorkspaceFragment.requireView().findViewById<ConstraintLayout>(R.id.emptyGroup).isVisible = isEmpty
            selectWorkspaceFragment.requireView().findViewById<TextView>(R.id.emptyStateText).text = if (isEmpty && selectWorkspaceFragment.searchText.isEmpty()) {
                selectWorkspaceFragment.requireView().findViewById<ImageView>(R.id.emptyStateImageView).setImageResource(R.drawable.ic_no_messages)
                selectWorkspaceFragment.getString(R.string.sorry_no_workspaces)
            } else {
                selectWorkspaceFragment.requireView().findViewById<ImageView>(R.id.emptyStateImageView).setImageResource(R.drawable.ic_no_result)
                selectWorkspaceFragment.getString(R.string.oops_no_result)
            }
        }

    }

    override fun setExpanded(expand: Boolean) { }

    override fun onCloseRequested() {
    }


    override fun refresh() {
        // Requests the full sorted list; the result arrives through sortWorkspaceListLiveData.
        workspaceViewModel.getWorkspaceListWithSort()
    }

    override fun onTextChanged(text: CharSequence) {
        // Stored first so the empty-state check sees the query behind the list that comes back.
        searchText = text.toString()
        workspaceViewModel.sortWorkspaceListSearch(searchText)
    }

    override fun onTextSubmitted(text: CharSequence) {
        // Submitting does nothing extra, since each text change already filters the list.
        return
    }

    /**
     * Holds plain string rows inflated from TextItemBinding; its holders get the fragment as
     * listener, but onViewHolderBind skips them because they are not workspace holders.
     */
    private class WorkspaceAdapter(private val listener: ViewHolderBindListener) :
        BaseListAdapter<String>(DIFF_CALLBACK) {

        companion object {
            private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<String>() {
                // Strings compare by value for both identity and contents, so two equal strings
                // count as the same item.
                override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
                override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
            val binding = TextItemBinding.inflate(LayoutInflater.from(parent.context), parent)
            return WorkspaceViewHolder(binding, listener)
        }

        override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
            val item = getItem(position)
            holder.bind(item)
        }

        inner class WorkspaceViewHolder(binding: TextItemBinding, listener: ViewHolderBindListener) :
            BindingViewHolder<TextItemBinding>(binding, listener = listener)
    }
}
