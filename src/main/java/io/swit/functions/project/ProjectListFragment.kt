/*
 * Shows the user's joined projects in a RecyclerView under a collapsing app bar, with a sticky
 * section header, swipe actions, bottom-sheet menus and a jump-to-top button. initView connects
 * the view-model LiveData to the adapter and to the loading, empty and guest views.
 * refreshProjects and loadViewFlow start coroutine helpers that reload the list. refreshPending
 * starts true and is set again when a join succeeds; the next submitted list then scrolls to the
 * top and clears it. The fragment passes itself to UserProjectAdapter, so bindItem is called for
 * each holder and attaches click handlers by holder type.
 */
package io.swit.functions.project

import app.sydabex.UserProjectAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.binding.BindingViewHolder
import app.binding.BottomSheetMenu
import app.binding.SwipeActionCallback
import app.ui.callbacks.ClickListeners
import app.ui.callbacks.LifecycleCallbacks
import app.ui.callbacks.ViewHolderFactory
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import databinding.FragmentProjectListBinding
import app.databinding.ItemUserProjectBinding
import decoration.SectionDecoration
import ui.listeners.bindLongClick
import io.swit.R
import io.swit.base.abstracts.WithWorkspaceFragment
import io.swit.base.customviews.SwitToolbar
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.User
import io.swit.base.database.model.UserProject
import io.swit.base.database.model.ViewFlowEntity
import io.swit.base.database.model.Workspace
import io.swit.viewmodels.ProjectViewModel
import io.swit.viewmodels.UnreadViewModel
import io.swit.viewmodels.UserViewModel
import io.swit.viewmodels.WorkspaceViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.dialog.SingleLiveData
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.utils.getToolbarScrollFlags
import utils.isSameByProperty
import app.utils.suspendLaunchWhenCreatedOnNullable
import app.utils.onClick
import app.utils.setToolbarScrollFlags

class ProjectListFragment : WithWorkspaceFragment(), ViewHolderFactory,
    ClickListeners, LifecycleCallbacks {
    override var layoutResource: Int? = 2131558727

    /**
     * Activity-scoped through Koin's sharedViewModel, so other fragments of the same activity
     * share this instance; userViewModel and projectViewModel below are scoped to this fragment.
     */
    internal val workspaceViewModel: WorkspaceViewModel by sharedViewModel()
    internal val userViewModel: UserViewModel by viewModel()
    private val projectViewModel: ProjectViewModel by viewModel()

    private val unreadViewModel: UnreadViewModel by sharedViewModel()
    /**
     * Sticky-header cache: getHeaderView creates selectedHolder once and rebinds it only when the
     * header project for the current position changes.
     */
    private var selectedProject: UserProject? = null
    private var selectedHolder: BindingViewHolder<*>? = null

    /**
     * Last non-null view flow seen, used to detect a change of wsDomain between emissions.
     */
    private var currentViewFlow: ViewFlowEntity? = null

    /**
     * Never reassigned here, so getViewFlowType always returns 3.
     */
    private var spanCount = 3

    internal var needsRefresh = true
    /**
     * Starts true so that the first submitted list scrolls to position 0.
     */
    internal var refreshPending = true
    internal val adapter by lazy {
        UserProjectAdapter(this)
    }
    /**
     * Lazy, so the threshold is read from swipeWidth (and so from resources) only on first use,
     * after the fragment is attached.
     */
    private val swipeHelper by lazy {
        SwipeActionCallback(R.id.id_project_nav, 8).also {
            it.swipeThreshold = swipeWidth
        }
    }
    /**
     * A dimension's pixel size multiplied by 5, used as the swipe threshold.
     */
    private val swipeWidth by lazy {
        resources.getDimensionPixelSize(2131165386) * 5f
    }

    /**
     * headerVisible, emptyVisible and guestVisible feed the combine in initView that shows or
     * hides the guest view.
     */
    private val headerVisible = SingleLiveData<Boolean>()
    internal val emptyVisible = SingleLiveData<Boolean>()
    private val guestVisible = SingleLiveData<Boolean>()
    /**
     * Passed to setToolbarScrollFlags as the scroll-flags value when the list reaches the parent's
     * height.
     */
    private val collapsedPadding = 25

    // Picks the toolbar scroll flags depending on whether the list fills its parent
    private val layoutChangeListener =
        View.OnLayoutChangeListener { v, _, _, _, bottom, _, _, _, oldBottom ->
            if (bottom != oldBottom) {
                // The toolbar height is added only while the collapsing toolbar scrolls. Example:
                // bottom 1800, toolbar 150 and flags not NO_SCROLL give offset 1950; with a parent
                // height of 1900, reachMax is true and the flags become collapsedPadding. With
                // NO_SCROLL, the offset stays 1800, so scrolling stays off.
                val offset = bottom + if (
                    view?.findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar)
                        ?.let { getToolbarScrollFlags(it) } != AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
                ) {
                    view?.findViewById<SwitToolbar>(R.id.id_toolbar_p)?.height ?: 0
                } else {
                    0
                }
                // Falls back to 0 when the parent is not a View, which makes reachMax true for any
                // non-negative offset.
                val collapsing = (v?.parent as? View)?.height ?: 0
                val reachMax = offset >= collapsing
                setToolbarScrollFlags(view?.findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar),
                    if (reachMax) {
                        collapsedPadding
                    } else {
                        AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
                    }
                )
            }
        }


    override fun onConfirm() {
        // do nothing
    }

    override fun onStarted() {
        // do nothing
    }

    override fun onCancel() {
        // do nothing
    }

    override fun onStopped() {
        // do nothing
    }

    override fun onDestroy2() {
        // do nothing
    }

    override fun refresh() {
        // do nothing
    }

    override fun getViewFlowType(): Int {
        return spanCount
    }

    /**
     * Supplies the base class with the workspace LiveData to observe.
     */
    override fun getWorkspaceLiveData(): LiveData<Workspace>? {
        return workspaceViewModel.workspaceFromProjectObserver
    }

    override fun createViewHolder(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        return FragmentProjectListBinding.inflate(inflater, group)
    }

    override fun initView() {
        // The base initView runs first, before the views and observers below are set up.
        super.initView()
        // Shown while the header is expanded, loading is done and the user is not a guest
        combine(
            headerVisible.asFlow(),
            emptyVisible.asFlow(),
            guestVisible.asFlow()
        ) { header, project, guest -> header && project && !guest }.asLiveData().observe(this) {
            // combine emits only after each of the three flows has emitted at least once, so the
            // guest view keeps its layout visibility until then.
            view?.findViewById<LinearLayout>(R.id.id_guest_user)?.isVisible = it
        }
        // A vertical offset of 0 means the app bar is fully expanded; any collapse sets
        // headerVisible to false.
        view?.findViewById<AppBarLayout>(R.id.class_appbar)?.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                headerVisible.setValue(verticalOffset == 0)
            })

        // Loading is marked true before the observers are registered, so the loading views show
        // and the first successful list scrolls to the top.
        this.joinedProjectViewModel.loadingLiveData.setValue(true)

        requireView().findViewById<RecyclerView>(R.id.id_projectpager).adapter = adapter
        // With no item animator, list diffs are applied without change animations.
        requireView().findViewById<RecyclerView>(R.id.id_projectpager).itemAnimator = null
        view?.findViewById<RecyclerView>(R.id.id_projectpager)?.addItemDecoration(
            SectionDecoration(object : SectionDecoration.HeaderProvider {
                override fun isHeaderItem(d: RecyclerView.ViewHolder): Boolean =
                    d is UserProjectAdapter.TaskViewHolder

                override fun getHeaderView(list: RecyclerView, pos: Int): View? {
                    // The first row gets no sticky header.
                    if (pos == 0) return null
                    if (selectedHolder == null)
                        selectedHolder =
                            UserProjectAdapter.TaskViewHolder(
                                ItemUserProjectBinding.inflate(
                                    LayoutInflater.from(list.context),
                                    list
                                ), this@ProjectListFragment
                            )
                    // Find the header for this position
                    val project =
                        adapter.currentList.subList(0, pos + 1).findLast { it.type == 0 }
                    // findLast over items 0..pos returns the nearest type-0 item at or before pos.
                    // With types [0,1,1,0,1], pos 2 gives item 0 and pos 4 gives item 3. When no
                    // such item exists, the holder keeps its previous binding.
                    if (project != null && project != selectedProject) {
                        selectedProject = project
                        selectedHolder!!.bind(selectedProject!!)
                    }
                    return selectedHolder?.itemView
                }
            }))
        requireView().findViewById<RecyclerView>(R.id.id_projectpager).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The jump-to-top button shows only while findLastVisibleItemPosition() is above 15.
                // It assumes a LinearLayoutManager.
                requireView().findViewById<FloatingActionButton>(R.id.moveTopBtn).isVisible =
                    (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition() > 15
            }
        })

        // Removing the listener before adding it keeps it registered only once if initView runs
        // again on the same view.
        view?.findViewById<RecyclerView>(R.id.id_projectpager)?.removeOnLayoutChangeListener(layoutChangeListener)
        view?.findViewById<RecyclerView>(R.id.id_projectpager)?.addOnLayoutChangeListener(layoutChangeListener)
        // Hides the button, stops any fling so scrollToPosition is not overridden, jumps to the
        // top and expands the app bar without animation.
        requireView().findViewById<FloatingActionButton>(R.id.moveTopBtn).onClick {
            requireView().findViewById<FloatingActionButton>(R.id.moveTopBtn).isVisible = false
            requireView().findViewById<RecyclerView>(R.id.id_projectpager).stopScroll()
            requireView().findViewById<RecyclerView>(R.id.id_projectpager).scrollToPosition(0)
            view?.findViewById<AppBarLayout>(R.id.class_appbar)?.setExpanded(true, false)
        }

        // The view flow is reloaded only when isSameByProperty does not match the new entity against
        // the previous one by wsDomain. currentViewFlow is updated for every non-null value, so each
        // check compares against the last emission.
        getViewFlowLiveData().observeViewFlow(this) { t ->
            if (t != null) {
                if (!isSameByProperty(currentViewFlow, t, ViewFlowEntity::wsDomain)) {
                    loadViewFlow(t, true)
                }
                currentViewFlow = t
            }
        }

        // Errors from the joined-project view model are routed to the base class's error handling.
        this.joinedProjectViewModel.errorHandlerLiveData.observeError(this)

        // The callback passed to submitList runs after the diff is committed, so the scroll-to-top
        // acts on the new list. The response is cast to List<UserProject> without a check.
        this.joinedProjectViewModel.liveData.observe(this) { state ->
            when (state) {
                is ResultState.OnSuccess<*> -> adapter.submitList(
                    state.response as List<UserProject>
                ) {
                    // Scrolls to the top on the first load or when a join has just completed, then
                    // consumes the pending flag.
                    if (joinedProjectViewModel.loadingLiveData.value == true || refreshPending) {
                        view?.findViewById<RecyclerView>(R.id.id_projectpager)?.layoutManager?.scrollToPosition(0)

                        if (refreshPending)
                            refreshPending = false
                    }
                    emptyVisible.setValue(!User.isCurrentGuest())
                    guestVisible.setValue(User.isCurrentGuest())
                    // Ending loading here triggers the loading observer below, which hides the
                    // loading and empty views.
                    joinedProjectViewModel.loadingLiveData.setValue(false)
                }
                is ResultState.OnLoading -> {}
                else -> joinedProjectViewModel.loadingLiveData.setValue(false)
            }
        }
        // A successful remote result while a join is in progress marks the next list submission to
        // scroll to the top.
        this.joinedProjectViewModel.remoteObserver.observe(this) {
            if (it is ResultState.OnSuccess<*> && isJoining) {
                isJoining = false
                refreshPending = true
            }
        }
        // The loading and empty views both follow the loading flag, and emptyVisible is set to its
        // inverse. The jump-to-top button is hidden while loading and reappears only on the next
        // scroll.
        this.joinedProjectViewModel.loadingLiveData.observe(this) {
            view?.findViewById<ConstraintLayout>(R.id.id_loading)?.isVisible = it
            view?.findViewById<ConstraintLayout>(R.id.id_empty_view)?.isVisible = it
            emptyVisible.setValue(!it)
            if (it) {
                view?.findViewById<FloatingActionButton>(R.id.moveTopBtn)?.isVisible = false
            }
        }

        // ItemTouchHelper drives swipes through swipeHelper, whose threshold is swipeWidth.
        ItemTouchHelper(swipeHelper).attachToRecyclerView(requireView().findViewById(R.id.id_projectpager))

        // Any touch on the list resets the pending swiped item. Returning false lets the touch
        // continue to normal scrolling and clicks.
        requireView().findViewById<RecyclerView>(R.id.id_projectpager).setOnTouchListener { _, _ ->
            swipeHelper.resetPendingItem(view?.findViewById(R.id.id_projectpager), false)
            false
        }
        requireView().findViewById<ConstraintLayout>(R.id.projectAddLay).onClick {
            BottomSheetMenu(
                requireContext(), 2131558523,
                requireView().findViewById<ConstraintLayout>(R.id.id_create_layout), ProjectOptionsSheet(this)
            )
        }
        unreadViewModel.observeNotificationUnreadDot(this)
        // The first refresh is forced; later refreshes from onShowFragment and reconnection are
        // not.
        refreshProjects(true)
    }

    override fun onDestroyView() {
        // The swiped item is reset while the RecyclerView still exists, before super destroys the
        // view.
        swipeHelper.resetPendingItem(view?.findViewById(R.id.id_projectpager), true)
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When hidden, the app bar is expanded and any open swipe is closed, so both states are
        // reset when the fragment shows again.
        if (hidden) {
            view?.findViewById<AppBarLayout>(R.id.class_appbar)?.setExpanded(true, false)
            swipeHelper.resetPendingItem(view?.findViewById(R.id.id_projectpager), true)
        }
    }

    override fun onReconnectedRefresh(noPending: Boolean) {
        super.onReconnectedRefresh(noPending)
        // When noPending is true, only the base handling runs and the project list is not
        // refreshed.
        if (noPending) return
        refreshProjects()
    }

    override fun onShowFragment() {
        super.onShowFragment()
        refreshProjects()
    }

    /**
     * force is passed to ViewFlowSelectHandler, which receives the result of
     * RefreshProjectsCoroutine.
     */
    private fun refreshProjects(force: Boolean = false) {
        suspendLaunchWhenCreatedOnNullable(
            { RefreshProjectsCoroutine(this) },
            ViewFlowSelectHandler(this, force)
        )
    }

    internal fun loadViewFlow(t: ViewFlowEntity, force: Boolean) {
        // Both actions are created before the launch and capture this fragment and t.
        val resetAction = ResetProjectListAction(this)
        val selectAction = SelectProjectAction(this, t, false)
        // The list is reset when forced, and the project list is requested once the view flow's
        // workspace is found; both can run for one call.
        suspendLaunchWhenCreatedOnNullable({ postJoinedProjectCoroutine(t) }) { workspace ->
            if (force) resetAction()
            if (workspace != null) selectAction()
        }
    }

    override fun reselectFragment() {
        super.reselectFragment()
        view?.findViewById<AppBarLayout>(R.id.class_appbar)?.setExpanded(true, false)
        view?.findViewById<RecyclerView>(R.id.id_projectpager)?.stopScroll()
        view?.findViewById<RecyclerView>(R.id.id_projectpager)?.layoutManager?.scrollToPosition(0)
    }

    override fun restoreView() {
        super.restoreView()
        // Refreshes only when loading is explicitly false; a null value or a load in progress
        // skips it.
        if (joinedProjectViewModel.loadingLiveData.value == false)
            joinedProjectViewModel.refreshLiveData()
    }

    override fun bindItem(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        // Throws ClassCastException if the adapter passes an item that is not a UserProject.
        val item = _item as UserProject
        when (holder) {
            is UserProjectAdapter.TaskViewHolder -> {
                val rootView = holder.itemView
                // The status dot shows only for unread items that are not open.
                rootView.findViewById<ImageView>(R.id.statusImg).isVisible =
                    item.isUnread && !item.isOpen
                rootView.findViewById<ImageView>(R.id.catActionIv).onClick {
                    // The options sheet opens only for the item whose name is "id_project"; clicks
                    // on other items do nothing.
                    if (item.name == "id_project") {
                        BottomSheetMenu(
                            requireContext(), 2131558524,
                            requireView().findViewById<ConstraintLayout>(R.id.id_create_layout),
                            ProjectListSheetInitializer(this)
                        )
                    }
                }

                rootView.findViewById<ConstraintLayout>(R.id.categoryLay).onClick {
                    suspendLaunchWhenCreatedOnNullable(
                        { ProjectListViewFlowCoroutine(this).invoke() },
                        CategoryUpdateLambda(item, this)
                    )
                }
            }

            is UserProjectAdapter.ProjectDetailViewHolder -> {
                // Toggles the folder with the value of getNeedOpen for this item.
                holder.itemView.onClick {
                    this@ProjectListFragment.joinedProjectViewModel
                        .updateFolderState(item.id, item.getNeedOpen())
                }
            }

            is UserProjectAdapter.ProjectCardViewHolder -> {
                val itemView = holder.itemView
                // The star icon follows isFavorite; a null project counts as not favorite.
                itemView.findViewById<ImageView>(R.id.swipeStarred).setImageResource(
                    if (item.project?.isFavorite == true)
                        2131232793
                    else
                        2131232798
                )

                // A pushType of "not" selects a different notification icon; a null project counts
                // as not "not".
                itemView.findViewById<ImageView>(R.id.swipeNotification).setImageResource(
                    if (item.project?.pushType == "not") 2131232378
                    else 2131232412
                )

                itemView.findViewById<ConstraintLayout>(R.id.id_project_nav).apply {
                    onClick {
                        // SelectProjectCoroutine is started on the IO dispatcher inside the
                        // fragment's lifecycle scope, so it is cancelled with the fragment.
                        lifecycleScope.launch(
                            Dispatchers.IO,
                            block = { SelectProjectCoroutine(this@ProjectListFragment, item.id) }
                        )
                    }
                    bindLongClick {
                        // The icon choice here differs from the swipe icons above; both icons are
                        // passed to build.
                        val favoriteIcon =
                            if (item.project?.isFavorite == true) 2131232978 else 2131232798
                        val notificationIcon =
                            if (item.project?.pushType == "not") 2131232412 else 2131232378
                        BottomSheetMenu(
                            this@ProjectListFragment.requireContext(), 2131689543
                        ).apply {
                            setOnItemClick { _: Int, id: Int ->
                                when (id) {
                                    R.id.id_space_mute -> {
                                        // Switches pushType between "not" and "all"; a missing
                                        // workspace or project id is sent as an empty string.
                                        projectViewModel
                                            .setNotification(
                                                item.project?.wsID ?: "", item.project?.prjID ?: "",
                                                if (item.project?.pushType == "not")
                                                    "all"
                                                else
                                                    "not"
                                            )
                                    }
                                    R.id.id_space_fav -> {
                                        // The current isFavorite is passed. The !! operators throw
                                        // if the view flow has no value or the item has no
                                        // project.
                                        projectViewModel
                                            .setBookmark(
                                                viewFlowViewModel.projectViewFlow.value!!.wsDomain,
                                                item.project!!.prjID, item.project!!.isFavorite
                                            )
                                    }
                                }
                            }
                            // Each title is paired with the menu id it labels, and the text
                            // depends on the current favorite and push state.
                            setTitles(
                                Pair(
                                    R.id.id_space_fav, this@ProjectListFragment.getString(
                                        if (item.project?.isFavorite == true) 2132019980 else 2132019709
                                    )
                                ),
                                Pair(
                                    R.id.id_space_mute, this@ProjectListFragment.getString(
                                        if (item.project?.pushType == "not") 2132019967 else 2132019099
                                    )
                                )
                            )
                            setItemTints(listOf(2131099819, 2131099819))
                        }.build(favoriteIcon, notificationIcon).show()
                    }
                }
                // Marks the holder as swiped before sending the bookmark, then sends the same
                // request as the long-press menu.
                itemView.findViewById<ImageView>(R.id.swipeStarred).onClick {
                    swipeHelper.setItemSwiped(holder, true)
                    this@ProjectListFragment.projectViewModel
                        .setBookmark(
                            this@ProjectListFragment.viewFlowViewModel.projectViewFlow.value!!.wsDomain,
                            item.project!!.prjID, item.project!!.isFavorite
                        )
                }
                // Marks the holder as swiped, then switches notifications between "not" and "all",
                // as the long-press menu does.
                itemView.findViewById<ImageView>(R.id.swipeNotification).onClick {
                    swipeHelper.setItemSwiped(holder, true)
                    this@ProjectListFragment.projectViewModel
                        .setNotification(
                            item.project?.wsID ?: "", item.project?.prjID ?: "",
                            if (item.project?.pushType == "not") "all" else "not"
                        )
                }
            }

            is UserProjectAdapter.ProjectSummaryViewHolder -> holder.itemView.onClick {
                // The summary row selects the fixed id "mytask" instead of an item id.
                lifecycleScope.launch(
                    Dispatchers.IO,
                    block = { SelectProjectCoroutine(this@ProjectListFragment, "mytask") }
                )
            }
            else -> Unit
        }
    }
}
