/*
 * Shows one tab of saved bookmarks (channel, project, DM or approval items) inside a parent
 * SavedContainFragment, and opens the bookmarked target when an item is tapped. The tab type comes
 * from the "type" argument, and list loads go through SavedViewModel.getSavedList. Paged results
 * come back through the observer set up by observeLiveData and pass to onListChanged, which
 * toggles the offline, empty and shimmer views and submits the list to the adapter matching this
 * fragment's tab index. Each row is filled in onViewHolderBind from the item's parseValue, with
 * delete, navigation and attachment expand/collapse wired per row. The parent fragment must be a
 * SavedContainFragment, because getParentContainer casts to it.
 */
package io.swit.functions.saved
import app.di.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

import app.ui.list.AssetListAdapter
import app.ui.list.SavedListAdapter
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.BindingViewHolder
import app.binding.SwipeActionCallback
import app.binding.ViewHolderBindListener
import app.ui.callbacks.ListHost
import app.ui.callbacks.Toggleable
import com.facebook.shimmer.ShimmerFrameLayout
import io.swit.R
import io.swit.SwitApplication
import io.swit.base.abstracts.BaseFragment
import io.swit.base.customviews.markdown.RichTextFormatView
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.Saved
import io.swit.base.database.model.SavedApprovalValue
import io.swit.base.database.model.SavedChannelValue
import io.swit.base.database.model.SavedDmValue
import io.swit.base.database.model.SavedProjectValue
import io.swit.base.database.model.User
import io.swit.viewmodels.AccountUserViewModel
import io.swit.viewmodels.SavedViewModel
import app.dialog.ViewFlow
import app.ui.workspace.RichTextBindingAdapters
import app.utils.NetworkReceiver
import io.swit.util.ViewUtils.onClick

class SavedContentFragment : BaseFragment(),
    Toggleable,
    ViewHolderBindListener,
    ListHost {

    /**
     * Backing field for the overridable layoutResource property, so the layout can be replaced
     * before the view is inflated.
     */
    private var layoutResourceId: Int? = R.layout.saved_content_fragment

    /**
     * There are four adapters, one per bookmark type. Each is created lazily with this fragment as
     * its bind listener, so onViewHolderBind fills every row.
     */
    private val channelAdapter: SavedListAdapter by lazy {
        SavedListAdapter(this)
    }

    private val projectAdapter: SavedListAdapter by lazy {
        SavedListAdapter(this)
    }

    private val dmAdapter: SavedListAdapter by lazy {
        SavedListAdapter(this)
    }

    private val approvalAdapter: SavedListAdapter by lazy {
        SavedListAdapter(this)
    }

    val viewModel: SavedViewModel by lazy {
        this.getViewModel(SavedViewModel::class, null, null)
    }

    /**
     * Picks the adapter by the tab's viewType string. Any type other than channel, project or DM,
     * including an unknown one, falls back to the approval adapter.
     */
    private fun getCurrentAdapter(): SavedListAdapter {
        return when (viewType) {
            Saved.TYPE_CHANNEL -> channelAdapter
            Saved.TYPE_PROJECT -> projectAdapter
            Saved.TYPE_DM -> dmAdapter
            else -> approvalAdapter
        }
    }

    /**
     * Starts true and is set to false only through clearInitialLoad.
     */
    internal var initialLoad = true

    internal val listController by lazy { SavedListController(this) }

    /**
     * Read once from the fragment arguments. It defaults to "ch" when the arguments or the "type"
     * key are missing.
     */
    val viewType by lazy {
        arguments?.getString("type") ?: "ch"
    }

    /**
     * Built on first access, so it needs resources to be available at that point. The second
     * argument is DEFAULT_INDEX and the third is half the screen width; on a 1080 px wide screen
     * that is 540f.
     */
    val bindingAdapter by lazy {
        SwipeActionCallback(
            R.id.item_saved,
            DEFAULT_INDEX,
            resources.displayMetrics.widthPixels / 2f,
            SavedTabSelectedHandler(this)
        ).apply {
            // If the view does not exist yet or the label has not been measured, this gives
            // DEFAULT_INDEX (0), so the threshold becomes 0f.
            val swipePaddingStart = this@SavedContentFragment.view?.findViewById<TextView>(R.id.tv_swipe_action)?.measuredWidth ?: DEFAULT_INDEX
            swipeThreshold = swipePaddingStart.toFloat()
        }
    }

    override fun initView() {
        super.initView()
        setBaseView(view)

        val recyclerView = getRecyclerView()
        // Item animations are turned off for this list.
        recyclerView.itemAnimator = null
        // Any touch on the list resets a pending swiped item. The listener returns false so the
        // touch still reaches the RecyclerView for scrolling and clicks.
        recyclerView.setOnTouchListener { _, _ ->
            refreshRecycler()
            return@setOnTouchListener false
        }

        // Pull-to-refresh asks the view model to refresh its existing live data instead of
        // starting a new typed fetch.
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl_saved_list).setOnRefreshListener {
            refreshViewModel()
        }

        val notifyError = ShowRetryDialogAction(this@SavedContentFragment)

        // The refresh button lives inside the offline hand-over overlay. Its click runs the
        // retry-dialog action wrapped in FunctionWrapperAction.
        val refreshButton = requireView().findViewById<View>(R.id.handOverLay).findViewById<View>(R.id.refreshBt)
        onClick(refreshButton, FunctionWrapperAction(notifyError))
    }

    /**
     * With no value loaded yet, this does a full typed fetch through refresh(). Otherwise it only
     * refreshes the live data that is already loaded.
     */
    fun reloadItems() {
        if (viewModel.objMutableLiveData.value == null) {
            refresh()
        } else {
            viewModel.refreshLiveData()
        }
    }

    /**
     * Maps the numeric action to a bookmark type: 1 gives project, and any other value, such as 0
     * or 2, gives channel. The fetch is then forced with reloadItems set to true.
     */
    fun reloadForType(action: Int, types: Array<String>) {
        val type = when (action) {
            1 -> Saved.TYPE_PROJECT
            else -> Saved.TYPE_CHANNEL
        }
        fetchSavedList(types, true, type)
    }

    /**
     * Clears a half-swiped row on the main list, passing true as the second argument.
     */
    private fun refreshRecycler() {
        bindingAdapter.resetPendingItem(requireView().findViewById<RecyclerView>(R.id.recyclerView), true)
    }
    private fun refreshViewModel() {
        viewModel.refreshLiveData()
    }

    /**
     * Passes the arguments to the view model in a different order: type, then tags, reload flag
     * and load-more flag. Both the tags and the type default to empty values.
     */
    internal fun fetchSavedList(tags: Array<String> = emptyArray(), reloadItems: Boolean, type: String = "", loadMore: Boolean = false) {
        viewModel.getSavedList(type, tags, reloadItems, loadMore)
    }

    companion object {

        const val DEFAULT_INDEX = 0

        /**
         * The offline overlay appears only when the list is null or empty and the network status
         * says it is disconnected. A missing status counts as connected, so the empty view is
         * shown instead.
         */
        private fun onListChanged(instance: SavedContentFragment, it: PagedList<Saved>?) {

            var showHandOver = false
            if (it.isNullOrEmpty()) {
                val isConnected = NetworkReceiver.getStatusLiveData().value?.isConnected() ?: true
                showHandOver = !isConnected
            }

            if (showHandOver) {
                instance.setHandOverVisible(true)
            } else {
                instance.setHandOverVisible(false)
                // "it?.isEmpty() != false" is true for both a null list and an empty list, so the
                // empty view appears in both cases and is hidden only when there are items.
                instance.getParentContainer().view?.findViewById<ConstraintLayout>(R.id.saved_empty_view)?.visibility = if ((it?.isEmpty() != false)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            // The loading shimmer is stopped and hidden whatever the result, including on the
            // offline path.
            val parentContainer = instance.getParentContainer()
            parentContainer.view?.findViewById<ShimmerFrameLayout>(R.id.saved_shimmer_layout)?.stopShimmer()
            parentContainer.view?.findViewById<ConstraintLayout>(R.id.saved_shimmer_empty_view)?.visibility = View.GONE

            val scrollToTop = ScrollToTopAction(instance)
            // The adapter is picked by this fragment's own tab position (as SavedContentLoadAction
            // attached it), so a list delivered while another tab is selected still lands in it.
            when (instance.getParentContainer().tabs.indexOfFirst { tab -> tab.second === instance }) {
                // If this fragment is not in the parent's tabs (index -1), no adapter gets the
                // list. The scroll-to-top action runs only after the adapter has committed the new
                // list.
                0 -> instance.channelAdapter.submitList(it) { scrollToTop() }
                1 -> instance.projectAdapter.submitList(it) { scrollToTop() }
                2 -> instance.dmAdapter.submitList(it) { scrollToTop() }
                3 -> instance.approvalAdapter.submitList(it) { scrollToTop() }
            }
        }

        /**
         * Index 0 to 2 map to channel, project and DM. Any other index, negative ones included,
         * returns the approval adapter.
         */
        internal fun getAdapterByIndex(instance: SavedContentFragment, index: Int): SavedListAdapter {
            return when (index) {
                0 -> instance.channelAdapter
                1 -> instance.projectAdapter
                2 -> instance.dmAdapter
                else -> instance.approvalAdapter
            }
        }

        /**
         * The position is read against the adapter for this fragment's viewType, not against a tab
         * index. The lookup can give null for an unloaded placeholder, and the view model receives
         * whatever is returned.
         */
        internal fun deleteBookmarkAt(instance: SavedContentFragment, position: Int) {
            val target = instance.getCurrentAdapter().currentList?.get(position)
            instance.viewModel.deleteBookmark(target, RecyclerRefreshTwo(instance))
        }

        /**
         * An outcome row hides the normal content view and shows the outcome frame, bound to the
         * item's rich text. A non-outcome row hides the frame and shows the content for every type
         * except project. _item must be a Saved, or the cast throws.
         */
        private fun bindOutcome(detailView: RichTextFormatView, container: View, _item: Any?, isOutcome: Boolean) {
            if (isOutcome) {
                detailView.visibility = View.GONE
                val richRecyclerView = container.findViewById<FrameLayout>(R.id.outComeLay)
                richRecyclerView.visibility = View.VISIBLE
                val rt = container.findViewById<RichTextFormatView>(R.id.rich_outcome)
                with(RichTextBindingAdapters) { rt.bindRichText((_item as Saved).rich) }
            } else {
                detailView.visibility = if ((_item as Saved).bookmarkType == Saved.TYPE_PROJECT) View.GONE else View.VISIBLE
                val recyclerView = container.findViewById<FrameLayout>(R.id.outComeLay)
                recyclerView.visibility = View.GONE
            }

        }

        internal fun clearInitialLoad(instance: SavedContentFragment) {
            instance.initialLoad = false
        }

        /**
         * The observer is tied to this fragment's lifecycle, so LiveData delivers only while the
         * fragment is at least started and removes the observer once it is destroyed.
         */
        internal fun observeLiveData(instance: SavedContentFragment) {
            val liveData = instance.viewModel.liveData
            val lifecycleOwner = instance
            val observer = Observer<ResultState<PagedList<Saved>>>(SavedStateObserver(instance))
            liveData.observe(lifecycleOwner, observer)
        }
    }

    /**
     * Throws ClassCastException if this fragment is hosted by any other parent, and fails if there
     * is no parent.
     */
    internal fun getParentContainer() = parentFragment as SavedContainFragment

    internal fun submitPagedList(list: PagedList<Saved>?) = onListChanged(this, list)

    private fun setHandOverVisible(visible: Boolean) {
        // View.findViewById checks the view itself first, so the inner lookup with the same id
        // returns the overlay found by the outer lookup.
        requireView().findViewById<View>(R.id.handOverLay)
                .findViewById<ConstraintLayout>(R.id.handOverLay).apply {
                    this.visibility = if (visible) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
    }

    override fun getRecyclerView(): RecyclerView {
        return requireView().findViewById(R.id.recyclerView)
    }

    /**
     * Two fully qualified broadcast action names are exposed to the base class.
     */
    override val items: List<String> get() = listOf(
        "io.swit.base.consts.BROADCAST.EMOJI_DOWNLOADED",
        "io.swit.base.consts.BROADCAST.USER_SETTED"
    )

    override fun refreshList() {
    }

    override var layoutResource: Int?
        get() {
            return layoutResourceId
        }
        set(layoutResource) {
            layoutResourceId = layoutResource
        }

    /**
     * The fragment always reports itself as toggled.
     */
    override val isToggled: Boolean
        get() = true

    /**
     * A non-forced fetch of this tab's type with no tags.
     */
    override fun refresh() {
        fetchSavedList(emptyArray(), reloadItems = false, type = viewType)
    }

    /**
     * Only SavedViewHolder rows are filled in here. Every holder, of any type, still goes through
     * restoreItem at the end.
     */
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        if (holder is SavedListAdapter.SavedViewHolder) {
            _item as Saved

            holder.itemView.apply {
                val closeBtn = findViewById<View>(R.id.cancelLay)
                onClick(closeBtn) {
                        // The item's position is found in the adapter for its own bookmarkType. A
                        // null list gives 0, and an item not in the list gives -1, which stops the
                        // delete on the next line.
                        val position = when (_item.bookmarkType) {
                            Saved.TYPE_CHANNEL -> channelAdapter.currentList?.indexOf(_item) ?: 0
                            Saved.TYPE_PROJECT -> projectAdapter.currentList?.indexOf(_item) ?: 0
                            Saved.TYPE_DM -> dmAdapter.currentList?.indexOf(_item) ?: 0
                            Saved.TYPE_APPROVAL -> approvalAdapter.currentList?.indexOf(_item) ?: 0
                            else -> 0
                        }
                        if (position < 0) return@onClick

                        // The item to delete is then looked up at that position in the adapter for
                        // this fragment's viewType.
                        viewModel.deleteBookmark(getCurrentAdapter().currentList?.get(position), RecyclerRefreshOne(this@SavedContentFragment))
                }

                // ===== Setting content ======
                val rtfv = findViewById<RichTextFormatView>(R.id.tv_content)
                rtfv.maxLines = 3

                // Gives the rich text view the main list's measured width, or 0 if the list has
                // not been measured yet.
                rtfv.setParentWidth(this@SavedContentFragment.view?.findViewById<RecyclerView>(R.id.recyclerView)?.measuredWidth ?: 0)

                // Approval rows show their title. All other types show the view model's parsed
                // version of the rich content.
                with(RichTextBindingAdapters) { rtfv.bindRichText(when (_item.bookmarkType) {
                    Saved.TYPE_APPROVAL -> {
                        _item.title
                    }
                    else -> {
                        viewModel.getParseData(_item.rich)
                    }
                }) }
                // The content is hidden only when the title is empty and rich is non-null but
                // empty. A null rich keeps the view visible.
                val isTaskContentEmpty = _item.title.isEmpty() && _item.rich?.isEmpty() == true

                rtfv.visibility = when (isTaskContentEmpty) {
                    true -> View.GONE
                    false -> View.VISIBLE
                }

                val targetContainer = findViewById<ConstraintLayout>(R.id.container)
                // Only channel and DM items can be outcome rows, based on their parsed isOutcome
                // flag. Every other type binds as a normal row.
                when (_item.bookmarkType) {
                    Saved.TYPE_CHANNEL -> {
                        val parse = _item.parseValue as SavedChannelValue
                        bindOutcome(detailView = rtfv, container = this, _item = _item, isOutcome = parse.isOutcome)
                    }
                    Saved.TYPE_DM -> {
                        val parse = _item.parseValue as SavedDmValue
                        bindOutcome(detailView = rtfv, container = this, _item = _item, isOutcome = parse.isOutcome)
                    }
                    else -> {
                        bindOutcome(detailView = rtfv, container = this, _item = _item, isOutcome = false)
                    }
                }

                onClick(targetContainer) {
                    when (_item.bookmarkType) {
                        Saved.TYPE_APPROVAL -> {
                            val approval = _item.parseValue as SavedApprovalValue
                            val approvalBundle = Bundle().apply {
                                this.putString("approvalId", approval.approvalID)
                            }

                            // A draft approval opens on the create-document destination with the
                            // toolbar hidden. Other statuses open with only the approvalId.
                            if (approval.status == SavedApprovalValue.APPROVAL_DRAFT) {
                                approvalBundle.putInt("start_destination", R.id.navigation_create_doc)
                                approvalBundle.putBoolean("isHideToolbar", true)
                            }
                            ViewFlow.startApprovalActivity(approvalBundle)
                        }
                        Saved.TYPE_CHANNEL -> {

                            val channelParseValue = _item.parseValue as SavedChannelValue
                            val bundle = bundleOf(
                                "change_channel" to "",
                                "open_channel_detail" to channelParseValue.chID
                            )

                            // Links of type "idea" open the idea detail and list. Any other link
                            // opens the message in the channel chat.
                            if (_item.switLink.type == "idea") {
                                bundle.putString("open_idea_detail", channelParseValue.msgID)
                                bundle.putString("open_idea_list", "")
                            } else {
                                bundle.putString("open_channel_detail_chat", channelParseValue.msgID)
                            }

                            ViewFlow.launchWithFlow(
                                bundle = bundle,
                                wsID = channelParseValue.wsID,
                                chID = channelParseValue.chID,
                                entityType = 2,
                                activity = activity
                            )
                        }
                        Saved.TYPE_PROJECT -> {
                            val prjParseValue = _item.parseValue as SavedProjectValue

                            val bundle = bundleOf(
                                "change_project" to "",
                                "open_project_detail" to if (prjParseValue.prjID.isEmpty()) "mytask" else prjParseValue.prjID,
                                "open_task_detail" to prjParseValue.taskID
                            )

                            ViewFlow.launchWithFlow(
                                bundle = bundle,
                                wsID = prjParseValue.wsID,
                                prjID = if (prjParseValue.prjID.isEmpty()) "mytask" else prjParseValue.prjID,
                                entityType = 3,
                                activity = activity
                            )
                        }
                        Saved.TYPE_DM -> {
                            val dmParseValue = _item.parseValue as SavedDmValue

                            val bundle = bundleOf(
                                "is_push" to false,
                                "open_room_detail_chat" to dmParseValue.contentID,
                                "change_valvidex" to ""
                            )
                            // DM navigation passes an empty workspace id, uses the room id as
                            // chID, and passes a null activity.
                            ViewFlow.launchWithFlow(
                                bundle = bundle,
                                wsID = "",
                                chID = dmParseValue.roomID,
                                entityType = 4,
                                activity = null
                            )
                        }
                        else -> {
                        }
                    }

                }
                // ===== Setting content ===========

                // 파일 목록 보여줌 ...
                val container2 = findViewById<FrameLayout>(R.id.container2)
                // Rows are recycled, so the file container's visibility is set again on every bind
                // from the open flag stored on the item.
                container2.visibility = when (_item.isOpen) {
                    true -> {
                        View.VISIBLE
                    }
                    false -> {
                        View.GONE
                    }
                }

                val recyclerView = findViewById<RecyclerView>(R.id.recyclerView2)
                val usedMemberName = findViewById<TextView>(R.id.tx_content)

                // tapping this area behaves like tapping the item itself
                val closeOpenFile = findViewById<View>(R.id.btn_open_file)
                closeOpenFile.setOnClickListener {
                    targetContainer.performClick()
                }

                val targetSender = findViewById<View>(R.id.tx_sender)
                val sortName = findViewById<TextView>(R.id.sort_name)
                // Visibility depends on the tab's viewType, not the item's type, so every row on
                // the DM tab hides the sender and the sort name.
                targetSender.visibility = when (viewType != Saved.TYPE_DM) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }
                sortName.visibility = when (viewType != Saved.TYPE_DM) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }
                // The color is reset on each bind because the approval branch below recolors this
                // recycled view by status.
                sortName.setTextColor(ContextCompat.getColor(requireContext(), R.color.switb400))

                val constraintLayoutAttachment: ConstraintLayout = findViewById(R.id.constraint_asset)
                val fileSize = findViewById<TextView>(R.id.fileSize)
                val _arrowTv: ConstraintLayout = findViewById(R.id.layout_collapse_file)
                // Only the first attachment is checked. A row shows the attachment block when that
                // attachment's type is "asset".
                val attachment = _item.attachmentValues.firstOrNull()
                // apply returns its non-null receiver, so the run block executes only when there
                // is no attachment or its type is not "asset".
                attachment?.takeIf { it.attachmentType == "asset" }?.apply {
                    constraintLayoutAttachment.visibility = View.VISIBLE

                    // 미리보기 이미지를 어댑터 등록
                    val assetList = ArrayList(assets())
                    val assetAdapter = AssetListAdapter(this@SavedContentFragment).apply {
                        submitList(assetList)
                    }
                    // Uses the plural string for more than one asset, so 3 assets give file_counts
                    // with 3, and 1 asset gives file_count with 1.
                    fileSize?.text = when (assetList.size > 1) {
                        true -> {
                            getString(R.string.file_counts, assetList.size)
                        }
                        false -> {
                            getString(R.string.file_count, assetList.size)
                        }
                    }

                    recyclerView.adapter = assetAdapter
                } ?: run {
                    constraintLayoutAttachment.visibility = View.GONE
                }

                // The end icon matches the item's current open state, so a recycled row shows the
                // right arrow before any tap.
                fileSize.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, when (_item.isOpen) {
                        true -> {
                            R.drawable.file_open_symbol_xl
                        }
                        false -> {
                            R.drawable.file_close_symbol_xl
                        }
                    }, 0
                )

                // 여기는 파일 열었다 닫았다 가능!
                fun openContainer() {
                    // The open flag is stored on the Saved item, not the view, so the expanded
                    // state survives scrolling and rebinding.
                    _item.isOpen = !_item.isOpen

                    container2.visibility = when (_item.isOpen) {
                        true -> View.VISIBLE
                        false -> View.GONE
                    }

                    val endIcon = when (_item.isOpen) {
                        true -> R.drawable.file_open_symbol_xl
                        false -> R.drawable.file_close_symbol_xl
                    }

                    fileSize.setCompoundDrawablesWithIntrinsicBounds(0, 0, endIcon, 0)
                }

                onClick(_arrowTv) {
                    openContainer()
                }

                // parse data value in content and reflect on view
                var value = ""

                when (val item = _item.parseValue) {
                    is SavedChannelValue -> {
                        usedMemberName.text = item.chName
                        sortName.text = item.wsName
                    }
                    is SavedProjectValue -> {
                        // A null or empty project id, or the literal "mytask", shows the
                        // no-project label instead of prjName.
                        usedMemberName.text = when (item.prjID.isNullOrEmpty() || item.prjID == "mytask") {
                            true -> getString(R.string.no_project) // 내작업 일 때
                            false -> {
                                item.prjName
                            }
                        }

                        sortName.text = item.wsName
                    }
                    is SavedDmValue -> {
                        // For a "direct message" room, roomName is used as a user id and looked up
                        // to get the display name.
                        when (item.roomType == "direct message") {
                            true -> {
                                usedMemberName.text =
                                    AccountUserViewModel.findUser(item.roomName).userName
                            }
                            else -> {
                                // A group room with no name uses its members' user names joined
                                // with ", ", so two members give "NameA, NameB". If the current
                                // user is the only member, the me_and string is formatted with
                                // that user's name instead.
                                if (item.roomName.isEmpty()) {
                                    val members = item.members
                                    value = members.map {
                                        AccountUserViewModel.findUser(it)
                                    }.run {
                                        if (members.contains(User.currentUserID) && members.size == 1) {
                                            SwitApplication.appContextHelper.getContext().getString(R.string.me_and, first().userName)
                                        } else {
                                            map {
                                                it.userName
                                            }.joinToString(", ")
                                        }

                                    }
                                    usedMemberName.text = value
                                } else {
                                    usedMemberName.text = item.roomName
                                }
                            }
                        }
                    }
                    is SavedApprovalValue -> {
                        // An empty template name falls back to the mob_none_use string.
                        usedMemberName.text = item.templateName.ifEmpty { getString(R.string.mob_none_use) }
                        // Pending, approved and rejected each get their own chip text and color.
                        // Any other status uses the draft label in switb500.
                        when (item.status) {
                            SavedApprovalValue.APPROVAL_PENDING -> {
                                sortName.text = getString(R.string.approval_chip_pending)
                                sortName.setTextColor(ContextCompat.getColor(requireContext(), R.color.switYellow500))
                            }
                            SavedApprovalValue.APPROVAL_APPROVED -> {
                                sortName.text = getString(R.string.approval_chip_approved)
                                sortName.setTextColor(ContextCompat.getColor(requireContext(), R.color.switGreen500))
                            }
                            SavedApprovalValue.APPROVAL_REJECTED -> {
                                sortName.text = getString(R.string.approval_chip_rejected)
                                sortName.setTextColor(ContextCompat.getColor(requireContext(), R.color.switRed500))
                            }
                            else -> {
                                sortName.text = getString(R.string.approval_draft)
                                sortName.setTextColor(ContextCompat.getColor(requireContext(), R.color.switb500))
                            }
                        }
                    }
                }
            }

        }

        // Called for every bound holder, not only saved rows.
        bindingAdapter.restoreItem(holder)
    }
}
