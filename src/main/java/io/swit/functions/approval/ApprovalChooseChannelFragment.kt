/*
 * Shows a searchable channel list grouped into categories and returns the one the user taps to the
 * previous screen. The search text and per-category flags live in this fragment and are packed
 * into a ChooseChannelData, which is assigned to ChooseChannelViewModel on each load. Results come
 * back through its liveData and drive both the adapter and the empty-state views. The adapter
 * calls back on each bind: channel rows get a click handler that posts a fragment result and
 * navigates up, and category headers get one that flips their flag and reloads.
 */
package io.swit.functions.approval
import app.di.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.approval.ui.ApprovalChooseChannelFragmentArgs
import app.binding.BindingViewHolder
import app.binding.SearchViewListener
import app.binding.ViewHolderBindListener
import app.utils.onClick
import app.ui.callbacks.Toggleable
import app.ui.channel.ChannelListAdapter
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.customviews.SwitCustomSearchView
import io.swit.base.database.model.Channel
import io.swit.base.database.model.ChannelCategory
import io.swit.base.database.model.ResultState
import io.swit.viewmodels.ChooseChannelData
import io.swit.viewmodels.ChooseChannelViewModel
import io.swit.viewmodels.ViewFlowViewModel

class ApprovalChooseChannelFragment : BaseFragment(), Toggleable, SearchViewListener,
    ViewHolderBindListener {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    override var layoutResource: Int? = R.layout.approval_choose_channel_fragment
    private var searchText = ""
    private val viewFlowViewModel: ViewFlowViewModel by lazy { this.getViewModel(ViewFlowViewModel::class, null, null) }
    private val chooseChannelViewModel: ChooseChannelViewModel by lazy { this.getViewModel(ChooseChannelViewModel::class, null, null) }
    private val channelAdapter by lazy { ChannelListAdapter(this,false) }
    private var selectedChannel: Channel?= null
    private val navArgs by navArgs<ApprovalChooseChannelFragmentArgs>()

    /**
     * Flags per category type, all starting true. The whole map goes out with every load, and
     * header taps flip one entry.
     */
    private val categoryStates = linkedMapOf(
        "id_pub_channel" to true,
        "id_pri_channel" to true,
        "id_dm" to true,
        "id_group_dm" to true
    )

    /**
     * The flag is set before the value is assigned, so anything reacting to that assignment
     * already sees the updated flag.
     */
    private fun loadChannels(setOnlyLocal: Boolean) {
        chooseChannelViewModel.isOnlyLocal = setOnlyLocal
        chooseChannelViewModel.objMutableLiveData.value = ChooseChannelData(navArgs.wsID, searchText,categoryStates,navArgs.type)
    }

    /**
     * Each keystroke reloads with setOnlyLocal true, while the initial load and refresh pass
     * false.
     */
    override fun onTextChanged(text: CharSequence) {
        searchText = text.toString()
        loadChannels(true)
    }

    override fun onTextSubmitted(text: CharSequence) {
    }

    override fun setExpanded(isExpanded: Boolean) {
    }

    override fun onCloseRequested() {
    }

    override val isToggled: Boolean
        get() = true

    override fun initView() {
        super.initView()
        view!!.findViewById<SwitCustomSearchView>(R.id.search_view).setSearchViewListener(this)
        view!!.findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(requireContext())
        view!!.findViewById<RecyclerView>(R.id.recycler_view).adapter = channelAdapter
        chooseChannelViewModel.errorHandlerLiveData.observeError(this)
        // Only OnSuccess updates the screen; every other ResultState is ignored here.
        chooseChannelViewModel.liveData.observe(this) {
            when (it) {
                is ResultState.OnSuccess -> {
                    view!!.findViewById<Group>(R.id.emptyGroup).isVisible = it.response.isEmpty()
                    // The first message and image appear only when the result is empty and no
                    // search text is set. For example, an empty result while "abc" is typed takes
                    // the else branch and shows the search image.
                    view!!.findViewById<TextView>(R.id.tv_category).text = if(it.response.isEmpty() && searchText.isEmpty()){
                        view!!.findViewById<ImageView>(R.id.emptyImage).setImageResource(R.drawable.empty)
                        getString(R.string.mn_there_is_no_channel_yet)
                    }else{
                        view!!.findViewById<ImageView>(R.id.emptyImage).setImageResource(R.drawable.empty_search)
                        getString(R.string.you_need_public_or_private_channel)
                    }
                    channelAdapter.submitList(it.response)
                }
                else -> {}
            }
        }
        // The observer is registered before this first load, so its result is not missed.
        loadChannels(false)
    }

    override fun refresh() {
        loadChannels(false)
    }

    /**
     * This runs on every bind, so click handlers are attached again each time a recycled holder is
     * reused.
     */
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        if (holder is ChannelListAdapter.ChannelViewHolder && _item is Channel) {
            holder.itemView.findViewById<ConstraintLayout>(R.id.channelLay).onClick{
                // The tapped channel goes out under the key "selectedChannels", and then the
                // fragment closes.
                selectedChannel = _item
                setFragmentResult(
                    "REQUEST_KEY_SELECT_CHANNEL", bundleOf(
                        "selectedChannels" to selectedChannel
                    )
                )
                navigateUp()
            }
        }
        else if (holder is ChannelListAdapter.CategoryViewHolder && _item is ChannelCategory) {

            // Inserts true for a category type seen for the first time, so the click handler below
            // always finds a key. Types already present keep their value.
            val defaultState = categoryStates[_item.type] ?: true
            categoryStates[_item.type] = defaultState
            // The divider is hidden only on the first row of the adapter.
            holder.itemView.findViewById<View>(R.id.divider).isVisible = holder.bindingAdapterPosition != 0
            holder.itemView.findViewById<ConstraintLayout>(R.id.categoryLay).onClick{
                // The flag is read when the tap happens, not at bind time, so repeated taps keep
                // alternating it.
                val state = categoryStates[_item.type] ?: return@onClick
                categoryStates[_item.type] = !state
                holder.itemView.findViewById<ImageView>(R.id.im_category).setImageResource(
                    when(state){
                        true -> R.drawable.ic_down_blur
                        else -> R.drawable.ic_up_blur
                    }
                )
                loadChannels(true)

            }
        }
    }
}
