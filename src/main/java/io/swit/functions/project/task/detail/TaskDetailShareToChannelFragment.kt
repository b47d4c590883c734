/*
 * Shows a searchable list of channels, lets the user pick one, and shares the task to it. initView
 * wires the done button, the list and a LiveData observer, then loads the list with an empty
 * search. Search results come from getShareChannelList, which is called with the toolbar title
 * text or with an empty string on refresh, and are delivered through shareChannelLiveData.
 * Selection lives in two fields: selectedChannel keeps the chosen item across row recycling, and
 * selectedView tracks which row view currently shows the checked radio button.
 */
package io.swit.functions.project.task.detail

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.Group
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.navigation.NavArgsLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ChannelListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.utils.onClick
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import app.di.getViewModel
import app.nav.args.TaskDetailShareToChannelFragmentArgs
import app.ui.callbacks.ChoiceProvider
import app.ui.callbacks.Toggleable
import app.ui.callbacks.ToolbarHandler
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.database.model.Channel
import io.swit.base.database.model.ChannelListItem
import io.swit.viewmodels.TaskDetailViewModel
import io.swit.viewmodels.ViewFlowViewModel
import io.swit.viewmodels.WorkspaceViewModel

class TaskDetailShareToChannelFragment : BaseFragment(), Toggleable, ToolbarHandler, ChoiceProvider, ViewHolderBindListener {

    override var layoutResource: Int? = R.layout.task_detail_share_to_channel_fragment

    private val viewFlowViewModel by lazy {
        getSharedViewModel<ViewFlowViewModel>()
    }

    private val workspaceViewModel by lazy {
        getViewModel(WorkspaceViewModel::class, null, null)
    }

    private val taskDetailViewModel by lazy {
        getViewModel(TaskDetailViewModel::class, null, null)
    }

    private val shareChannelAdapter by lazy {
        ChannelListAdapter(this)
    }

    /**
     * The task ID is read lazily from the fragment arguments, so a fragment with null arguments
     * throws IllegalStateException on first access, at the first done click, not at creation.
     */
    private val shareChannelViewModel: TaskDetailShareToChannelFragmentArgs by NavArgsLazy(TaskDetailShareToChannelFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    /**
     * Row views are recycled, so this reference is kept in step with the data on every bind in
     * onViewHolderBind.
     */
    private var selectedView: View? = null
    internal var selectedChannel: Channel? = null

    override val choices: Array<Int> get() {
        return arrayOf(2131689528)
    }

    override fun initView() {
        super.initView()
        requireView().findViewById<Button>(R.id.doneBtn).apply {
            onClick {
                // A done click with no channel chosen does nothing.
                selectedChannel?.let {
                    taskDetailViewModel.shareToChannel(it.chID, shareChannelViewModel.taskID, ShareToChannelStateHandler(this@TaskDetailShareToChannelFragment))
                }
            }
        }.also {
            // Bottom padding equal to the send button area keeps the last rows from sitting under
            // the button; if the button has not been laid out yet, the padding is applied on its
            // first layout change and the listener then removes itself so it runs once.
            if (ViewCompat.isLaidOut(it) && !it.isLayoutRequested) {
                requireView().findViewById<RecyclerView>(R.id.rv_share_to_channel).setPadding(0, 0, 0, resources.getDimension(R.dimen.send_button_parent_height).toInt())
            } else {
                it.addOnLayoutChangeListener (object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        view.removeOnLayoutChangeListener(this)
                        requireView().findViewById<RecyclerView>(R.id.rv_share_to_channel).setPadding(0, 0, 0, resources.getDimension(R.dimen.send_button_parent_height).toInt())
                    }
                })
            }
        }

        requireView().findViewById<RecyclerView>(R.id.rv_share_to_channel).layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.rv_share_to_channel).adapter = shareChannelAdapter
        taskDetailViewModel.shareChannelLiveData.observe(viewLifecycleOwner, Observer { list ->
            requireView().findViewById<Group>(R.id.emptyGroup).isVisible = taskDetailViewModel.searchShareToChannel.value?.let {
                requireView().findViewById<TextView>(R.id.tv_empty).text = if (it.search.isEmpty()) getString(R.string.no_channel) else getString(R.string.no_channel_for_arg, it.search)
                list.isEmpty()
            } == true
            shareChannelAdapter.submitList(list)
        })
        // Starts with an unfiltered load, the same as refresh.
        refresh()
    }

    /**
     * The toolbar title text is used as the channel search term.
     */
    override fun setToolbarTitle(fragmentName: String) {
        taskDetailViewModel.getShareChannelList(fragmentName)
    }

    override val isToggled: Boolean get() {
        return true
    }

    override fun hideToolbar() {
    }

    override fun showToolbar() {
    }

    override fun refresh() {
        taskDetailViewModel.getShareChannelList("")
    }

    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        if (_item is ChannelListItem && holder is ChannelListAdapter.ChannelItemViewHolder) {
            // A row is checked when its channel equals selectedChannel; a row with no channel is
            // unchecked.
            holder.itemView.findViewById<AppCompatRadioButton>(R.id.rb_select_channel).isChecked = _item.channel?.run {
                this == selectedChannel
            } ?: false
            // When a recycled view that held the checked row is rebound to another item,
            // selectedView is cleared so a later click does not uncheck the wrong row.
            if (holder.itemView.findViewById<AppCompatRadioButton>(R.id.rb_select_channel).isChecked) {
                selectedView = holder.itemView
            } else if (holder.itemView == selectedView) {
                selectedView = null
            }
            holder.itemView.onClick {
                // A click on a different row unchecks the previously checked row; a click on the
                // checked row returns early, so a selection cannot be cleared by tapping it again.
                if (holder.itemView != selectedView) {
                    selectedView?.findViewById<AppCompatRadioButton>(R.id.rb_select_channel)?.isChecked = false
                } else if (holder.itemView == selectedView) {
                    return@onClick
                }
                holder.itemView.findViewById<AppCompatRadioButton>(R.id.rb_select_channel).run {
                    isChecked = !isChecked
                }
                // After the toggle a newly clicked row is checked, so it becomes the selection and
                // the done button is enabled.
                if (holder.itemView.findViewById<AppCompatRadioButton>(R.id.rb_select_channel).isChecked) {
                    selectedView = holder.itemView
                    selectedChannel = _item.channel
                    requireView().findViewById<Button>(R.id.doneBtn).apply {
                        isEnabled = true
                    }
                }


            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
