/*
 * Lists direct-message partners in the current workspace and lets the user search them, open one
 * or start a conversation. The channel view flow from ViewFlowViewModel supplies the workspace:
 * each emission reloads the DM list with an empty query, and the search toolbar reloads it with
 * its text. Results arrive through dmBrowseListLiveData, which feeds the adapter and an
 * empty-state message. The adapter calls onViewHolderBind for each row to set its label, last-read
 * time and click action. The user's own entry opens its channel detail, and any other user is
 * joined as a DM through JoinedChannelViewModel.
 */
package io.swit.functions.channel.browse
import app.di.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

import adapter.ChannelAdapter
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.ui.callbacks.ChoiceProvider
import app.ui.callbacks.Toggleable
import app.ui.callbacks.ToolbarHandler
import app.dialog.ViewFlow
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.consts.Const
import io.swit.base.database.model.DirectChannel
import io.swit.base.database.model.ViewFlowEntity
import io.swit.viewmodels.BrowseChannelViewModel
import io.swit.viewmodels.JoinedChannelViewModel
import io.swit.viewmodels.ViewFlowViewModel
import app.utils.DateHelper
import app.utils.onClick

class DirectBrowseChannelFragment: BaseFragment(), Toggleable, ChoiceProvider, ToolbarHandler,
    ViewHolderBindListener {

    companion object{
        const val DEFAULT_VIEW_TYPE = 0

        /**
         * Relaunches the view flow with keys that switch to chID and open its detail, the same
         * bundle the create-channel result handler builds.
         */
        fun openChannelDetail(fragment: DirectBrowseChannelFragment, wsID: String, chID: String) {
            ViewFlow.launchWithFlow(
                bundleOf(
                    "change_channel" to "",
                    "open_channel_detail" to chID
                ),
                wsID, chID,
                activity = fragment.requireActivity()
            )
        }
    }

    override fun hideToolbar() {}

    override fun showToolbar() {}


    override var layoutResource: Int? = R.layout.fragment_direct_browse_channel

    private val browseChannelViewModel: BrowseChannelViewModel by lazy {
        this.getViewModel(BrowseChannelViewModel::class, null, null)
    }

    private val joinedChannelViewModel: JoinedChannelViewModel by lazy {
        this.getViewModel(JoinedChannelViewModel::class, null, null)
    }

    private val viewFlowViewModel: ViewFlowViewModel by lazy {
        this.getViewModel(ViewFlowViewModel::class, null, null)
    }

    private val channelAdapter: ChannelAdapter by lazy {
        ChannelAdapter(this)
    }

    private var searchQuery = ""

    /**
     * Receives the search text, stores it so the empty-state message can quote it, and refetches;
     * the !! throws if the channel view flow has no value yet.
     */
    override fun setToolbarTitle(text: String) {
        searchQuery = text
        browseChannelViewModel.getDmList(viewFlowViewModel.channelViewFlow.value!!.wsID, text)
    }

    /**
     * Holds the last emitted flow entity; refresh reads its wsID, which before the first emission
     * is whatever a default ViewFlowEntity carries.
     */
    private var viewFlowEntity = ViewFlowEntity()

    override fun initView() {
        super.initView()
        requireView().findViewById<RecyclerView>(R.id.list).adapter = channelAdapter

        val viewFlow = viewFlowViewModel.getViewFlowByType(Const.VIEW_FLOW_TYPE.CHANNEL)
        viewFlow.observe(this) {
            it?.let {
                viewFlowEntity = it
                browseChannelViewModel.getDmList(it.wsID, "")
            }
        }

        browseChannelViewModel.dmBrowseListLiveData.observeResult(this) { list ->
            requireView().findViewById<LinearLayout>(R.id.emptyView).visibility =
                if(list.isNullOrEmpty()) View.VISIBLE else View.GONE

            // The message quotes searchQuery, so it names the most recent search text, or an empty
            // query before any search.
            if(requireView().findViewById<LinearLayout>(R.id.emptyView).isVisible){
                requireView().findViewById<TextView>(R.id.infoText).text =
                    getString(R.string.empty_info, searchQuery)
            }
            channelAdapter.submitList(list)
        }

    }

    override val choices: Array<Int> get() = arrayOf(R.menu.menu_search)

    override val isToggled: Boolean get() = true

    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        val view = holder.itemView
        val res = _item as DirectChannel
        // Only the user's own row gets its name relabelled with a suffix; other rows keep the name
        // the adapter bound.
        if(res.user!!.isMe){
            view.findViewById<TextView>(R.id.channelName).text =
                getString(R.string.you_suffix, res.user!!.userName)
        }

        // Last seenAt
        view.findViewById<TextView>(R.id.lastSeen).text =
            if(res.lastRead!=null)
                DateHelper.formatDate(requireContext(), 2, res.lastRead!!)
            else{
                getString(R.string.never)
            }

        view.onClick {
            if(res.user!!.isMe){
                openChannelDetail(
                    this@DirectBrowseChannelFragment,
                    viewFlowViewModel.channelViewFlow.value!!.wsID,
                    res.chID!!
                )
            }
            else{
                // Other users are joined as a DM by workspace domain and user ID, with a
                // ChannelStateObserver given this fragment and the tapped row view.
                joinedChannelViewModel.joinDm(
                    viewFlowViewModel.channelViewFlow.value!!.wsDomain,
                    res.user!!.userID,
                    ChannelStateObserver(this, view)
                )
            }
        }
    }

    override fun refresh() {
        browseChannelViewModel.getDmList(viewFlowEntity.wsID, "")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
