/*
 * Shows archived channels in a list and lets the user open or join one. The parent fragment's
 * shared query state feeds this fragment's own view model, and the adapter shows the results that
 * model publishes. Taps on bound rows either open a joined channel through ViewFlow or ask
 * JoinedChannelViewModel to join it first, and ArchivedChannelResultHandler receives the outcome.
 */
package io.swit.functions.channel.browse

import io.swit.R
import adapters.ArchivedChannelAdapter
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.ui.callbacks.Toggleable
import app.channel.ArchivedEmptyStateRunnable
import app.channel.ArchivedRefreshRunnable
import app.dialog.ViewFlow
import io.swit.base.abstracts.BaseFragment
import io.swit.base.customviews.component.SwitButton
import io.swit.base.database.model.BrowseChannel
import io.swit.viewmodels.BrowseChannelViewModel
import io.swit.viewmodels.JoinedChannelViewModel
import io.swit.viewmodels.ViewFlowViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.di.getViewModel
import app.utils.onClick

class BrowseArchivedChannelFragment : BaseFragment(), ViewHolderBindListener, Toggleable {

    private val viewFlowViewModel: ViewFlowViewModel by sharedViewModel()
    /**
     * Resolved lazily from the parent fragment, so it is the parent's instance and not this
     * fragment's own browseChannelViewModel; requireParentFragment throws if this fragment is not
     * nested in another fragment.
     */
    internal val parentChannelViewModel: BrowseChannelViewModel by lazy {
        requireParentFragment().getViewModel(BrowseChannelViewModel::class)
    }
    /**
     * Fragment-scoped instance that receives the query pushed into browseArchivedChannelData and
     * publishes the list observed below.
     */
    private val browseChannelViewModel: BrowseChannelViewModel by viewModel()
    private val joinedChannelViewModel: JoinedChannelViewModel by viewModel()

    override var layoutResource: Int? = R.layout.fragment_browse_archived_channel

    private val adapter: ArchivedChannelAdapter = ArchivedChannelAdapter(this)
    internal val fragmentAdapter: ArchivedChannelAdapter get() = adapter

    override fun initView() {
        super.initView()
        requireView().findViewById<RecyclerView>(R.id.recycle_view).adapter = adapter
        // Shows the skeleton layout at once, then posts ArchivedRefreshRunnable on the button with
        // a 2000 ms delay.
        requireView().findViewById<SwitButton>(R.id.refresh).onClick {
            requireView().findViewById<ConstraintLayout>(R.id.skeletonLay).visibility = View.VISIBLE
            requireView().findViewById<SwitButton>(R.id.refresh).postDelayed(
                    ArchivedRefreshRunnable(this@BrowseArchivedChannelFragment),
                    2000)
        }
        browseChannelViewModel.browseArchivedChannelObserver.observe(this) {
            // ArchivedEmptyStateRunnable is given the same list that is submitted, passed as the
            // callback of submitList.
            adapter.submitList(it,
                    ArchivedEmptyStateRunnable(this@BrowseArchivedChannelFragment, it))
        }
        parentChannelViewModel.objMutableLiveData.observe(this) {
            // A null keyword is passed to the adapter as an empty string.
            adapter.setSearchKeyword(it.searchKeyWord ?: "")
            // Every parent query change starts a new archived lookup; isJoin falls back to false
            // when there are no arguments or the key is absent, so a fragment without arguments
            // sends Pair(false, query).
            browseChannelViewModel.browseArchivedChannelData.value = Pair(arguments?.getBoolean("isJoin") ?: false, it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Sets the tap handler for each bound row; a tap does nothing if the item is not a
     * BrowseChannel or if channelViewFlow has no value yet.
     */
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        holder.itemView.onClick {

            val channel = _item as? BrowseChannel ?: run {
                return@onClick
            }

            val viewFlowEntity = viewFlowViewModel.channelViewFlow.value ?: run {
                return@onClick
            }

            // A joined channel opens directly, and any other channel is joined through the
            // workspace domain, with the flow entity and channel handed to the result handler.
            if (channel.isJoinYN) {
                openChannel(viewFlowEntity.wsID, channel.chID)
            } else {
                joinedChannelViewModel.joinChannel(
                        viewFlowEntity.wsDomain,
                        channel.chID,
                        ArchivedChannelResultHandler(
                                this,
                                viewFlowEntity,
                                channel))
            }
        }
    }

    /**
     * Builds a bundle with the change_channel key and the channel ID under open_channel_detail,
     * and passes it to ViewFlow with the workspace ID, channel ID and hosting activity.
     */
    internal fun openChannel(wsID: String, chID: String) {
        ViewFlow.launchWithFlow(bundleOf(
                Pair("change_channel", ""),
                Pair("open_channel_detail", chID)),
                wsID,
                chID,
                activity = requireActivity())
    }

    override fun refresh() {}

    /**
     * Returns true on every read.
     */
    override val isToggled: Boolean get() = true

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
