/*
 * Shows a searchable list of channels grouped into collapsible categories, from which the user
 * picks one channel by radio button, starting from the channel id passed in the navigation
 * arguments. initView wires the search box and the RecyclerView, observes the link-channel view
 * model's result list, and triggers the first load. Each load goes through updateCategory, which
 * reads the last view flow and publishes a filter built from it, the two category expansion flags
 * and the search keyword. Row binding and clicks share selectedChannelId, selectedRadioButton,
 * categoryExpanded and searchText. The done menu item launches doneActionCoroutine.
 */
package io.swit.functions.project

import io.swit.R
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingViewHolder
import app.binding.SearchViewListener
import app.binding.ViewHolderBindListener
import app.utils.onClick
import io.swit.base.database.model.ViewFlowEntity
import app.dialog.ErrorDialogs
import app.dialog.JobRegistry
import app.project.glue.ProjectLinkChannelFragmentArgs
import app.sydabex.ChannelAdapter
import app.ui.callbacks.ChoiceProvider
import app.ui.callbacks.StringSupplier
import app.ui.callbacks.Toggleable
import io.swit.base.abstracts.BaseFragment
import io.swit.base.customviews.SwitCustomSearchView
import io.swit.base.customviews.component.SwitRadioButton
import io.swit.base.database.model.Channel
import io.swit.base.database.model.ChannelCategory
import io.swit.base.database.model.ResultState
import io.swit.viewmodels.LinkChannelData
import io.swit.viewmodels.ProjectLinkChannelViewModel
import io.swit.viewmodels.ProjectViewModel
import io.swit.viewmodels.ViewFlowViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProjectLinkChannelFragment : BaseFragment(),Toggleable, StringSupplier, ViewHolderBindListener, ChoiceProvider {
    /**
     * Button of the row currently shown as checked, kept so a click on another row can uncheck it
     * without rebinding the list.
     */
    private var selectedRadioButton: AppCompatRadioButton? = null
    internal val projectViewModel by sharedViewModel<ProjectViewModel>()
    internal val viewFlowViewModel by sharedViewModel<ViewFlowViewModel>()
    private val linkChannelViewModel by viewModel<ProjectLinkChannelViewModel>()
    internal val navArgs by navArgs<ProjectLinkChannelFragmentArgs>()
    private val channelAdapter by lazy { ChannelAdapter(this) }
    /**
     * Kept so that expanding or collapsing a category reloads with the current keyword.
     */
    private var searchText = ""
    /**
     * Seeded from navArgs in initView; an empty id stands for the row whose text says no channel
     * is associated.
     */
    internal var selectedChannelId = ""
    // Expanded state of each channel category, keyed by category type
    private val categoryExpanded = linkedMapOf<String, Boolean>(
        "id_pub_channel" to true,
        "id_pri_channel" to true
    )

    override fun OnGhostMenuClick(menuResource: Int) {
        super.OnGhostMenuClick(menuResource)
        when (menuResource) {
            // lifecycleScope cancels this coroutine when the fragment's lifecycle is destroyed.
            R.id.ghost_menu_done -> lifecycleScope.launch(Dispatchers.Main) {
                doneActionCoroutine(this@ProjectLinkChannelFragment)
            }
        }
    }

    override fun initView() {
        super.initView()
        // Set before refresh so that the first bind checks the row passed in.
        selectedChannelId = navArgs.chID
        requireView().findViewById<SwitCustomSearchView>(R.id.search_filter).setSearchViewListener(object : SearchViewListener {
            override fun onCloseRequested() {}
            override fun setExpanded(expand: Boolean) {}
            override fun onTextSubmitted(text: CharSequence) {}
            // Every text change reloads with onlyLocal set to true.
            override fun onTextChanged(text: CharSequence) {
                searchText = text.toString()
                reloadCategories(searchText)
            }
        })
        requireView().findViewById<RecyclerView>(R.id.list_channel).layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.list_channel).adapter = channelAdapter
        linkChannelViewModel.liveData.observe(viewLifecycleOwner) { resultState ->
            when(resultState){
                is ResultState.OnSuccess->{
                    // An empty result shows the no-data group, and the list is still submitted so
                    // old rows are cleared.
                    val isEmpty = resultState.response.isEmpty()
                    view?.findViewById<Group>(R.id.list_nodata)?.visibility =
                        if(isEmpty) View.VISIBLE else View.GONE
                    channelAdapter.submitList(resultState.response)
                }
                is ResultState.OnRemoteError->{
                    // Remote errors show a dialog; every other state is ignored.
                    ErrorDialogs.showError(requireContext(), resultState.code, {})
                }
                else -> {}
            }
        }
        // The first load passes onlyLocal false and an empty keyword.
        refresh()
    }

    override fun refresh() {
        // Ignores searchText and always loads with an empty keyword.
        updateCategory(false, "")
    }

    override fun menuInitAfter() {
        super.menuInitAfter()
        // Enabled regardless of whether the selection changed.
        getGhostMenu(R.id.ghost_menu_done)?.isEnabled = true
    }

    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        if (holder is ChannelAdapter.ChannelViewHolder && _item is Channel) {
            val v = holder.itemView
            if (_item.chID == selectedChannelId) {
                // Recorded at bind time so that a later click can uncheck this row.
                selectedRadioButton = v.findViewById<SwitRadioButton?>(R.id.radiobtn)
            }
            if (_item.chID.isEmpty()) {
                v.findViewById<TextView>(R.id.channel_name).text =
                    getString(R.string.feeds_dialog_move_from_fav_to_project_not_assoc_a_channel_text)
            } else {
                v.findViewById<TextView>(R.id.channel_name).text = _item.chName
            }
            v.findViewById<ImageView>(R.id.imgPrivate).visibility =
                if (_item.isPrivate) View.VISIBLE else View.GONE
            // Set on every bind because holders are reused, and a reused view would otherwise keep
            // its old checked state.
            v.findViewById<SwitRadioButton>(R.id.radiobtn).isChecked = _item.chID == selectedChannelId
            v.findViewById<ConstraintLayout>(R.id.channelLay).also { b ->
                b.onClick {
                    // A click on the already selected row changes nothing.
                    if (selectedChannelId.equals(_item.chID)) {
                        return@onClick
                    }
                    // Example: with A selected, a click on B unchecks A's button, checks B's and
                    // sets selectedChannelId to B's id.
                    selectedRadioButton?.isChecked = false
                    selectedRadioButton = v.findViewById<SwitRadioButton?>(R.id.radiobtn)
                    selectedRadioButton?.isChecked = true
                    selectedChannelId = _item.chID
                }
            }
        } else if (holder is ChannelAdapter.ChannelCategoryViewHolder && _item is ChannelCategory) {
            val type = _item.type
            // A category type not yet in the map is stored as expanded, so the click handler below
            // finds an entry and can toggle it.
            categoryExpanded[type] = categoryExpanded[_item.type] ?: true
            holder.itemView.findViewById<View>(R.id.divider).visibility =
                if (holder.bindingAdapterPosition != 0) View.VISIBLE else View.GONE
            holder.itemView.findViewById<ConstraintLayout>(R.id.categoryLay).onClick {
                val expanded = categoryExpanded[_item.type]
                if (expanded != null) {
                    // Example: expanded true is stored as false and the icon becomes the down
                    // chevron; the list then reloads with the new flag.
                    categoryExpanded[_item.type] = !expanded
                    holder.itemView.findViewById<ImageView>(R.id.ic_arrow_down).setImageResource(
                            if (expanded) R.drawable.polaris_chevron_down_circle_filled else R.drawable.polaris_chevron_up_circle_filled)
                    reloadCategories(searchText)
                }
            }
        }
    }

    private fun reloadCategories(keyword: String) {
        // Reloads pass onlyLocal true, unlike refresh.
        updateCategory(true, keyword)
    }

    // Loads the last view flow off the main thread, then publishes the filter for the channel list
    private fun updateCategory(onlyLocal: Boolean, keyword: String) {
        // The view model is created here, on the main thread; the block below runs on a background thread.
        val viewFlowViewModel = viewFlowViewModel
        JobRegistry.launchOnMain(
            JobRegistry.launchIoJob{
                // The returned view flow reaches the main-thread block below as it, where it is
                // cast to ViewFlowEntity.
                val viewFlow = viewFlowViewModel.getLastViewFlow(navArgs.viewFlowType)
                viewFlow
            }
        )
        {
            // Set before the filter is published, so the flag is already in place when the new
            // value is delivered.
            linkChannelViewModel.isOnlyLocal = onlyLocal
            // Only the id_pub_channel and id_pri_channel flags are passed, each defaulting to
            // true; other category types' stored state is not sent.
            linkChannelViewModel.objMutableLiveData.setValue(LinkChannelData(it as ViewFlowEntity, categoryExpanded["id_pub_channel"] ?:true,  categoryExpanded["id_pri_channel"] ?:true, keyword))
        }
    }

    override val choices: Array<Int> get() {
        // Returns a single choice, the menu with the done button (ghost_menu_done).
        val choices = Array<Int>(1) { R.menu.ghost_menu_link_channel}
        return choices
    }

    override val text2: String get() {
        // Supplies the string resource for all linked channels.
        return getString(R.string.all_link_channel)
    }

    override val isToggled: Boolean get() {
        // Always reports toggled.
        return true;
    }

    /**
     * Nullable default layout, read and replaced through layoutResource.
     */
    private var layoutResId: Int? = R.layout.feeds_ctrl_favmenu_project_link_choice_layout

    override var layoutResource: Int?
        get() {
            return layoutResId
        }
        set(layoutResId) {
            this.layoutResId = layoutResId
        }

    
}
