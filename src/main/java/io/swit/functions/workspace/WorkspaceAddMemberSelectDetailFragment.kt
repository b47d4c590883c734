/*
 * Shows a searchable, paged list of either channels or projects of one workspace, chosen by the
 * "type" argument, and lets the user tick several as chips. initView reads the arguments, observes
 * both view models' results, seeds the adapter selection, attaches the adapters and finally calls
 * refresh, which sends a request with the workspace id and current search text. The adapter's
 * selectedIdsLiveData drives selectedChannels or selectedProjects, the chip strip and the done
 * menu item. Ids passed in "selected_ids" are shown locked (checked, disabled, grey chip without a
 * clear button). Pressing done returns the picked list as a fragment result and navigates up.
 */
package io.swit.functions.workspace
import org.koin.androidx.viewmodel.ext.android.getViewModel

import app.databinding.ProjectHeaderBinding
import app.databinding.BrowseChannelBinding
import app.databinding.BrowseChannelItemBinding
import app.databinding.BrowseProjectBinding
import app.databinding.PairLabelBinding
import app.select.base.PagedSelectAdapter
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingViewHolder
import app.binding.CheckBoxHolder
import app.binding.BaseListAdapter
import app.binding.SearchViewListener
import app.binding.ViewHolderBindListener
import app.ui.callbacks.Toggleable
import app.ui.callbacks.ChoiceProvider
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.customviews.SwitCustomSearchView
import io.swit.base.customviews.component.SwitCheckBox
import io.swit.base.database.model.BrowseChannel
import io.swit.base.database.model.BrowseProject
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.ViewFlowEntity
import io.swit.viewmodels.BrowseChannelData
import io.swit.viewmodels.BrowseChannelViewModel
import io.swit.viewmodels.BrowseProjectData
import io.swit.viewmodels.BrowseProjectViewModel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import app.utils.onViewClick

/**
 * Acts as the bind listener for all three adapters, so row and chip styling happens here, where
 * selectedIds and type are readable; Toggleable and ChoiceProvider supply the done menu.
 */
class WorkspaceAddMemberSelectDetailFragment : BaseFragment(), Toggleable, ChoiceProvider,
    ViewHolderBindListener {
    /**
     * Backing field for the layoutResource override near the end of the class.
     */
    private var layoutResId: Int? = R.layout.fragment_workspace_add_member_detail

    /**
     * Both view models are resolved in initView whenever wsId is non-empty, whatever the type, but
     * refresh only sets a request on the one matching type.
     */
    private val channelViewModelLazy = lazy {
        getViewModel<BrowseChannelViewModel>()
    }
    private val projectViewModelLazy = lazy {
        getViewModel<BrowseProjectViewModel>()
    }
    /**
     * Holds the selected items as id-to-name pairs, the id being chID or prjID.
     */
    internal val chipAdapter by lazy { SelectedChipAdapter(this) }
    internal val channelAdapter: ChannelAdapter by lazy { ChannelAdapter(this) }
    internal val projectAdapter: ProjectAdapter by lazy { ProjectAdapter(this) }

    /**
     * Stacks the channel list above the project list in the single rv_select_options list; refresh
     * feeds only the view model matching type.
     */
    private val concatAdapter: ConcatAdapter by lazy {
        ConcatAdapter(channelAdapter, projectAdapter)
    }
    /**
     * An empty id makes initView show the empty group and return before any observer, selection or
     * adapter is set up.
     */
    private val wsId: String by lazy { arguments?.getString("wsID") ?: "" }
    /**
     * Only "channels" and "projects" reach a branch in done, refresh and the selection setup; the
     * title uses the project string for any value other than "channels".
     */
    private val type: String by lazy { arguments?.getString("type") ?: "channels" }

    /**
     * Read by refresh as the filter and by both result observers to pick the empty-state text.
     */
    private var searchQuery: String = ""

    /**
     * Ids from the "selected_ids" argument; onViewHolderBind draws matching rows and chips as
     * locked.
     */
    internal val selectedIds = arrayListOf<String>()
    /**
     * The picked channels returned on done; rebuilt from the adapter's checked ids on each
     * selection emission, and kept even for items not in the currently loaded page.
     */
    internal val selectedChannels = arrayListOf<BrowseChannel>()
    internal val selectedProjects = arrayListOf<BrowseProject>()

    /**
     * Only the done id does work here; done stays disabled while nothing is selected, so the
     * result list is non-empty whenever it is sent.
     */
    override fun OnGhostMenuClick(id: Int) {
        super.OnGhostMenuClick(id)
        if (id == R.id.action_done) {
            if (type == "channels") {

                setFragmentResult(
                    "REQUEST_KEY_SELECT_CHANNEL",
                    bundleOf("selectedChannels" to selectedChannels)
                )
            } else if (type == "projects") {
                setFragmentResult(
                    "REQUEST_KEY_SELECT_PROJECT",
                    bundleOf("selectedProjects" to selectedProjects)
                )
            }
            // Runs for any type value, so with an unknown type the screen closes without a result.
            navigateUp()
        }
    }

    override fun initView() {
        super.initView()
        setTitle(getString(if (type == "channels") R.string.select_channels else R.string.mob_select_projects))
        view?.findViewById<SwitCustomSearchView>(R.id.searchLay)?.setSearchHint(getString(R.string.mob_search))
        requireView().findViewById<SwitCustomSearchView>(R.id.searchLay).setSearchViewListener(object :
            SearchViewListener {
            override fun setExpanded(expanded: Boolean) {

            }


            override fun onTextChanged(newText: CharSequence) {
                // Example: typing "a" then "b" refreshes twice; deleting both letters refreshes
                // for "a" and again for "", since the previous query was not empty. There is no
                // debounce.
                val previousQuery = searchQuery
                searchQuery = newText.toString()
                // An empty query triggers refresh only when it clears an earlier query, so
                // clearing the search reloads the unfiltered results.
                if (searchQuery.isNotEmpty() || previousQuery.isNotEmpty()) {
                    refresh()
                }
            }

            override fun onTextSubmitted(text: CharSequence) {}
            override fun onCloseRequested() {}
        })
        val isError = wsId.isEmpty()

        requireView().findViewById<Group>(R.id.emptyGroup).visibility =
            if (isError) View.VISIBLE else View.GONE
        if (isError) return
        // Cleared before refilling so a repeated initView does not duplicate ids.
        selectedIds.clear()
        selectedIds.addAll(requireArguments().getStringArrayList("selected_ids") ?: listOf())
        channelViewModelLazy.value.liveData
            .observe(this) { result ->
                when (result) {
                    is ResultState.OnSuccess<*> -> {
                        // The response is cast unchecked; once the diff is applied the option list
                        // scrolls back to the top so new search results start visible.
                        getChannelAdapterInstance().submitList(result.response as PagedList<BrowseChannel>) {
                            view?.findViewById<RecyclerView>(R.id.rv_select_options)?.scrollToPosition(0)
                        }
                        val channels = result.response as PagedList<BrowseChannel>
                        val grpView = requireView().findViewById<Group>(R.id.emptyGroup)
                        // The empty state is shown when no item of the selectable view type is present
                        grpView.visibility = if (channels.none { it.viewType == 1 }) View.VISIBLE else View.GONE
                        // With a query the search bar, divider and chips stay so the user can
                        // change the query; without one there is nothing to search, so they are
                        // hidden and the no-selectable message is shown.
                        if (grpView.visibility == View.VISIBLE) {
                            val shown = searchQuery.isNotEmpty()
                            requireView().findViewById<SwitCustomSearchView>(R.id.searchLay).visibility =
                                if (shown) View.VISIBLE else View.GONE
                            requireView().findViewById<View>(R.id.divider).visibility =
                                if (shown) View.VISIBLE else View.GONE


                            // The selection observer also sets this group's visibility, so
                            // whichever runs last decides it.
                            requireView().findViewById<Group>(R.id.chipGroup).visibility =
                                if (shown) View.VISIBLE else View.GONE


                            requireView().findViewById<TextView>(R.id.tv_status_query).text =
                                getString(if (shown) R.string.no_search_result_found_message else R.string.no_selectable_channel_message)


                            requireView().findViewById<ImageView>(R.id.iv_status_logo)
                                .setImageResource(R.drawable.ic_status_noresult)

                        } else {
                            // The chip group is not touched here; its visibility stays with the
                            // selection observer.
                            requireView().findViewById<SwitCustomSearchView>(R.id.searchLay).visibility =
                                View.VISIBLE
                            requireView().findViewById<View>(R.id.divider).visibility =
                                View.VISIBLE
                        }

                    }

                    is ResultState.OnRemoteError<*> -> {
                    }


                    is ResultState.OnLoading<*> -> {
                    }

                    else -> {}
                }
            }
        // Mirrors the channel observer for projects, with the project empty message and a
        // different status image.
        projectViewModelLazy.value.liveData.observe(this) { result ->
            when (result) {
                is ResultState.OnSuccess<*> -> {
                    getProjectAdapterInstance().submitList(result.response as PagedList<BrowseProject>) {
                        view?.findViewById<RecyclerView>(R.id.rv_select_options)?.scrollToPosition(0)
                    }
                    val projects = result.response as PagedList<BrowseProject>
                    val grpView = requireView().findViewById<Group>(R.id.emptyGroup)
                    // The empty state is shown when no item of the selectable view type is present
                    grpView.visibility = if (projects.none { it.viewType == 1 }) View.VISIBLE else View.GONE
                    if (grpView.visibility == View.VISIBLE) {
                        val shown = searchQuery.isNotEmpty()
                        requireView().findViewById<SwitCustomSearchView>(R.id.searchLay).visibility =
                            if (shown) View.VISIBLE else View.GONE
                        requireView().findViewById<View>(R.id.divider).visibility =
                            if (shown) View.VISIBLE else View.GONE


                        requireView().findViewById<Group>(R.id.chipGroup).visibility =
                            if (shown) View.VISIBLE else View.GONE


                        requireView().findViewById<TextView>(R.id.tv_status_query).text =
                            getString(if (shown) R.string.no_search_result_found_message else R.string.no_selectable_project_message)


                        requireView().findViewById<ImageView>(R.id.iv_status_logo)
                            .setImageResource(R.drawable.ic_status_empty)

                    } else {
                        requireView().findViewById<SwitCustomSearchView>(R.id.searchLay).visibility =
                            View.VISIBLE
                        requireView().findViewById<View>(R.id.divider).visibility =
                            View.VISIBLE
                    }

                }

                is ResultState.OnRemoteError<*> -> {
                }

                is ResultState.OnLoading<*> -> {
                }

                else -> {}
            }
        }
        // Seeds the starting selection from the parcelable list passed in the arguments before
        // attaching the observer, so the first emission already includes preselected items.
        if (type == "channels") {
            selectedChannels.clear()
            selectedChannels.addAll(
                requireArguments().getParcelableArrayList<BrowseChannel>(
                    "selectedChannels"
                ) ?: listOf()
            )
            getChannelAdapterInstance().setSelectedIds(selectedChannels.map { it.chID })
            // The last setSelectedIds call passes the ids of the preselected channels together
            // with the ids from "selected_ids", so it decides the starting selection before
            // publishSelection emits it.
            getChannelAdapterInstance().setSelectedIds((selectedChannels.map { it.chID } + selectedIds).distinct())
            getChannelAdapterInstance().publishSelection()
            getChannelAdapterInstance().selectedIdsLiveData.observe(
                this,
                Observer<List<String>> { checkedList ->
                    val selected = getChannelAdapterInstance().currentList
                        ?.filter { channel -> checkedList.contains(channel.chID) }.orEmpty()
                    // Drops old copies of the found items so the fresh objects replace them
                    // without duplicates.
                    selectedChannels.removeIf { channel ->
                        selected.any { it.chID == channel.chID }
                    }
                    selectedChannels.addAll(selected)
                    // Removes whatever was unchecked. Example: selectedChannels [A,B], checked
                    // [A,B,C], loaded list holds B and C: B is replaced, C added, giving [A,B,C]
                    // with nothing removed.
                    selectedChannels.removeIf {
                        it.chID !in checkedList
                    }
                    // Position of each id in checkedList; every remaining channel id is in
                    // checkedList after the removal above, so each chip gets a rank. Example:
                    // checked [c2,c1] gives {c2:0,c1:1}, so the chip for c2 comes first.
                    val rankMap: Map<String, Int> = checkedList.withIndex().associate { b -> b.value to b.index }

                    val sortedPairs = selectedChannels.map { a -> a.chID to a.chName }
                        .sortedWith(
                            compareBy { rankMap[it.first] }
                        )
                    // After the diff the chip strip scrolls to its last chip.
                    chipAdapter.submitList(sortedPairs) {
                        if (chipAdapter.itemCount > 0) {
                            view?.findViewById<RecyclerView>(R.id.rv_selected_items)
                                ?.scrollToPosition(chipAdapter.itemCount - 1)
                        }
                    }
                    requireView().findViewById<Group>(R.id.chipGroup).visibility =
                        if (selectedChannels.isNotEmpty()) View.VISIBLE else View.GONE
                    // Done becomes usable only once at least one channel is selected.
                    getGhostMenu(R.id.action_done)?.isEnabled = selectedChannels.isNotEmpty()
                })
        } else if (type == "projects") {
            // Same selection setup as the channel branch, keyed by prjID and prjName.
            selectedProjects.clear()
            selectedProjects.addAll(
                requireArguments().getParcelableArrayList<BrowseProject>(
                    "selectedProjects"
                ) ?: listOf()
            )
            getProjectAdapterInstance().setSelectedIds(selectedProjects.map { it.prjID })
            // As with channels, the last call passes the preselected project ids together with
            // "selected_ids", so it sets the starting project selection.
            getProjectAdapterInstance().setSelectedIds((selectedProjects.map { it.prjID } + selectedIds).distinct())
            getProjectAdapterInstance().publishSelection()
            getProjectAdapterInstance().selectedIdsLiveData.observe(
                this,
                Observer<List<String>> { checkedList ->
                    val selected = getProjectAdapterInstance().currentList
                        ?.filter { project -> checkedList.contains(project.prjID) }.orEmpty()
                    // Replaces found projects with their freshly loaded objects, then drops
                    // unchecked ones, as for channels.
                    selectedProjects.removeIf { project ->
                        selected.any { it.prjID == project.prjID }
                    }
                    selectedProjects.addAll(selected)
                    selectedProjects.removeIf {
                        it.prjID !in checkedList
                    }
                    // Ranks project ids by their position in checkedList so chips follow that
                    // order.
                    val rankMap: Map<String, Int> = checkedList.withIndex().associate { b -> b.value to b.index }

                    val sortedPairs = selectedProjects.map { a -> a.prjID to a.prjName }
                        .sortedWith(
                            compareBy { rankMap[it.first] }
                        )
                    chipAdapter.submitList(sortedPairs) {
                        if (chipAdapter.itemCount > 0) {
                            view?.findViewById<RecyclerView>(R.id.rv_selected_items)
                                ?.scrollToPosition(chipAdapter.itemCount - 1)
                        }
                    }

                    requireView().findViewById<Group>(R.id.chipGroup).visibility =
                        if (selectedProjects.isNotEmpty()) View.VISIBLE else View.GONE
                    getGhostMenu(R.id.action_done)?.isEnabled = selectedProjects.isNotEmpty()
                })
        }
        // Adapters are attached after the observers are registered, and refresh runs last to send
        // the first request.
        requireView().findViewById<RecyclerView>(R.id.rv_selected_items).adapter = chipAdapter

        requireView().findViewById<RecyclerView>(R.id.rv_select_options).adapter = concatAdapter

        refresh()
    }

    /**
     * Done starts disabled; the selection observers enable it when the selection is not empty.
     */
    override fun menuInitAfter() {
        super.menuInitAfter()
        getGhostMenu(R.id.action_done)?.isEnabled = false
    }

    /**
     * Called for each bound holder with its item; the branch is chosen by holder class and item
     * type, so holders not matched here get no extra styling.
     */
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        when {
            holder is SelectedChipAdapter.ChipViewHolder && _item is Pair<*, *> -> {
                val itemView = holder.itemView

                // A locked id gets the disabled chip background, grey text and no clear button, so
                // it cannot be removed through the chip strip.
                if (selectedIds.contains(_item.first)) {
                    itemView.findViewById<ConstraintLayout>(R.id.lay_chip).background =
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.background_almost_disable_button
                        )
                    itemView.findViewById<TextView>(R.id.tv_selected_option).setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.grey_0
                        )
                    )


                    itemView.findViewById<ImageView>(R.id.chipClear).visibility =
                        View.GONE

                } else {
                    itemView.findViewById<ConstraintLayout>(R.id.lay_chip).background =
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.background_chip_select
                        )
                    itemView.findViewById<TextView>(R.id.tv_selected_option).setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.textPrimary
                        )
                    )


                    itemView.findViewById<ImageView>(R.id.chipClear).visibility =
                        View.VISIBLE

                    // Asks the adapter matching type to drop this id from its selection.
                    itemView.findViewById<ImageView>(R.id.chipClear).onViewClick {
                        if (type == "channels") {
                            getChannelAdapterInstance().removeSelection(_item.first as String)
                        } else if (type == "projects") {
                            getProjectAdapterInstance().removeSelection(_item.first as String)
                        }
                    }
                }
            }

            holder is ChannelAdapter.ChannelItemHolder && _item is BrowseChannel -> {
                val itemView = holder.itemView

                // Locked rows are disabled with their checkbox forced on, so the user cannot
                // untick them.
                if (selectedIds.contains(_item.chID)) {

                    itemView.isEnabled = false
                    itemView.findViewById<SwitCheckBox>(R.id.cb_add_member).isEnabled =
                        false

                    itemView.findViewById<SwitCheckBox>(R.id.cb_add_member).isChecked = true
                }
            }

            holder is ChannelAdapter.ChannelHeaderHolder -> {
                // The header is shown only when the loaded list holds at least one selectable item
                // (viewType 1).
                holder.itemView.findViewById<ConstraintLayout>(R.id.lay_header_public)?.let { layPublicHeader ->
                    layPublicHeader.visibility = if (getChannelAdapterInstance().currentList?.filter { it.viewType == 1 }.orEmpty()
                            .isNotEmpty()
                    ) View.VISIBLE else View.GONE
                }

            }

            holder is ProjectAdapter.ProjectHeaderHolder -> {
                holder.itemView.findViewById<ConstraintLayout>(R.id.lay_header_public)?.let { layPublicHeader ->
                    layPublicHeader.visibility = if (getProjectAdapterInstance().currentList?.filter { it.viewType == 1 }.orEmpty()
                            .isNotEmpty()
                    ) View.VISIBLE else View.GONE
                }
            }
        }
    }

    /**
     * Sets a new request value carrying the workspace id, the constant 3 and the current search
     * text; any other type sends nothing.
     */
    override fun refresh() {
        if (type == "channels") {
            // setValue must run on the main thread; every caller here is a view callback or
            // initView.
            channelViewModelLazy.value.objMutableLiveData.setValue(
                BrowseChannelData(
                    ViewFlowEntity(wsID = wsId), 3, searchQuery
                )
            )
        } else if (type == "projects") {
            projectViewModelLazy.value.objMutableLiveData.setValue(
                BrowseProjectData(
                    ViewFlowEntity(wsID = wsId), 3, searchQuery
                )
            )
        }
    }

    private fun getChannelAdapterInstance(): ChannelAdapter {
        return channelAdapter
    }

    private fun getProjectAdapterInstance(): ProjectAdapter {
        return projectAdapter
    }

    /**
     * Lets BaseFragment read or replace the layout resource through layoutResId.
     */
    override var layoutResource: Int?
        get() {
            return layoutResId
        }
        set(layoutResource) {
            layoutResId = layoutResource
        }

    /**
     * Lists the selected pairs; binding goes through the holder, which carries the fragment as
     * listener.
     */
    class SelectedChipAdapter(private val listener: ViewHolderBindListener) :
        BaseListAdapter<Pair<*, *>>(
            ChipDiffCallback()
        ) {
        override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
            val bindingHolder = (holder as BindingViewHolder<*>)

            val item = getItem(position)

            // getItem may return null, in which case the holder is left unbound.
            item?.let {
                bindingHolder.bind(it)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewDataBinding> {
            val binding = PairLabelBinding.inflate(LayoutInflater.from(parent.context), parent)
            return ChipViewHolder(binding, listener)
        }

        /**
         * Chips are the same item when their ids match and unchanged when their names match.
         */
        class ChipDiffCallback : DiffUtil.ItemCallback<Pair<*, *>>() {
            override fun areItemsTheSame(oldItem: Pair<*, *>, newItem: Pair<*, *>): Boolean {
                return (oldItem.first) == (newItem.first)
            }

            override fun areContentsTheSame(oldItem: Pair<*, *>, newItem: Pair<*, *>): Boolean {
                return (oldItem.second) == (newItem.second)
            }
        }

        class ChipViewHolder(binding: PairLabelBinding, listener: ViewHolderBindListener) :
            BindingViewHolder<PairLabelBinding>(binding, listener = listener)
    }

    /**
     * Each item's viewType picks the holder: DEFAULT_VALUE (0) gives a header, any other value a
     * checkbox row.
     */
    class ChannelAdapter(
        private val listener: ViewHolderBindListener
    ) :
        PagedSelectAdapter<BrowseChannel, BindingViewHolder<out ViewDataBinding>>(diffCallback, listener) {
        override fun createBinding(
            parent: ViewGroup,
            viewType: Int
        ): BindingViewHolder<out ViewDataBinding> {
            return if (viewType == DEFAULT_VALUE) {
                val binding = BrowseChannelItemBinding.inflate(LayoutInflater.from(parent.context), parent)
                ChannelHeaderHolder(binding, listener)
            } else {
                val binding = BrowseChannelBinding.inflate(LayoutInflater.from(parent.context), parent)
                ChannelItemHolder(binding, listener)
            }
        }

        override fun getItemViewType(position: Int): Int {
            // Requires every loaded item and its viewType to be non-null; a null item or viewType
            // throws here.
            return getItem(position)!!.viewType!!
        }

        /**
         * Rows are matched by chID and counted unchanged only when the whole BrowseChannel is
         * equal.
         */
        class ChannelDiffCallback : DiffUtil.ItemCallback<BrowseChannel>() {
            override fun areItemsTheSame(old: BrowseChannel, new: BrowseChannel): Boolean {
                return old.chID == new.chID
            }

            override fun areContentsTheSame(
                old: BrowseChannel,
                new: BrowseChannel
            ): Boolean {
                return old == new
            }
        }

        class ChannelHeaderHolder(binding: BrowseChannelItemBinding, listener: ViewHolderBindListener) :
            BindingViewHolder<BrowseChannelItemBinding>(binding, listener = listener)

        /**
         * Row whose selection checkbox is cb_add_member.
         */
        class ChannelItemHolder(binding: BrowseChannelBinding, listener: ViewHolderBindListener) :
            CheckBoxHolder<BrowseChannelBinding>(binding, 8, listener) {
            override fun getCheckBox(): CheckBox = itemView.findViewById<CheckBox>(R.id.cb_add_member)
        }

        companion object {
            /**
             * One diff callback shared by all ChannelAdapter instances.
             */
            private val diffCallback = ChannelDiffCallback()
        }
    }

    /**
     * Same layout as ChannelAdapter for projects: DEFAULT_VALUE gives a header, other view types a
     * checkbox row.
     */
    class ProjectAdapter(
        private val listener: ViewHolderBindListener
    ) : PagedSelectAdapter<BrowseProject,
            BindingViewHolder<out ViewDataBinding>>(diffCallback, listener) {
        override fun createBinding(
            parent: ViewGroup,
            viewType: Int
        ): BindingViewHolder<out ViewDataBinding> {
            return if (viewType == DEFAULT_VALUE) {
                val binding = ProjectHeaderBinding.inflate(LayoutInflater.from(parent.context), parent)
                ProjectHeaderHolder(binding, listener)
            } else {
                val binding = BrowseProjectBinding.inflate(LayoutInflater.from(parent.context), parent)
                ProjectItemHolder(binding, listener)
            }
        }
        override fun getItemViewType(position: Int): Int {
            // Requires every loaded item and its viewType to be non-null.
            return getItem(position)!!.viewType!!
        }

        /**
         * Rows are matched by prjID and counted unchanged only when the whole BrowseProject is
         * equal.
         */
        class ProjectDiffCallback : DiffUtil.ItemCallback<BrowseProject>() {
            override fun areItemsTheSame(old: BrowseProject, new: BrowseProject): Boolean {
                return old.prjID == new.prjID
            }

            override fun areContentsTheSame(
                old: BrowseProject,
                new: BrowseProject
            ): Boolean {
                return old == new
            }
        }

        companion object {
            private val diffCallback = ProjectDiffCallback()
        }
        class ProjectHeaderHolder(binding: ProjectHeaderBinding, listener: ViewHolderBindListener) :
            BindingViewHolder<ProjectHeaderBinding>(binding, listener = listener)

        /**
         * Row whose selection checkbox is cb_add_member.
         */
        class ProjectItemHolder(binding: BrowseProjectBinding, listener: ViewHolderBindListener) :
            CheckBoxHolder<BrowseProjectBinding>(binding, 8, listener) {
            override fun getCheckBox(): CheckBox = itemView.findViewById<CheckBox>(R.id.cb_add_member)
        }
    }

    /**
     * Always reports true.
     */
    override val isToggled: Boolean get() {
        return true
    }

    /**
     * Supplies the menu holding the done action handled in OnGhostMenuClick.
     */
    override val choices: Array<Int>
        get() = arrayOf(R.menu.action_done)

    companion object {
        // View type that both adapters treat as a header row.
        const val DEFAULT_VALUE = 0
    }
}
