/*
 * Lists a workspace's archived projects and reloads them when the fragment starts, when the
 * refresh control is tapped, or when the parent's search text changes. refresh() sends the
 * workspace id, a join flag and the search text to BrowseProjectViewModel. Two sorted LiveData
 * lists come back, and only the one matching isJoin reaches the adapter. After each submit,
 * updateListState switches the empty, error and loading views. A tapped item waits for the view
 * flow to load and then goes to ProjectJoinHandler, which may run InsertProjectCoroutine.
 */
package io.swit.functions.project.browse
import app.di.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelStoreOwner
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.sydabex.ProjectAdapter
import app.ui.callbacks.Toggleable
import app.utils.NetworkReceiver
import app.utils.launchBlock
import app.utils.suspendLaunchWhenCreatedOnNullable
import app.utils.onViewClick
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.database.model.BrowseProject
import io.swit.viewmodels.BrowseProjectViewModel
import io.swit.viewmodels.JoinedProjectViewModel
import io.swit.viewmodels.ViewFlowViewModel

class BrowseArchivedProjectFragment : BaseFragment(), ViewHolderBindListener, Toggleable {
	override var layoutResource: Int? = R.layout.fragment_browse_project
	internal val viewFlowViewModel by lazy {
		(activity as ViewModelStoreOwner).getViewModel(ViewFlowViewModel::class, null, null)
	}
	internal val browseViewModel by lazy {
		this.getViewModel(BrowseProjectViewModel::class, null, null)
	}
	// Search state is shared with the parent fragment
	private val parentBrowseViewModel by lazy {
		// requireParentFragment throws if this fragment is not nested in another fragment, so it
		// must always be hosted as a child.
		requireParentFragment().getViewModel(BrowseProjectViewModel::class, null, null)
	}
	internal val joinedViewModel by lazy {
		this.getViewModel(JoinedProjectViewModel::class, null, null)
	}
	private val adapter by lazy {
		ProjectAdapter(this)
	}
	/**
	 * Missing arguments fall back to defaults, so the fragment still loads without a bundle.
	 */
	internal val isJoin by lazy {
		arguments?.getBoolean("isJoin") ?: false
	}
	internal val wsId by lazy {
		arguments?.getString("wsID") ?: ""
	}
	internal var searchText = ""

	override fun initView() {
		super.initView()
		recycler_view.adapter = this.adapter
		refresh.onViewClick {
			this@BrowseArchivedProjectFragment.refresh()
		}
		// Both lists are observed, but each observer returns early unless isJoin matches, so only
		// one of them ever drives the adapter; null lists are skipped.
		browseViewModel.sortBrowseProjectList.observe(this) { list ->
			if (isJoin) return@observe
			(list as List<BrowseProject>?)?.setList()
		}
		browseViewModel.sortBrowseJoinProjectList.observe(this) { list ->
			if (!isJoin) return@observe
			(list as List<BrowseProject>?)?.setList()
		}
		// Null search values are ignored; any other value is stored first so both the request and
		// the empty-state text use it.
		parentBrowseViewModel.searchLiveData.observe(this) {
			it?.let {
				this.searchText = it
				refresh()
			}
		}
		// Initial load with the current (initially blank) search text.
		refresh()
	}

	internal fun submitArchivedList(list: List<BrowseProject>) = list.setList()

	/**
	 * The callback runs only after the adapter has applied the list, so the state views match what
	 * is actually shown.
	 */
	private fun List<BrowseProject>.setList() {
		this@BrowseArchivedProjectFragment.adapter.submitList(this) {
			this@BrowseArchivedProjectFragment.updateListState(this@setList)
		}
	}

	/**
	 * Skipped when the fragment has no context. Example: an empty result with search "abc" shows
	 * the theart icon and the archive-search title, and error_view appears only when offline.
	 */
	private fun updateListState(list: List<BrowseProject?>) {
		this.context?.let { context ->
			if (list.isEmpty()) {
				empty_state_icon.apply {
					setImageResource(if (this@BrowseArchivedProjectFragment.searchText.isEmpty()) {
						R.drawable.launch_plus
					} else {
						R.drawable.theart
					})
				}
				empty_state_title?.apply {
					setText(if(this@BrowseArchivedProjectFragment.searchText.isEmpty()){
						R.string.project_no_one_project
					} else { R.string.project_no_one_archive_search }
					)
				}
				val isConnected = NetworkReceiver.helper.isOnline(context)
				empty_state_container?.setVisibility(View.VISIBLE)
				error_view?.setVisibility(if (isConnected) View.GONE else
					View.VISIBLE)
			} else {
				empty_state_container?.setVisibility(View.GONE)
				error_view?.setVisibility(View.GONE)
			}
			// Loading is hidden in both branches, once any result has arrived.
			loading_view?.setVisibility(View.GONE)
		}
	}

	override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
		// Shared with the join handler; the insert runs in its own launched block.
		val onJoined: (String, BrowseProject) -> Unit = { wsID, data ->
			launchBlock {
				InsertProjectCoroutine(this, data, wsID)()
			}
		}
		holder.itemView.onViewClick {
			// Joining waits until the view flow is loaded, then joins or opens the tapped item in the
			// flow's workspace.
			suspendLaunchWhenCreatedOnNullable(ViewFlowLoadCoroutine(this)::invoke, ProjectJoinHandler(_item, onJoined, this))
		}
	}

	override fun refresh() {
		// The join flag goes over as an Int: 1 when isJoin, otherwise 0.
		this.browseViewModel.getAllArchivedProject(this.wsId, if (this.isJoin) {
			1
		} else {
			0
		}, this.searchText)
	}

	/**
	 * Always reports toggled, whatever the state.
	 */
	override val isToggled: Boolean
		get() = true

	override fun onDestroyView() {
		super.onDestroyView()
	}

	companion object {
		const val INITIAL_STATE = 0
	}
}

// View lookups that the kotlin-android-extensions plugin generated for fragment_browse_project
private val androidx.fragment.app.Fragment.empty_state_container get() = requireView().findViewById<View>(R.id.empty_state_container)
/**
 * Each of these lookups calls requireView, so it throws before the view exists or after it is
 * destroyed, and it repeats findViewById on every access.
 */
private val androidx.fragment.app.Fragment.empty_state_icon get() = requireView().findViewById<android.widget.ImageView>(R.id.empty_state_icon)
private val androidx.fragment.app.Fragment.empty_state_title get() = requireView().findViewById<android.widget.TextView>(R.id.empty_state_title)
private val androidx.fragment.app.Fragment.error_view get() = requireView().findViewById<View>(R.id.error_view)
private val androidx.fragment.app.Fragment.loading_view get() = requireView().findViewById<View>(R.id.loading_view)
private val androidx.fragment.app.Fragment.refresh get() = requireView().findViewById<View>(R.id.refresh)
private val androidx.fragment.app.Fragment.recycler_view get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)
