/*
 * Shows the user's bookmarks in a list that runs in one of two modes, chosen by the view-flow
 * entity. In channel mode, data comes from BookmarkViewModel and filter chips are shown. In chat
 * mode, data comes from ChatViewModel's bookmark observer and the filter row is hidden.
 * onViewCreated wires the chips, recycler and refresh button, then calls loadData, which
 * subscribes to the view flow on its first call and only re-requests data afterwards. The stored
 * viewFlowEntity is read by applyFilter, refresh and onViewHolderBind; per-row IO lookups are
 * tracked in bindJobs and cancelled on rebind and in onDestroyView.
 */
package io.swit.functions.bookmark

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import app.binding.ViewHolderBindListener
import app.binding.BindingViewHolder
import io.swit.base.customviews.BottomMenuSheet
import io.swit.base.database.model.Bookmark
import io.swit.base.database.model.Channel
import io.swit.base.database.model.ChatLoadData
import io.swit.base.database.model.User
import io.swit.base.database.model.UserChat
import io.swit.base.database.model.ViewFlowEntity
import io.swit.common.helpers.ActionRouter
import io.swit.common.helpers.CoroutineLauncher
import io.swit.common.interfaces.ScreenView
import app.utils.onViewClick
import io.swit.functions.bookmark.adapter.BookmarkListAdapter
import io.swit.functions.bookmark.adapter.BookmarkListAdapter.BookmarkViewHolder
import io.swit.base.customviews.ChatViewHolder
import io.swit.viewmodels.ValviDexListViewModel
import io.swit.viewmodels.BookmarkViewModel
import io.swit.viewmodels.BookmarksData
import io.swit.viewmodels.ChatViewModel
import io.swit.viewmodels.ViewFlowViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class BookmarksFragment : BaseFragment(), ScreenView, ViewHolderBindListener {

    override val layoutResId: Int? = R.layout.fragment_bookmarks

    /**
     * Both sharedViewModel delegates are activity-scoped through Koin, so their LiveData and
     * filter state outlive this fragment; the two viewModel delegates below belong to this
     * fragment alone.
     */
    private val viewFlowViewModel: ViewFlowViewModel by sharedViewModel()
    private val bookmarkViewModel: BookmarkViewModel by sharedViewModel()
    private val chatViewModel: ChatViewModel by viewModel()
    private val valviDexListViewModel: ValviDexListViewModel by viewModel()

    /**
     * Whether this lateinit field is initialized is what loadData uses to tell its first call from
     * later ones.
     */
    private lateinit var bookmarkViewFlowObserver: LiveData<ViewFlowEntity>
    /**
     * This stays null until the first view-flow emission, and every `!= false` check here treats
     * null as channel mode.
     */
    private var viewFlowEntity: ViewFlowEntity? = null

    /**
     * The fragment passes itself as BookmarkListAdapter's ViewHolderBindListener, so row filling
     * lands in onViewHolderBind below.
     */
    private val bookmarkAdapter: BookmarkListAdapter by lazy { BookmarkListAdapter(this) }
    /**
     * This value is read from arguments and passed to both getChatViewFlowData and
     * setWorkSpaceViewFlow; it is true when arguments are missing or lack the key.
     */
    private var isChannel = true
    /**
     * RecyclerView reuses row views, so jobs are keyed by itemView. A rebind can then cancel the
     * old lookup before it writes a stale author or title.
     */
    private val bindJobs = HashMap<View, Job>()

    override fun onViewCreated() {
        super.onViewCreated()
        isChannel = arguments?.getBoolean("is_channel", true) ?: true
        // The chip codes "all", "ch", "idea" and "prj" are the same strings that applyFilter
        // compares and sends in BookmarksData.
        allFilter.onViewClick {
            applyFilter("all")
        }
        chatFilter.onViewClick {
            applyFilter("ch")
        }
        ideationFilter.onViewClick {
            applyFilter("idea")
        }
        taskFilter.onViewClick {
            applyFilter("prj")
        }
        bookmarkRecycler.layoutManager = LinearLayoutManager(requireContext())
        bookmarkRecycler.adapter = bookmarkAdapter
        // A null list leaves the adapter's previous list in place but still shows the empty
        // layout. The skeleton is hidden here only for a non-empty list, so an empty result relies
        // on remoteSyncLiveData to hide it.
        bookmarkViewModel.liveData.observeData(viewLifecycleOwner) {
            it?.let {
                bookmarkAdapter.submitList(it)
            }
            val isEmpty: Boolean = it?.isEmpty() ?: true
            clBookmarkNotFoundLay.visibility = if (isEmpty) View.VISIBLE else View.GONE
            if (!isEmpty) {
                hideSkeleton()
            }
        }
        // Any emission hides the skeleton, whatever its value.
        bookmarkViewModel.remoteSyncLiveData.observe(viewLifecycleOwner) {
            hideSkeleton()
        }
        tvBookmarkRefresh.onViewClick {
            showSkeleton()
            // This is the same mode split as loadData: null or true takes the BookmarkViewModel
            // path, and false takes the chat path.
            if (viewFlowEntity?.isChannel != false) {
                bookmarkViewModel.refreshLiveData()
            } else {
                chatViewModel.bookmarkObject.setValue("")
            }
        }
        loadData()
    }

    /**
     * Exactly one chip ends up selected for a known code, and an unknown code deselects all four.
     * For example, applyFilter("idea") selects only ideationFilter and posts BookmarksData(entity,
     * "idea").
     */
    private fun applyFilter(filter: String) {
        allFilter.isSelected = "all" == filter
        chatFilter.isSelected = "ch" == filter
        ideationFilter.isSelected = "idea" == filter
        taskFilter.isSelected = "prj" == filter
        // The list is scrolled to the top so the newly filtered list starts from its first row
        // rather than the old scroll offset.
        bookmarkRecycler.scrollToPosition(0)
        bookmarkViewModel.isOnlyLocal()
        // Before the first view-flow emission viewFlowEntity is still null, and no load is
        // requested.
        viewFlowEntity?.let { bookmarkViewModel.objMutableLiveData.setValue(BookmarksData(it, filter)) }
    }

    /**
     * This is called from the refresh click on the main thread, and it swaps the recycler for the
     * shimmering placeholder.
     */
    private fun showSkeleton() {
        bookmarkSkeletonShimmerLay.startShimmer()
        bookmarkSkeletonLay.visibility = View.VISIBLE
        bookmarkRecycler.visibility = View.GONE
    }

    /**
     * Several observers and the non-empty list callbacks call this, and a repeat call only
     * reapplies the same hidden state.
     */
    private fun hideSkeleton() {
        CoroutineLauncher.runOnUi(CoroutineLauncher, requireContext()) {
            bookmarkSkeletonShimmerLay.stopShimmer()
            bookmarkSkeletonLay.visibility = View.GONE
            bookmarkRecycler.visibility = View.VISIBLE
        }
    }

    /**
     * On the first call, this registers the view-flow observer. On each later call, it re-requests
     * data for the current mode.
     */
    override fun loadData() {
        super.loadData()
        // The field survives view recreation because the observer below uses the fragment itself
        // as owner, not viewLifecycleOwner. A new view therefore takes this refresh branch and
        // does not register again.
        if (::bookmarkViewFlowObserver.isInitialized) {
            if (viewFlowEntity?.isChannel != false) {
                bookmarkViewModel.refreshLiveData()
            } else {
                chatViewModel.bookmarkObject.setValue("")
            }
        } else {
            bookmarkViewFlowObserver = viewFlowViewModel.getChatViewFlowData(isChannel)
            // viewFlowEntity is set here before any filter or load request is made. The channel
            // lookup in onViewHolderBind dereferences it with !!, so using it before this callback
            // runs throws; applyFilter requests no load until then.
            bookmarkViewFlowObserver.observe(this) { vf ->
                allFilter.isSelected = true
                viewFlowEntity = vf
                // A null entity takes the channel branch, as at line 89, but requests no load
                // until a non-null entity arrives.
                if (vf?.isChannel != false) {
                    // Channel mode always starts with the "all" filter for the received entity.
                    vf?.let { bookmarkViewModel.objMutableLiveData.setValue(BookmarksData(it, "all")) }
                    layBookmarkNotFound.findViewById<TextView>(R.id.tvEmptyNotFound)
                        .setText(R.string.starred_empty)
                } else {
                    // The filter chips only drive BookmarkViewModel, so chat mode hides them.
                    filterLay.visibility = View.GONE
                    // The order matters: set the workspace view flow, post the load data, register
                    // the bookmark observer, and only then trigger bookmarkObject. This way the
                    // result reaches the new observer. The branch is reached only when vf is
                    // non-null with isChannel false, so viewFlowEntity!! is vf.
                    chatViewModel.setWorkSpaceViewFlow(isChannel)
                    chatViewModel.objMutableLiveData.setValue(
                        ChatLoadData(
                            viewFlowEntity = viewFlowEntity!!,
                            onLoadFinish = {}
                        )
                    )

                    // This observer is registered inside the view-flow callback; the previous one
                    // is removed first, so chatViewModel.bookmarkObserver keeps a single observer
                    // from this fragment.
                    chatViewModel.bookmarkObserver.removeObservers(this)
                    chatViewModel.bookmarkObserver.observe(this) { bookmarks ->
                        bookmarks?.let {
                            bookmarkAdapter.submitList(it)
                        }
                        val isEmpty: Boolean = bookmarks?.isEmpty() ?: true
                        clBookmarkNotFoundLay.visibility = if (isEmpty) View.VISIBLE else View.GONE
                        if (!isEmpty) {
                            hideSkeleton()
                        }
                    }
                    // This setValue fires only after the observer above is registered, and the
                    // refresh button and loadData's repeat branch reuse the same trigger.
                    chatViewModel.bookmarkObject.setValue("")
                    layBookmarkNotFound.findViewById<TextView>(R.id.tvEmptyNotFound)
                        .setText(R.string.valvidex_starred_empty)
                    // The screen title is set only in chat mode.
                    setScreenTitle(getString(R.string.mob_bookmarks))
                }
            }
            // This is registered once, in the first-call branch, and any emission hides the
            // skeleton.
            chatViewModel.bookmarkRemoteObserver.observe(this) {
                hideSkeleton()
            }
        }
    }

    override fun isRefreshable(): Boolean {
        return true
    }

    /**
     * Pending row lookups are cancelled before the view goes, and the map is cleared so it stops
     * holding views from the old hierarchy.
     */
    override fun onDestroyView() {
        bindJobs.values.forEach { it.cancel() }
        bindJobs.clear()
        super.onDestroyView()
    }

    /**
     * Only two holder and item pairs are handled: BookmarkViewHolder with Bookmark, and
     * ChatViewHolder with UserChat. Any other pair is ignored.
     */
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        if (holder is BookmarkViewHolder && _item is Bookmark) {
            bindJobs.remove(holder.itemView)?.cancel()
            // CoroutineScope(Dispatchers.IO) is not tied to any lifecycle, so bindJobs is the only
            // way these lookups get cancelled.
            bindJobs[holder.itemView] = CoroutineScope(Dispatchers.IO).launch {
                // The user is looked up only when the ref has a userID; otherwise the author text
                // becomes "".
                val user: User? = _item.ref.userID?.let {
                    bookmarkViewModel.getUser(it)
                }
                // Without a title, the name of the first known channel on the bookmark's path is shown
                val title: String? = if (_item.ref.title.isNullOrEmpty().not()) {
                    _item.ref.title
                } else {
                    // Channels of the current workspace are keyed by chID, with the key type
                    // String? so that a null lookup compiles. For example, with path
                    // ["w1","c2","t9"] and a workspace channel c2 named "design", the title is
                    // "design"; if no path entry matches, firstOrNull yields null and the title is
                    // "".
                    val channelMap: Map<String?, Channel> =
                        LinkedHashMap<String?, Channel>().apply {
                            bookmarkViewModel.getChannels(viewFlowEntity!!.wsID)?.map { channel ->
                                this.put(channel.chID, channel)
                            }
                        }
                    channelMap[_item.ref.path.firstOrNull { channelMap[it] != null }]?.chName
                        ?: ""
                }
                // Both text views are written on the main thread after the IO lookups finish.
                withContext(Dispatchers.Main) {
                    holder.itemView.findViewById<TextView>(R.id.authorNameTxt).text = user?.userName ?: ""
                    holder.itemView.findViewById<TextView>(R.id.titleFromBookmark).text = title
                }
            }
            holder.itemView.onViewClick {
                // Every navigation reads the path as follows: path[0] is the workspace id passed
                // to ActionRouter, path[1] the project or channel, path[2] the task, idea or chat,
                // and path[3] the comment. Comment types therefore need four entries and the
                // others three.
                when (_item.ref.refType) {
                    "prj" -> {
                        ActionRouter.navigate(
                            bundleOf(
                                Pair("change_project", ""),
                                Pair("open_project_detail", _item.ref.path[1]),
                                Pair("open_task_detail", _item.ref.path[2])
                            ), _item.ref.path[0]
                            , projectID = _item.ref.path[1], fromWorkSpaceList = requireActivity()
                        )
                    }
                    "taskCmt" -> {
                        ActionRouter.navigate(
                            bundleOf(
                                Pair("change_project", ""),
                                Pair("open_project_detail", _item.ref.path[1]),
                                Pair("open_task_detail", _item.ref.path[2]),
                                Pair("open_task_detail_comment", _item.ref.path[3])
                            ), _item.ref.path[0]
                            , projectID = _item.ref.path[1], fromWorkSpaceList = requireActivity()
                        )
                    }
                    "ideaCmt" -> {
                        ActionRouter.navigate(
                            bundleOf(
                                Pair("change_channel", ""),
                                Pair("open_channel_detail", _item.ref.path[1]),
                                Pair("open_idea_list", ""),
                                Pair("open_idea_detail", _item.ref.path[2]),
                                Pair("open_idea_detail_comment", _item.ref.path[3])
                            ), _item.ref.path[0]
                            , channelID = _item.ref.path[1], fromWorkSpaceList = requireActivity()
                        )
                    }
                    "idea" -> {
                        ActionRouter.navigate(
                            bundleOf(
                                Pair("change_channel", ""),
                                Pair("open_channel_detail", _item.ref.path[1]),
                                Pair("open_idea_list", ""),
                                Pair("open_idea_detail", _item.ref.path[2])
                            ), _item.ref.path[0]
                            , channelID = _item.ref.path[1], fromWorkSpaceList = requireActivity()
                        )
                    }
                    "chat" -> {
                        ActionRouter.navigate(
                            bundleOf(
                                Pair("change_channel", ""),
                                Pair("open_channel_detail", _item.ref.path[1]),
                                Pair("open_channel_detail_chat", _item.ref.path[2])
                            ), _item.ref.path[0]
                            , channelID = _item.ref.path[1], fromWorkSpaceList = requireActivity()
                        )
                    }
                    "chatCmt" -> {
                        ActionRouter.navigate(
                            bundleOf(
                                Pair("change_channel", ""),
                                Pair("open_channel_detail", _item.ref.path[1]),
                                Pair("open_channel_detail_chat", _item.ref.path[2]),
                                Pair("open_channel_detail_chat_comment", _item.ref.path[3])
                            ), _item.ref.path[0]
                            , channelID = _item.ref.path[1], fromWorkSpaceList = requireActivity()
                        )
                    }
                    else -> {
                        // Nothing
                    }
                }
            }
            holder.itemView.c {
                val bottomMenuSheet =
                    BottomMenuSheet(requireContext(), R.menu.menu_sheet_bookmark)
                // Only unstarItem acts, and it deletes the bookmark by its bookmarkID through
                // BookmarkViewModel.
                bottomMenuSheet.setOnMenuItemClick { _, id ->
                    when (id) {
                        R.id.unstarItem -> {
                            bookmarkViewModel.deleteBookmark(bookmarkID = _item.bookmarkID)
                        }
                    }
                }
                bottomMenuSheet.setDestructiveItem(R.id.unstarItem)
                bottomMenuSheet.build().show()
            }
        } else if (holder is ChatViewHolder && _item is UserChat) {
            // For DM rows, the author is set straight away from the item. The title arrives later
            // through the local room lookup, and a null result sets null text, which TextView
            // shows as empty.
            holder.itemView.findViewById<TextView>(R.id.authorNameTxt).text = _item.user?.userName ?: ""
            // A missing chID is passed as "" rather than skipping the lookup.
            valviDexListViewModel.getDmRoomDataFromLocal(_item.chID ?: "") { data ->
                holder.itemView.findViewById<TextView>(R.id.titleFromBookmark).text = data?.roomName
            }
            holder.itemView.onViewClick {
                // Unlike the channel rows, the workspace comes from the current viewFlowEntity,
                // with "" when it is null, and clearTop is false.
                ActionRouter.navigate(
                    bundleOf(
                        Pair("open_channel_detail_chat", _item.msgID)
                    )
                    , viewFlowEntity?.wsID ?: ""
                    , channelID = _item.chID ?: ""
                    , clearTop = false
                    , fromWorkSpaceList = requireActivity()
                )
            }
            holder.itemView.c {
                val bottomMenuSheet =
                    BottomMenuSheet(requireContext(), R.menu.menu_sheet_dm_bookmakr)
                bottomMenuSheet.setOnMenuItemClick { _, id ->
                    when (id) {
                        R.id.unbookmarkItem -> {
                            // DM bookmarks are removed through chatViewModel.setBookmark, not
                            // through BookmarkViewModel.deleteBookmark, which the channel rows
                            // use.
                            chatViewModel.setBookmark("", _item.msgID, "", _item.chID, false)
                        }
                    }
                }
                bottomMenuSheet.setDestructiveItem(R.id.unbookmarkItem)
                bottomMenuSheet.build().show()
            }

        }
    }
}

// View lookups that the kotlin-android-extensions plugin generated for fragment_bookmarks
private val androidx.fragment.app.Fragment.allFilter get() = requireView().findViewById<View>(R.id.allFilter)
/**
 * Each of these getters runs requireView().findViewById on every access, so no lookup is cached,
 * and using one after the view is destroyed throws IllegalStateException.
 */
private val androidx.fragment.app.Fragment.bookmarkRecycler get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.bookmarkRecycler)
private val androidx.fragment.app.Fragment.bookmarkSkeletonLay get() = requireView().findViewById<View>(R.id.bookmarkSkeletonLay)
private val androidx.fragment.app.Fragment.bookmarkSkeletonShimmerLay get() = requireView().findViewById<com.facebook.shimmer.ShimmerFrameLayout>(R.id.bookmarkSkeletonShimmerLay)
private val androidx.fragment.app.Fragment.chatFilter get() = requireView().findViewById<View>(R.id.chatFilter)
private val androidx.fragment.app.Fragment.clBookmarkNotFoundLay get() = requireView().findViewById<View>(R.id.clBookmarkNotFoundLay)
private val androidx.fragment.app.Fragment.filterLay get() = requireView().findViewById<View>(R.id.filterLay)
private val androidx.fragment.app.Fragment.ideationFilter get() = requireView().findViewById<View>(R.id.ideationFilter)
private val androidx.fragment.app.Fragment.layBookmarkNotFound get() = requireView().findViewById<View>(R.id.layBookmarkNotFound)
private val androidx.fragment.app.Fragment.taskFilter get() = requireView().findViewById<View>(R.id.taskFilter)
private val androidx.fragment.app.Fragment.tvBookmarkRefresh get() = requireView().findViewById<View>(R.id.tvBookmarkRefresh)
