/*
 * Shows a paged list of channels that the user can search, opening a channel already joined or
 * joining one not yet joined when it is tapped. initView sets up the list and search box, observes
 * the shared browse view model, and calls refresh. refresh loads the channel view-flow entity and
 * posts a BrowseChannelData with filter 0 and the current keyword. Each text change posts that
 * data again with the new keyword. Every successful result goes to the adapter and shows or hides
 * the empty state.
 */
package io.swit.functions.channel.browse

import adapters.ArchivedChannelAdapter
import app.binding.BindingViewHolder
import app.binding.SearchViewListener
import app.binding.ViewHolderBindListener
import app.ui.callbacks.StringSupplier
import app.ui.callbacks.Toggleable
import app.channel.ChannelScrollToTopRunnable
import app.dialog.JobRegistry
import app.dialog.ViewFlow
import app.utils.suspendLaunchWhenCreatedOnNullable
import app.utils.onClick
import android.text.InputFilter
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.consts.Const
import io.swit.base.database.model.BrowseChannel
import io.swit.base.database.model.ResultState
import io.swit.viewmodels.BrowseChannelData
import io.swit.viewmodels.BrowseChannelViewModel
import io.swit.viewmodels.JoinedChannelViewModel
import io.swit.viewmodels.ViewFlowViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class BrowseChannelFragment : BaseFragment(), StringSupplier, ViewHolderBindListener, Toggleable, SearchViewListener {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    override var layoutResource: Int? = R.layout.browse_channel_fragment

    /**
     * Koin's sharedViewModel scopes this to the host activity, so other fragments of that activity
     * get the same instance.
     */
    private val viewFlowViewModelLazy = sharedViewModel<ViewFlowViewModel>()

    private val browseChannelViewModelLazy = sharedViewModel<BrowseChannelViewModel>()

    /**
     * Unlike the two shared models, this one is scoped to this fragment alone.
     */
    private val joinedChannelViewModelLazy = viewModel<JoinedChannelViewModel>()

    private val channelAdapter = ArchivedChannelAdapter(this)

    // Set again on every search text change, cleared through clearNeedsRefresh()
    var needsRefresh = true
        /**
         * Only this class sets the flag to true; outside code can only reset it, through
         * clearNeedsRefresh.
         */
        private set

    override fun initView() {
        super<BaseFragment>.initView()

        recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = channelAdapter
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, which the
        // requireView-based lookups below depend on.
        browseChannelViewModel.liveData.observe(viewLifecycleOwner) {
            when (it) {
                is ResultState.OnSuccess -> {
                    // The success payload is cast to PagedList without a type check.
                    val pagedList = it.response as PagedList<BrowseChannel>
                    // The scroll-to-top runnable is handed to submitList and runs once the new
                    // list is committed.
                    channelAdapter.submitList(pagedList, ChannelScrollToTopRunnable(this))
                    emptyView.isVisible = pagedList.isEmpty()
                    if (emptyView.isVisible) {
                       // For an empty result with an empty keyword the all-joined image and text
                       // are shown; with a keyword such as "abc" the search image and description
                       // are shown instead.
                       tvEmpty.text =  if (browseSearchView.getKeyword().isEmpty()) {
                           ivSearch.setImageResource(R.drawable.ic_empty_all)
                           getString(R.string.all_channel_joined)
                       } else {
                           ivSearch.setImageResource(R.drawable.ic_mickey_search)
                           getString(R.string.search_description)
                       }
                    }
                }
                is ResultState.OnRemoteError -> {
                }
                is ResultState.OnLoading -> {
                }
            }
        }

        // Limits the search input to at most 50 characters.
        browseSearchView.setFilter(arrayOf<InputFilter>(InputFilter.LengthFilter(50)))
        browseSearchView.setSearchViewListener(this)

        refresh()

        // Marks the channel flow as current on an IO job, separately from the query started by
        // refresh.
        JobRegistry.launchIoJob {
            viewFlowViewModelLazy.value.updateCurrent(Const.VIEW_FLOW_TYPE.CHANNEL)
        }
    }

    /**
     * Callers pass the workspace ID as tid, and the channel ID is also put in the bundle under
     * open_channel_detail.
     */
    internal fun openChannel(tid: String, chID: String) {
        ViewFlow.launchWithFlow(bundleOf(
            "change_channel" to "",
            "open_channel_detail" to chID
        ), tid, chID, activity = requireActivity())
    }

    fun clearNeedsRefresh() {
        this.needsRefresh = false
    }

    private val browseChannelViewModel: BrowseChannelViewModel get() = browseChannelViewModelLazy.value

    /**
     * The adapter gets the keyword at once, but a new query is posted only if refresh has already
     * stored a BrowseChannelData. The stored entity and filter are kept.
     */
    override fun onTextChanged(text: CharSequence) {
        needsRefresh = true
        channelAdapter.setSearchKeyword(text.toString())
        channelAdapter.notifyDataSetChanged()
        // This flag is set before the new search data is posted.
        browseChannelViewModel.isOnlyLocal = true
        browseChannelViewModel.objMutableLiveData.value?.let {
            browseChannelViewModel.objMutableLiveData.value = BrowseChannelData(
                it.viewFlowEntity,
                it.filter,
                text.toString()
            )
        }
    }

    override fun onTextSubmitted(text: CharSequence) {
    }

    override fun setExpanded(expanded: Boolean) {
    }

    override fun onCloseRequested() {
    }

    /**
     * Always reports toggled, whatever is passed to setExpanded.
     */
    override val isToggled: Boolean get() = true

    override val text2: String get() = getString(R.string.all_browse_channel)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * If channelViewFlow has no value the tap does nothing. An item that is not a BrowseChannel is
     * sent to joinChannel with an empty channel ID.
     */
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        holder.itemView.onClick {
            val browseChannel: BrowseChannel? =
                _item as? BrowseChannel
            viewFlowViewModelLazy.value.channelViewFlow.value?.let { flow ->
                if (browseChannel?.isJoinYN == true) {
                    openChannel(flow.wsID, browseChannel.chID)
                } else {
                    joinedChannelViewModelLazy.value.joinChannel(
                        flow.wsDomain,
                        browseChannel?.chID ?: "",
                        BrowseChannelResultHandler(
                            this,
                            flow,
                            browseChannel
                        )
                    )
                }
            }
        }
    }

    /**
     * When no view-flow entity is found nothing is posted. Otherwise the filter is reset to 0, the
     * same value as DEFAULT_FLAG.
     */
    override fun refresh() {
        suspendLaunchWhenCreatedOnNullable({
            viewFlowViewModelLazy.value.getViewFlowEntity(Const.VIEW_FLOW_TYPE.CHANNEL)
        }) { viewFlowEntity ->
            viewFlowEntity?.let {
                browseChannelViewModel.objMutableLiveData.value =
                    BrowseChannelData(it, 0, browseSearchView.getKeyword())
            }
        }
    }

}

// View lookups that the kotlin-android-extensions plugin generated for browse_channel_fragment
private val androidx.fragment.app.Fragment.emptyView get() = requireView().findViewById<android.widget.LinearLayout>(R.id.emptyView)
/**
 * Each getter calls findViewById on requireView every time, so it throws IllegalStateException if
 * used while the fragment has no view.
 */
private val androidx.fragment.app.Fragment.ivSearch get() = requireView().findViewById<android.widget.ImageView>(R.id.ivSearch)
private val androidx.fragment.app.Fragment.recyclerView get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
/**
 * The view with ID searchView is exposed under the name browseSearchView.
 */
private val androidx.fragment.app.Fragment.browseSearchView get() = requireView().findViewById<io.swit.base.customviews.SwitCustomSearchView>(R.id.searchView)
private val androidx.fragment.app.Fragment.tvEmpty get() = requireView().findViewById<android.widget.TextView>(R.id.tvEmpty)
