/*
 * Shows one tab of search results. Tab 0 builds a mixed list in which each non-empty category gets
 * a header, up to two results and an Int marker; other tabs show one category's whole list, read
 * through SearchResult.getProperty(type). The result and the listeners are pushed in from outside,
 * through showSearchResult or the companion setters. SearchResultAdapter receives the fragment,
 * which as ViewHolderBindListener wires each row in onViewHolderBind, often after an asynchronous
 * workspace lookup. On tabs other than 0, scrolling near the bottom asks pagingListener for more,
 * and opening a result goes through openRefData's membership checks.
 */
package io.swit.functions.main.search

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.ui.callbacks.ChatMessageListener
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import app.databinding.SearchCategoryBinding
import io.swit.R
import io.swit.SwitApplication
import io.swit.base.abstracts.BaseFragment
import io.swit.base.customviews.RoundWorkspaceView
import io.swit.base.customviews.component.SwitButton
import io.swit.base.database.model.Asset
import io.swit.base.database.model.Channel
import io.swit.base.database.model.Chat
import io.swit.base.database.model.Company
import io.swit.base.database.model.Project
import io.swit.base.database.model.RefData
import io.swit.base.database.model.SearchAssets
import io.swit.base.database.model.SearchCategory
import io.swit.base.database.model.SearchResult
import io.swit.base.database.model.SearchResultContainer
import io.swit.base.database.model.Task
import io.swit.base.database.model.User
import io.swit.base.database.model.Workspace
import io.swit.viewmodels.CompanyViewModel
import io.swit.viewmodels.JoinedChannelViewModel
import io.swit.viewmodels.JoinedProjectViewModel
import io.swit.viewmodels.WorkspaceViewModel
import java.util.ArrayList
import kotlin.math.min
import app.channel.content.AssetAdapter
import app.search.adapter.SearchResultAdapter
import listeners.SearchItemListener
import listeners.SearchPagingListener
import listeners.SearchReloadListener
import app.dialog.ViewFlow
import org.koin.androidx.viewmodel.ext.android.viewModel
import search.listeners.SearchItemDecoration
import search.listeners.SearchListCommitCallback
import app.utils.suspendLaunchWhenCreatedOnNullable
import utils.runWhenAttached
import app.utils.onClick
import app.utils.onViewClick

class AllSearchTabFragment: BaseFragment(), ChatMessageListener, ViewHolderBindListener {

    /**
     * The setters only assign private fields and do not rebuild the list, so a result set here
     * shows on the next refreshList, for example from initView; showSearchResult assigns and
     * refreshes at once.
     */
    companion object{
        fun setItemListener(fragment: AllSearchTabFragment, listener: SearchItemListener) { fragment.itemListener = listener }

        fun setPagingListener(fragment: AllSearchTabFragment, listener: SearchPagingListener) { fragment.pagingListener = listener }

        fun setReloadListener(fragment: AllSearchTabFragment, listener: SearchReloadListener) { fragment.reloadListener = listener }

        fun setSearchResult(fragment: AllSearchTabFragment, result: SearchResult) { fragment.searchResult = result }

        /**
         * Extension on Fragment so it can use requireContext and getString, which needs the
         * fragment attached. It fills the chat row's text block, its single-media or multi-asset
         * area and an open graph card from the first og entry.
         */
        private fun Fragment.setChatViewHolderContent(itemView: View, chat: Chat){
            val msgLay = itemView.findViewById<ConstraintLayout>(R.id.searchMsgRichLay)
            msgLay.isVisible = !chat.isMsgEmpty
            val assets = chat.chatAssets ?: emptyList()
            val size = assets.size
            val og = chat.ogs?.firstOrNull()
            // With exactly one asset, the thumbnail of chat.asset picks the media card or else the
            // plain asset row; a null asset counts as having no thumbnail, so the asset row shows.
            itemView.findViewById<MaterialCardView>(R.id.searchMsgSingleMedia).isVisible = (size == 1) and (chat.asset?.hasThumbnail() ?: false)
            itemView.findViewById<ConstraintLayout>(R.id.searchMsgSingleMediaAsset).isVisible = (size == 1) and !(chat.asset?.hasThumbnail() ?: false)
            itemView.findViewById<ConstraintLayout>(R.id.searchMsgMultipleAsset).isVisible = size > 1
            if (size > 1) {
                // isImage is true only when every asset is an image; images go in a 4-column grid,
                // any mix goes in a vertical list.
                val isImage = chat.chatAssets?.all { it.isImage() } ?: false
                val adapter = AssetAdapter(isImage, chat.wsID)
                itemView.findViewById<RecyclerView>(R.id.asset_view).adapter = adapter
                // A recycled holder keeps decorations from its previous bind, so all are removed
                // before one is added again.
                itemView.findViewById<RecyclerView>(R.id.asset_view).run { while (itemDecorationCount > 0) removeItemDecorationAt(0) }
                if (isImage) {
                    itemView.findViewById<RecyclerView>(R.id.asset_view).layoutManager =
                        GridLayoutManager(requireContext(), 4)
                    // The decoration of an earlier bind was removed above, so a reused holder
                    // keeps one.
                    itemView.findViewById<RecyclerView>(R.id.asset_view).addItemDecoration(adapter.GridSpacingDecoration())
                } else {
                    itemView.findViewById<RecyclerView>(R.id.asset_view).layoutManager =
                        LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                    itemView.findViewById<RecyclerView>(R.id.asset_view).addItemDecoration(
                        adapter.BottomSpacingDecoration())
                }
                // At most the first four assets are listed. With 7 assets, 4 show and the button's
                // count is 3 (7 − 4); with 2 to 4 assets the text still gets a count of 0 or less,
                // but the button is hidden.
                adapter.submitList(assets.subList(0, min(4, size)))
                val btnViewAllFile = itemView.findViewById<Button>(R.id.btn_view_all_files)
                btnViewAllFile.isVisible = size > 4
                btnViewAllFile.text = getString(R.string.text_view_all_files, size - 4)
                // The click action receives the shown adapter, the full asset list and the button
                // itself.
                btnViewAllFile.onClick(UpdateAssetListAction(adapter, assets, btnViewAllFile))
            }
//            opengraph container
            itemView.findViewById<MaterialCardView>(R.id.searchMsgOGLay).isVisible = og != null
            if (og != null) {
                // The image loads only for a non-blank url; with a blank url the thumbnail and
                // divider are hidden below, so an image left over from a recycled row is not seen.
                if (!og.imgUrl.isBlank()) {
                    Glide.with(itemView.context)
                        .load(og.imgUrl)
                        .placeholder(R.drawable.ic_placeholder_rect)
                        .circleCrop()
                        .into(itemView.findViewById<ImageView>(R.id.searchMsgOGThumb))
                }
                itemView.findViewById<TextView>(R.id.searchMsgOGTitle).text = og.title
                itemView.findViewById<TextView>(R.id.searchMsgOGSubtitle).text = og.description
                // The play overlay shows only for og.type exactly "YOUTUBE" or "video",
                // case-sensitive.
                itemView.findViewById<ImageView>(R.id.searchMsgOGThumbPlay).isVisible = arrayOf("YOUTUBE", "video").contains(og.type)
                itemView.findViewById<TextView>(R.id.searchMsgOGTitle).isVisible = !og.title.isBlank()
                itemView.findViewById<TextView>(R.id.searchMsgOGSubtitle).isVisible = !og.description.isBlank()
                itemView.findViewById<ImageView>(R.id.searchMsgOGThumb).isVisible = !og.imgUrl.isBlank()
                itemView.findViewById<View>(R.id.ogDivider).isVisible = !og.imgUrl.isBlank()
                itemView.findViewById<ConstraintLayout>(R.id.searchMsgOG).onClick(BindOpenGraphAction(itemView,og))
            }

        }
    }

    /**
     * Koin viewModel delegates scope these view models to this fragment.
     */
    private val workspaceViewModel : WorkspaceViewModel by viewModel()
    val joinedChannelViewModel : JoinedChannelViewModel by viewModel()
    val joinedProjectViewModel : JoinedProjectViewModel by viewModel()
    val companyViewModel : CompanyViewModel by viewModel()

    /**
     * Lazy, so keyword is read from arguments on first use, which must come after the arguments
     * are set.
     */
    private val adapter: SearchResultAdapter by lazy {
        SearchResultAdapter(this, keyword)
    }

    // 0 is the tab that shows all result kinds
    private val type : Int by lazy {
        // A missing bundle or key gives 0, so such a fragment acts as the all-kinds tab.
        arguments?.getInt("type") ?: 0
    }

    /**
     * An empty keyword is used when no argument was given.
     */
    private val keyword: String by lazy {
        arguments?.getString("keyword") ?: ""
    }

    private var itemListener : SearchItemListener? = null

    private var pagingListener : SearchPagingListener? = null

    private var reloadListener : SearchReloadListener? = null

    /**
     * The latest result; refreshList reads it, and null gives an empty list or a null submission.
     */
    private var searchResult : SearchResult? = null

    override var layoutResource: Int? = R.layout.all_search_tab_fragment

    /**
     * Before the view exists, refreshList only submits to the adapter, since its view lookups are
     * null-safe; the company lookup then sets search-history visibility for this tab.
     */
    fun showSearchResult(searchResult: SearchResult){
        this.searchResult = searchResult
        refreshList()
        suspendLaunchWhenCreatedOnNullable(
            CompanyKeyLookup(this),
            UpdateSearchHistoryVisibility(type,this)
        )
    }

    override fun initView() {
        super.initView()

        setBaseView(view)
        // The divider row shows only on single-category tabs.
        requireView().findViewById<ConstraintLayout>(R.id.dividerLay).isVisible = type != 0

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.search_result_view)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(
            SearchItemDecoration(
                resources.getDimension(R.dimen.space_4),
                resources.getDimension(R.dimen.space_16),
                ContextCompat.getColor(requireContext(), R.color.neutral_colour_7)
            )
        )
        val nestedScrollView = requireView().findViewById<NestedScrollView>(R.id.nested_scroll_view)
        // Every scroll change is checked for paging.
        nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ -> loadMoreIfNeeded(v, scrollY) })

        // totalCount stays 0 until scheduleLayout stores the list's measured width; post runs
        // after layout so that the width is known. A non-zero value means an earlier view was
        // measured, so the list is rebuilt at once.
        if(adapter.totalCount == 0){
            recyclerView.post {
                scheduleLayout()
            }
        }else{
            refreshList()
        }

        suspendLaunchWhenCreatedOnNullable(
            CompanyKeyLookup(this),
            UpdateSearchHistoryVisibility(type,this)
        )
    }

    /**
     * Items are told apart by runtime type, matching what refreshList inserts: Int markers,
     * SearchCategory headers and SearchResultContainer results. The "" placeholder items match no
     * branch and get no wiring here.
     */
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        when{
            // The Int is the tab index added by addSection; a click passes it to setCurrentPage,
            // including -1.
            _item is Int->{
                //bind container view more button in category
                val btnCategory = holder.itemView.findViewById<SwitButton>(R.id.searchMoreBtn)

                btnCategory.onViewClick {
                    itemListener?.setCurrentPage(_item)
                }
            }
            _item is SearchCategory->{
                // A null company leaves the banner as it was; otherwise it shows only on the
                // header at adapter position 0 when the company is marked isSearchHistory.
                val bindView : (Company?)->Unit = { company ->
                    DataBindingUtil.findBinding<SearchCategoryBinding>(holder.itemView)?.let { dataBinding ->
                        company?.let {
                            dataBinding.upsellingLay.isVisible = company.isSearchHistory && holder.absoluteAdapterPosition == 0
                        }
                    }
                }
                suspendLaunchWhenCreatedOnNullable({ companyViewModel.getCompanyByKeyID(Company.getCompanyKeyID())}, bindView)
            }
            _item is SearchResultContainer<*>->{
                // data is the wrapped model, while the workspace ID comes from the container's
                // refData path.
                when(val data = _item.data){
                    is User->{
                        holder.itemView.onViewClick {
                            ViewFlow.startSettings(
                                bundleOf(
                                    "user_id" to data.userID,
                                    "user_type" to data.userType,
                                    "ws_id" to null,
                                    "callFrom" to "search"
                                )
                            )
                        }
                    }
                    is Channel -> {
                        // The lookup falls back to an empty Workspace, so the callback's workspace
                        // is non-null; wsName can still be null, hence the empty-string default
                        // for the channel name.
                        suspendLaunchWhenCreatedOnNullable({
                            workspaceViewModel.getSelectedWorkspace(_item.refData.path.wsID) ?: Workspace()
                        }, { workspace ->
                            holder.itemView.findViewById<TextView>(R.id.channel_name).text = workspace!!.wsName ?: ""
                            holder.itemView.onClick(AllSearchTabOpenChatRefAlt(this, _item, workspace))
                        })
                    }
                    is Project -> {
                        // Same workspace lookup as for channels; the round icon and click action
                        // also receive the workspace.
                        suspendLaunchWhenCreatedOnNullable({
                            workspaceViewModel.getSelectedWorkspace(_item.refData.path.wsID) ?: Workspace()
                        }, { workspace ->
                            holder.itemView.findViewById<TextView>(R.id.project_name).text = workspace!!.wsName
                            holder.itemView.findViewById<RoundWorkspaceView>(R.id.project_round_icon).setIntiWorkspace(workspace)
                            holder.itemView.onClick(AllSearchTabOpenTaskRefAlt(this, _item, workspace))
                        })
                    }
                    is SearchAssets->{
                        // Each search asset is copied into an Asset carrying the result's userID
                        // and wsID, then the current activity opens the list at index 0.
                        holder.itemView.onViewClick{
                            val list = ArrayList<Asset>()
                            data.assets.forEach {asst ->
                                list.add(Asset(asst.assetID,asst.created,fileMime = asst.fileMime,fileName = asst.fileName,
                                filePath = asst.filePath,fileSize = asst.fileSize,saveLoc = asst.saveLoc,preview = asst.preview, thumbnail = asst.thumbnail,
                                userID = data.userID, wsID = data.wsID))
                            }
                            SwitApplication.getInstance().currentActivity.openFile(list, 0, "data")

                        }
                    }
                    is Task->{
                        // Task rows get the workspace name and open through
                        // AllSearchTabOpenTaskRef once the lookup returns.
                        suspendLaunchWhenCreatedOnNullable({
                            workspaceViewModel.getSelectedWorkspace(_item.refData.path.wsID) ?: Workspace()
                        }, { workspace ->
                            holder.itemView.findViewById<TextView>(R.id.task_ws_name).text = workspace!!.wsName
                            holder.itemView.onClick(AllSearchTabOpenTaskRef(this, _item, workspace))
                        })
                    }
                    is Chat->{
                        suspendLaunchWhenCreatedOnNullable({
                            workspaceViewModel.getSelectedWorkspace(_item.refData.path.wsID) ?: Workspace()
                        }, { workspace ->
                            holder.itemView.findViewById<TextView>(R.id.comment_ws_name).text = workspace!!.wsName
                            holder.itemView.onClick(AllSearchTabOpenChatRef(this, _item, workspace))

                            // Rich chat content is filled only after the workspace lookup returns,
                            // in the same callback.
                            this@AllSearchTabFragment.setChatViewHolderContent(holder.itemView, data)
                        })
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the list for the current tab and updates the empty box; the empty text and the
     * reload button, which clears the query input, are set on every call.
     */
    private fun refreshList(){
        view?.findViewById<TextView>(R.id.empty_or_error_alt)?.text = getString(R.string.text_no_result)
        view?.findViewById<SwitButton>(R.id.btn_reload_empty_or_error)?.let {
            it.onViewClick {
                reloadListener?.clearQueryInput()
            }
        }

        when (type) {
            0 -> {
                // A null result submits null; once committed, the list runs its layout animation.
                adapter.submitList(
                    searchResult?.let { result ->
                        val items = ArrayList<Any>()
                        @Suppress("RemoveRedundantQualifierName")
                        result.apply {
                            // Sections appear in a fixed order (messages, DMs, tasks, files,
                            // channels, projects, members), each with its server count from
                            // metaData.cnt and its tab ID.
                            items.addSection(msg, R.string.msg, metaData.cnt.msg, "msg")
                            items.addSection(dmAsChat, R.string.d_m, metaData.cnt.dm, "dm")
                            items.addSection(task, R.string.task, metaData.cnt.task, "task", hasIcon = true)
                            items.addSection(file, R.string.file, metaData.cnt.file, "file")
                            items.addSection(ch, R.string.ch, metaData.cnt.ch, "ch", hasIcon = true)
                            items.addSection(prj, R.string.prj, metaData.cnt.prj, "prj", hasIcon = true)
                            items.addSection(memberAsUser, R.string.member, metaData.cnt.member, "member")
                        }
                        items
                    }
                ){ view?.findViewById<RecyclerView>(R.id.search_result_view)?.scheduleLayoutAnimation() }
                view?.findViewById<ConstraintLayout>(R.id.box_empty_or_error)?.run {
                    // The box shows only when the total count is exactly 0; with a null result the
                    // chain yields null, which is not 0, so the box stays hidden.
                    isGone = this@AllSearchTabFragment.searchResult?.metaData?.cnt?.all != 0
                }
            }
            else -> {
                val searchResultList = searchResult?.let {
                    // getProperty(type) selects the field of the result for this tab; its value is
                    // copied into a new list so the insert below leaves the result untouched.
                    ArrayList(SearchResult.getProperty(type).get(it) as Collection<Any>)
                } ?: ArrayList()
                // tabs 3, 5 and 6 begin with an empty placeholder item
                if (searchResultList.isNotEmpty() && arrayOf(3, 5, 6).contains(type)) {
                    searchResultList.add(0,"")
                }
                adapter.submitList(searchResultList.toList(),SearchListCommitCallback(this))
                // On these tabs the empty box follows the list itself, so a null result also shows
                // it.
                view?.findViewById<ConstraintLayout>(R.id.box_empty_or_error)?.isVisible = searchResultList.isEmpty()
            }
        }
    }

    /**
     * Stores the measured width in totalCount, or 0 if the view is gone, then rebuilds.
     */
    private fun scheduleLayout(){
        adapter.totalCount = view?.findViewById<RecyclerView>(R.id.search_result_view)?.measuredWidth ?: 0
        refreshList()
    }

    /**
     * Does nothing; rebuilds come only from showSearchResult, initView and scheduleLayout.
     */
    override fun refresh() {
    }

    // adds a category header, up to two results and either a "more" tab index or -1
    private fun ArrayList<Any>.addSection(
        list: List<Any>,
        @StringRes resId: Int,
        total: Int,
        tabId: String,
        hasIcon : Boolean = false
    ){
        // An empty list adds nothing, not even a header, whatever the total.
        if(list.isNotEmpty()){
            val title = getString(resId)
            add(SearchCategory(title,total))
            // Takes at most two results, bounded by the server total and the list size, so a list
            // longer than total is cut to total and a total above the list size takes the list.
            addAll(list.subList(0,minOf(2,total,list.size)))
            // For example, total 5 with an icon gives a header, two results, a "" placeholder and
            // the tab index; total 2 gives a header, up to two results and -1.
            if(total > 2){
                if(hasIcon){
                    this.add("")
                }
                // Appends the index of this category's tab so the Int binding can switch to it;
                // indexOf yields -1 when the tab is not shown (not in tabIDs), which then binds like
                // a section with no "more" tab.
                this.add(AllSearchFragment.tabIDs.indexOf(tabId))
            }else{
                this.add(-1)
            }
        }
    }

    /**
     * Only tabs other than 0 page, once within 500 px of the end: with 3000 px of content in a
     * 1000 px viewport it fires from scrollY 1500. It fires on each scroll event in that zone, so
     * pagingListener is called repeatedly.
     */
    private fun loadMoreIfNeeded(scrollView: NestedScrollView, scrollY : Int) {
        // Returns when the view or the result list is missing.
        view?.findViewById<RecyclerView>(R.id.search_result_view) ?: return
        if (type != 0 && scrollY + 500 >= scrollView.getChildAt(0).measuredHeight - scrollView.measuredHeight){
            pagingListener?.searchCurrentTab()
        }
    }

    internal fun openRefInWorkspace(data: RefData, workspace: Workspace, refID: String) {
        // The join action runs only while the fragment is attached.
        runWhenAttached(WorkspaceJoinAction(workspace, data, this, refID))
    }

    /**
     * Channel-type refs check channel membership before opening, project-type refs check project
     * membership, "mytask" opens without a check, and any other type is passed to
     * ViewFlow.handleRefDataLink.
     */
    internal fun openRefData(workspace: Workspace?, data: RefData) {
        when (data.type) {
            "idea_comment", "chat_comment", "chat", "idea", "channel", "comment" -> {
                val openChannelRef = OpenRefDataAction(data, this)
                joinedChannelViewModel.getIsJoinChannel(
                    data.path.wsID, data.path.chID,
                    GuestAccessCheckCallback(openChannelRef, this, workspace, data)
                )
            }
            "project", "task", "task_comment" -> {
                val openProjectRef = OpenRefDataAltAction(data, this)
                val prjID = data.path.prjID
                if (prjID == "mytask") {
                    openProjectRef()
                    return
                }
                joinedProjectViewModel.getIsJoinProject(
                    data.path.wsID, prjID,
                    JoinProjectResultHandler(this, openProjectRef, data, prjID)
                )
            }
            else -> ViewFlow.handleRefDataLink(data.type, data, requireActivity())
        }
    }
}
