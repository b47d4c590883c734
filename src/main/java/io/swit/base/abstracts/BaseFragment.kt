/*
 * Base class for the app's fragments. On attach it checks which callback interfaces the subclass
 * implements and stores each as a nullable field, so a subclass opts into a behaviour just by
 * implementing that interface. The lifecycle callbacks then act only on the non-null fields: they
 * register local broadcast receivers, build the options menu and search view, set the toolbar
 * title and back icon, join and leave socket rooms, and trigger refresh. State is shared through
 * activityTemplate (the host when it is a BaseActivity), fragmentMenu (set when the menu is built
 * and read by the menu helpers) and baseView/baseBinding, which let one root view be reused across
 * view recreations. initImpl must run in onAttach before onCreate reads the capability fields, and
 * onViewCreated chooses initView or restoreView depending on whether a root was already retained.
 */
package io.swit.base.abstracts

import com.google.android.gms.recaptcha.Recaptcha
import com.google.android.gms.recaptcha.RecaptchaHandle
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.appcompat.widget.SearchView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.ui.callbacks.BooleanCheck
import app.ui.callbacks.ChatMessageListener
import app.ui.callbacks.ChoiceProvider
import app.ui.callbacks.Indexed
import app.ui.callbacks.IntentSink
import app.ui.callbacks.Labeled
import app.ui.callbacks.ListHost
import capability.NoToolbar
import app.ui.callbacks.ReceiverRegistry
import app.ui.callbacks.Resettable
import app.ui.callbacks.Startable
import app.ui.callbacks.StringSupplier
import app.ui.callbacks.Toggleable
import app.ui.callbacks.ToolbarHandler
import app.ui.callbacks.Updatable
import app.ui.callbacks.ViewHolderFactory
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import app.ui.actions.AlertDialogBuilder as AlertBuilder
import app.dialog.UiHelper
import io.swit.R
import io.swit.SwitApplication
import io.swit.base.customviews.component.SwitButton
import io.swit.base.database.model.AccessToken
import io.swit.base.database.model.ResultState
import io.swit.functions.setting.FileGalleryFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.get
import io.swit.functions.update.repo.UpdateRepository
import app.socket.DisconnectListener
import app.socket.SocketConnectListener
import app.socket.SocketManager
import util.StatusBarNotifier
import util.launchDelayed
import extensions.runOnUi

abstract class BaseFragment : Fragment() {
    lateinit var searchView: SearchView
    var searchMenu: MenuItem? = null
    /**
     * Last Configuration.keyboard value seen by onConfigurationChanged. The value -1 means no
     * configuration has been seen yet, so the first change is never treated as a keyboard switch.
     */
    var beforeKeyboardConfig = -1

    var innerFragment: ChatMessageListener? = null
    var interruptBackButtonImpl: Updatable? = null
    var bindingImpl: ViewHolderFactory? = null

    var previousImpl: Toggleable? = null
    var menuImpl: ChoiceProvider? = null
    var largeTitleImpl: Labeled? = null
    var titleImpl: StringSupplier? = null
    var searchViewListenerImpl: ToolbarHandler? = null
    var homeIconImpl: Indexed? = null

    var rebindListReceiverImpl: ListHost? = null
    var popupReceiverImpl: IntentSink? = null

    var containerImpl: Resettable? = null
    var closeImpl: Startable? = null
    var uiRefreshImpl: BooleanCheck? = null

    var noToolbarImpl: NoToolbar? = null

    var socketEmmitImpl: SocketManager.PendingMessages? = null
    var socketEmmitDelayedTimeMillisImpl: SocketManager.TimeoutProvider? = null
    var soketDelayedEmmitImpl: SocketManager.DelayedMessages? = null

    var receiverImpl: ReceiverRegistry? = null

    var baseView: View? = null
        @JvmName("assignBaseView") set

    /** Keeps [view] as the fragment's retained view (see onViewCreated). */
    fun setBaseView(view: View?) {
        baseView = view
    }

    var activityTemplate: BaseActivity? = null
    protected var fragmentMenu: Menu? = null
    var baseBinding: ViewBinding? = null
    /**
     * The pending socket-join coroutine started by connectSocket. It is cancelled and replaced on
     * each call, so only the latest join runs.
     */
    private var job: Job? = null

    protected val updateRepo by lazy { get<UpdateRepository>() }

    val updateManager by lazy { AppUpdateManagerFactory.create(requireContext()) }

    /**
     * Lazy, so the instance registered in onCreate is the same one unregistered in onDestroy.
     */
    private val updateListener: InstallStateUpdatedListener by lazy { UpdateCheckCallback(this) }

    private var handle: RecaptchaHandle? = null
    /**
     * Returns early when detached, because requireContext would throw there. The handle is cleared
     * on both success and failure, so a second call after completion does nothing.
     */
    fun closeRecaptcha() {
        context ?: return
        handle?.let {
            Recaptcha.getClient(requireContext()).close(it).addOnSuccessListener {
                handle = null
            }.addOnFailureListener {
                handle = null
            }
        }
    }

    /**
     * Registered in onCreate. It reacts only when an access token exists and calls
     * onReconnectedRefresh(false) on the UI thread.
     */
    private val socketConnectedListener = object : SocketConnectListener {
        override fun onConnected() {
            if (!AccessToken.isEmpty()) {
                this@BaseFragment.runOnUi {
                    onReconnectedRefresh(false)
                }
            }
        }
    }

    /**
     * Registered through addReconnectedListener. Its onDisconnect callback calls
     * onReconnectedRefresh(true) on the UI thread, again only when a token exists.
     */
    private var socketReconnectedListener = object : DisconnectListener {
        override fun onDisconnect() {
            if (!AccessToken.isEmpty()) {
                this@BaseFragment.runOnUi {
                    onReconnectedRefresh(true)
                }
            }
        }
    }

    /**
     * SDK_INT above S_V2 means API 33 or later. Those versions use the separate image and video
     * read permissions; older versions use the legacy external-storage pair.
     */
    protected fun getStoragePermissions() =
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            arrayOf(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            arrayOf(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }

    /**
     * True when no permission in the array is denied. An empty array therefore returns true.
     */
    protected fun hasPermissions(context: Context, permissions: Array<String>) = permissions.none {
        ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
    }

    open fun grantedPermissions(){}

    @SuppressLint("ResourceAsColor")
    open fun deniedPermissions(entries: Set<Map.Entry<String, Boolean>>) {
        // The entries hold every requested permission, granted or not, so the message depends on
        // which permissions were requested. For example, {READ_CONTACTS=false} picks
        // err_msg_permission, while {READ_MEDIA_IMAGES=false, READ_CONTACTS=true} picks the
        // storage message. An empty set counts as contacts-only.
        val onlyContactsDenied = entries.let { it.none { !getContactPermissions().contains(it.key) } }

        val messageRes = if (onlyContactsDenied) {
            R.string.err_msg_permission
        } else {
            R.string.err_msg_storage_permission
        }

        AlertBuilder(requireContext()).apply {
            setMessage(messageRes)
            positive(R.string.confirm) {}
            show()
        }
    }

    private fun getContactPermissions() = arrayOf(
        android.Manifest.permission.WRITE_CONTACTS,
        android.Manifest.permission.READ_CONTACTS
    )

    /**
     * registerForActivityResult must be called before the fragment reaches CREATED, and a property
     * initializer runs at construction, which satisfies that. The launcher routes the result to
     * grantedPermissions only when every value is true. An empty result, such as a cancelled
     * request, also counts as granted.
     */
    protected val permissionsLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val isGranted = result.map { it.value }.run {
                all { it } && size == result.size
            }

            if (isGranted) {
                grantedPermissions()
            } else {
                deniedPermissions(result.entries)
            }
        }

    /**
     * Lazy, so the same receiver is registered in onResume and unregistered in onPause.
     */
    val rebindListReceiver: BroadcastReceiver by lazy {
        RecyclerRefreshReceiver(this)
    }

    /**
     * Registered in onCreate and unregistered in onDestroy, and only when the fragment implements
     * IntentSink.
     */
    private val popupReceiver by lazy {
        PopupBroadcastReceiver(this)
    }


    /**
     * 메뉴 아이콘 색상 변경 함수입니다.
     *
     * @param menuId 아이콘의 menu_id가 들어오면 됩니다.
     * @param color 아이콘의 색상이 들어오면 됩니다.
     * */
    fun changeMenuColor(menuId: Int, color: Int) {
        // Does nothing until onCreateOptionsMenu has stored the menu. color is a color resource
        // id. MenuItem.setIconTintList exists only from API 26; on older platforms the
        // NoSuchMethodError branch tints a mutated copy of the drawable instead, so other users of
        // the same drawable stay untinted.
        fragmentMenu?.let {
            try {
                it.findItem(menuId)?.iconTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(requireContext(), color)
                )
            } catch (e: NoSuchMethodError) {
                it.findItem(menuId)?.icon?.let { icon ->
                    DrawableCompat.setTint(
                        icon.mutate(),
                        ContextCompat.getColor(context!!, color)
                    )
                    it.findItem(menuId)?.icon = icon
                }
            }
        }
    }

    fun changeMenuIcon(menuId: Int, drawable: Int) {
        fragmentMenu?.let {
            it.findItem(menuId)?.setIcon(drawable)
        }
    }


    /**
     * Does nothing when the view is gone or the host is not a BaseActivity.
     */
    fun hideKeyBoard(delay: Int = 0) {
        view?.run {
            activityTemplate?.hideKeyBoard(this, delay)
        }
    }

    /**
     * Hides the keyboard first so it does not stay over the drawer.
     */
    protected fun openDrawer(bundle: Bundle) {
        hideKeyBoard()
        activityTemplate?.openDrawer(bundle)
    }

    protected fun closeDrawer() {
        activityTemplate?.closeDrawer()
    }

    /**
     * Called from onAttach. Each field becomes this fragment cast to one interface, or null when
     * the fragment does not implement it. Overrides must call super, or every capability stays
     * null and the lifecycle hooks skip their work.
     */
    open fun initImpl() {
        activityTemplate = if (requireActivity() is BaseActivity) {
            requireActivity() as BaseActivity
        } else { null }
        menuImpl = (this as? ChoiceProvider)
        largeTitleImpl = (this as? Labeled)
        previousImpl = (this as? Toggleable)
        titleImpl = this as? StringSupplier
        searchViewListenerImpl = this as? ToolbarHandler
        homeIconImpl = this as? Indexed
        socketEmmitImpl = this as? SocketManager.PendingMessages
        socketEmmitDelayedTimeMillisImpl = this as? SocketManager.TimeoutProvider
        soketDelayedEmmitImpl = this as? SocketManager.DelayedMessages
        rebindListReceiverImpl = (this as? ListHost)
        popupReceiverImpl = (this as? IntentSink)
        bindingImpl = this as? ViewHolderFactory
        containerImpl = this as? Resettable
        innerFragment = this as? ChatMessageListener
        receiverImpl = this as? ReceiverRegistry
        closeImpl = this as? Startable
        uiRefreshImpl = this as? BooleanCheck
        interruptBackButtonImpl = this as? Updatable

        noToolbarImpl = this as? NoToolbar
    }

    /**
     * On success the handle is stored for closeRecaptcha to release. A failure leaves the handle
     * null.
     */
    fun initRecaptcha() {
        Recaptcha.getClient(requireContext()).init()
            .addOnSuccessListener {

                handle = it

            }.addOnFailureListener {
                it.toString()
            }
    }

    /** Shows the screen's label as the host's toolbar title. */
    private fun Labeled.setupLargeTitle() {
        activityTemplate?.supportActionBar?.title = label
    }

    /**
     * The large title is applied only when the host is a BaseNavigation. The options menu is
     * enabled only when menuImpl lists at least one menu resource, so fragments without choices
     * never reach onCreateOptionsMenu.
     */
    open fun initView() {

        largeTitleImpl?.run {
            if (activityTemplate is BaseNavigation) {
                setupLargeTitle()
            }
        }

        // MENU
        setHasOptionsMenu(menuImpl?.run { choices.isNotEmpty() } ?: false)
    }

    abstract var layoutResource: Int?


    open fun refreshFromToken() {
        if (AccessToken.isEmpty()) return

        connectSocket()
        refresh()
    }

    open fun childRefresh() {

    }

    abstract fun refresh()

    /**
     * Uses postValue, so it may be called from a background thread. It is silently dropped when
     * the host is not a BaseActivity.
     */
    fun deliveryToActivityError(error: ResultState<Any>) {
        activityTemplate?.errorListLiveData?.let {
            it.postValue(error)
        }
    }

    /**
     * 자식 Fragment 에서 Parent Activity 를 종료해야 할 경우에 호출하는 함수
     * */
    fun finishBaseActivity() {
        activityTemplate?.finish()
    }

    fun setNavigationBar() {
        activityTemplate?.let {
            it.window.navigationBarColor = ContextCompat.getColor(requireContext(), R.color.white)
        }
    }

    // ///////////////////////////////////////////////////////////////////////
    //  OVERRIDE
    // ///////////////////////////////////////////////////////////////////////

    open fun updateApp(isCritical: Boolean, appUpdateInfo: AppUpdateInfo? = null) {
        // do nothing
    }

    open fun OnGhostMenuClick(id: Int) {
    }

    /**
     * Runs on the UI thread and is skipped when the fragment is detached. signIn controls whether
     * the dialog can be dismissed without pressing confirm. callback runs only on confirm.
     */
    fun alertGuestLimitAccess(
        signIn: Boolean = false,
        callback: () -> Any = {},
    ) {
        runOnUi {
            if (context != null) {
                AlertBuilder(requireContext()).apply {
                    setTitle(2132019943)
                    setMessage(2132020168)
                    positive(R.string.confirm) {
                        callback()
                    }
                    cancelable(signIn)
                    show()
                }
            }
        }
    }

    /**
     * Awaits the update info from the Play update manager, then waits until the fragment is
     * resumed before calling updateApp(false, info). Any failure, including a missing store, is
     * only printed.
     */
    protected fun checkAppUpdate() {
        launchDelayed(0L) {
            try {
                val appUpdateInfo = updateManager.appUpdateInfo.await()
                whenResumed {
                    updateApp(false, appUpdateInfo)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // ///////////////////////////////////////////////////////////////////////
    //  LIFECYCLE INIT
    // ///////////////////////////////////////////////////////////////////////

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initImpl()
    }

    /**
     * Keyboard changes are swallowed and super is not called for them. For example, with keyboard
     * values 1 then 2, the second call returns early; a change with the same keyboard value, such
     * as a rotation, reaches super.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        // 가상 키보드 변경 여부 확인
        val keyboardChanged = beforeKeyboardConfig != -1 && beforeKeyboardConfig != newConfig.keyboard
        beforeKeyboardConfig = newConfig.keyboard
        if (keyboardChanged) return

        super.onConfigurationChanged(newConfig)
    }

    /**
     * Every registration here must be matched by a removal in onDestroy. It relies on initImpl
     * having already set popupReceiverImpl and receiverImpl in onAttach.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateManager.registerListener(updateListener)
        SocketManager.get().addConnectedListener(socketConnectedListener)
        SocketManager.get().addReconnectedListener(socketReconnectedListener)

        popupReceiverImpl?.let { impl ->
            activity?.let {
                // One filter carries every action name the IntentSink lists, so a single receiver
                // handles them all.
                LocalBroadcastManager.getInstance(it).registerReceiver(popupReceiver, IntentFilter().apply {
                    impl.names.forEach {
                        addAction(it)
                    }
                })
            }
        }

        receiverImpl?.receivers?.forEach {
            LocalBroadcastManager.getInstance(requireContext()).registerReceiver(it.first, it.second)
        }

        setObserver()
    }

    open fun setObserver() {
    }

    /**
     * clear() drops items from an earlier build before the menu resources are inflated again.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu.clear()

        menuImpl?.choices?.forEach { id ->
            // id : 메뉴 레이아웃
            inflater.inflate(id, menu)

            // Walks the whole menu after each inflate, so items from earlier resources are visited
            // again. Each ghost action view gets the item's title and forwards clicks to
            // OnGhostMenuClick with the item id.
            for (i in 0 until menu.size()) {
                val item = menu.getItem(i)
                val title = item.title
                item.actionView?.let {
                    if (it is RelativeLayout) {
                        it.findViewById<SwitButton>(R.id.btnGhost)?.let {
                            it.type = 0
                            it.setText(title)
                            it.setOnClickListener {
                                OnGhostMenuClick(item.itemId)
                            }
                        }
                    }
                }
            }
        }
        // The search view is set up and the menu stored before menuInitAfter, so overrides of that
        // hook can use fragmentMenu.
        setSearchMenu(menu)
        fragmentMenu = menu
        menuInitAfter()
    }

    open fun menuInitAfter() {
    }

    open fun setMenuIconVisibility(id: Int, visible: Boolean) {
        fragmentMenu?.findItem(id)?.isVisible = visible
    }

    open fun setMenuIconEnable(id: Int, enable: Boolean) {
        fragmentMenu?.findItem(id)?.isEnabled = enable
    }

    /**
     * Null when the menu has not been built yet or the item has no action view containing
     * btnGhost.
     */
    fun getGhostMenu(id: Int): SwitButton? =
        fragmentMenu?.findItem(id)?.actionView?.findViewById(R.id.btnGhost)

    // ///////////////////////////////////////////////////////////////////////
    //  LIFECYCLE VIEW
    // ///////////////////////////////////////////////////////////////////////

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
            // With no layoutResource the call falls back to super. The binding is created once and
            // kept. A fresh layout is inflated only when there is neither a binding nor a retained
            // view; otherwise the same root is returned. If that root is also null, the call falls
            // back to super as well.
            return layoutResource?.let { resId ->

                if (baseBinding == null) {
                    baseBinding = bindingImpl?.createViewHolder(inflater, container)
                }
                if (baseView == null && bindingImpl == null) {
                    val localView = inflater.inflate(resId, container, false)
                    localView
                } else {
                    // The fragment library gives a created view alpha 0 and, when its enter runs, the alpha the view
                    // had after onViewCreated; a retained root left at 0 by an enter that never ran would get 0 back.
                    (baseBinding?.root ?: baseView)?.apply { alpha = 1f }

                }
            } ?: super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    open fun onReconnectedRefresh(isReconnect: Boolean) {
        // do nothing
    }

    /**
     * Unregistration and cleanup run before super.onDestroy, while requireContext and the activity
     * are still available.
     */
    override fun onDestroy() {
        // The socket leave is issued first, while socketEmmitImpl is still set.
        leaveSocket()

        // Clearing the retained view means a recreated instance goes through initView again.
        baseView = null
        updateManager.unregisterListener(updateListener)
        SocketManager.get().removeConnectedListener(socketConnectedListener)
        SocketManager.get().removeReconnectedListener(socketReconnectedListener)
        activityTemplate?.onDestroyFragment(this)

        baseBinding = null
        closeRecaptcha()
        popupReceiverImpl?.let {
            activity?.let {
                LocalBroadcastManager.getInstance(it).unregisterReceiver(popupReceiver)
            }
        }

        receiverImpl?.receivers?.forEach {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(it.first)
        }
        super.onDestroy()
    }

    /**
     * Mirrors onResume for fragments shown and hidden through a transaction, which do not get a
     * resume when they become visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            if (containerImpl != null) {
                containerImpl?.reset()
            } else {
                SwitApplication.getInstance().logScreenEvent("${this::class.java.name} ON_RESUME")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (!isHidden) {
            if (containerImpl != null) {
                containerImpl?.reset()
            } else {
                SwitApplication.getInstance().logScreenEvent("${this::class.java.name} ON_RESUME")
            }
        }

        // The elvis chain starts the observer only when both containerImpl and innerFragment are
        // null. onPause removes it under the same condition.
        containerImpl ?: innerFragment ?: StatusBarNotifier.liveData().observe(viewLifecycleOwner) {
            if (it.isUpdateRequired()) {
                setStatusBar()
            }
        }

        // run with an empty block returns Unit for a NoToolbar fragment, so the toolbar setup
        // below runs only when noToolbarImpl is null.
        noToolbarImpl?.run {

        } ?: run {

            // TITLE
            titleImpl?.run {
                activityTemplate?.supportActionBar?.setTitle(text2)
            }
            // 이전메뉴
            activityTemplate?.supportActionBar?.setDisplayHomeAsUpEnabled(previousImpl?.run { true } ?: false)
            activityTemplate?.supportActionBar?.setHomeAsUpIndicator(
                homeIconImpl?.run { index } ?: R.drawable.ic_round_arrow_back_24
            )
            // HIDE Toolbar
            activityTemplate?.findViewById<CardView>(R.id.toolbar_wrapper)?.let {
                // The toolbar is hidden when the isHideToolbar argument is true, when the fragment
                // is a BaseToolbarFragment, or when it is a ChatMessageListener.
                it.visibility = if (
                    arguments?.getBoolean("isHideToolbar", false) == true || this is BaseToolbarFragment || innerFragment != null
                ) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        }

        // Refresh 요청 메세지를 수신하는 Receiver 등록
        rebindListReceiverImpl?.let { impl ->
            activity?.let {
                // Registered on every resume and unregistered in onPause, so list refresh
                // broadcasts arrive only while the fragment is in the foreground.
                LocalBroadcastManager.getInstance(it).registerReceiver(rebindListReceiver, IntentFilter().apply {
                    impl.items.forEach {
                        addAction(it)
                    }
                })
            }
        }

        uiRefreshImpl?.isEnabled

        // The fragment refreshes on every resume only when its BooleanCheck reports isEnabled.
        uiRefreshImpl?.run {
            if (isEnabled) {
                refresh()
            }
        }
        connectSocket()
    }

    /**
     * handover is true only when the host's handoverView exists and is visible. Bottom-nav
     * fragments, hidden fragments and inner fragments leave the status bar unchanged.
     * FileGalleryFragment gets GALLERY, and everything else gets DEFAULT.
     */
    private fun setStatusBar() {
        var handover = false
        activityTemplate?.handoverView?.let {
            it.visibility == View.VISIBLE
        }?.let {
            handover = it
        }

        if (!handover && (this !is WithBottomNavFragment && !isHidden)) {
            when (this) {
                is FileGalleryFragment -> {
                    activityTemplate?.setStatusBar(BaseActivity.StatusBarType.GALLERY)
                }
                else -> {
                    if (innerFragment == null) {
                        activityTemplate?.setStatusBar(BaseActivity.StatusBarType.DEFAULT)
                        // do default
                    } // 이너프래그먼트는 처리하지 않음
                }
            }
        }
    }

    /**
     * On the first view, a binding root is captured as baseView so later onCreateView calls reuse
     * it, and initView runs. When a retained view exists, only restoreView runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBar()

        if (baseView == null) {
            bindingImpl?.let {
                baseView = baseBinding?.root
            }
            initView()
        } else {
            restoreView()
        }
    }

    open fun restoreView() {

    }

    override fun onPause() {
        super.onPause()
        if (containerImpl == null && innerFragment == null) {
            StatusBarNotifier.liveData().removeObservers(viewLifecycleOwner)
        }

        rebindListReceiverImpl?.let {
            activity?.let {
                LocalBroadcastManager.getInstance(it).unregisterReceiver(rebindListReceiver)
            }
        }
    }

    open fun onShowFragment() {
        setStatusBar()
        refreshFromToken()
    }

    open fun reselectFragment() {

    }

    /**
     * Direct joins run on IO in lifecycleScope. Batched joins go through launchDelayed. Either
     * path runs only when the fragment implements the matching interface.
     */
    open fun joinSocket() {
        socketEmmitImpl?.apply {
            lifecycleScope.launch(Dispatchers.IO) {
                joinSocketCoroutine(this@apply, this@BaseFragment)
            }
        }

        soketDelayedEmmitImpl?.let {
            this@BaseFragment.launchDelayed(0L) {
                joinSocketBatchCoroutine(it, this@BaseFragment)
            }
        }
    }

    /**
     * Direct leaves use a standalone scope because this is called from onDestroy, where
     * lifecycleScope is being cancelled and would cancel the leave.
     */
    open fun leaveSocket() {
        socketEmmitImpl?.apply {
            CoroutineScope(Dispatchers.IO).launch {
                leaveSocketCoroutine(this@apply)
            }
        }

        soketDelayedEmmitImpl?.let {
            this@BaseFragment.launchDelayed(0L) {
                leaveSocketBatchCoroutine(it)
            }
        }
    }

    /**
     * Cancels any pending join, so close calls give a single join. For example, onResume followed
     * by onShowFragment within 100 ms cancels the first job. The join waits 100 ms and then until
     * the fragment is resumed.
     */
    private fun connectSocket() {
        job?.run {
            cancel()
            job = null
        }
        lifecycleScope.launch(Dispatchers.IO) {
            delay(100L)
            whenResumed {
                joinSocket()
            }
        }.also {
            job = it
        }
    }

    // ///////////////////////////////////////////////////////////////////////
    //  UTIL
    // ///////////////////////////////////////////////////////////////////////
    /**
     * Search SearchView 설정
     * @param menu   : OptionMenu
     * */
    protected fun setSearchMenu(menu: Menu) {
        // Does nothing unless the menu contains searchView_toolbar.
        searchMenu = menu.findItem(R.id.searchView_toolbar)
        if (searchMenu != null) {
            // EVENT
            searchMenu?.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
                override fun onMenuItemActionExpand(item: MenuItem): Boolean {

                    // Hide all other menu items
                    for (i in 0 until menu.size()) {
                        val otherItem = menu.getItem(i)
                        if (item != otherItem) otherItem.isVisible = false
                    }
                    return true
                }

                override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                    searchViewListenerImpl?.hideToolbar()
                    // Show all menu items when search view is closed
                    for (i in 0 until menu.size()) {
                        val otherItem = menu.getItem(i)
                        otherItem.isVisible = true
                    }
                    return true
                }
            })

            // SEARCH
            (searchMenu?.actionView as? SearchView)?.let {
                it.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

                    override fun onQueryTextChange(newText: String): Boolean {
                        // The isVisible checks keep a hidden fragment that shares the toolbar from
                        // reacting to query events.
                        if (isVisible)
                            searchViewListenerImpl?.setToolbarTitle(newText)
                        return true
                    }

                    override fun onQueryTextSubmit(query: String): Boolean {
                        if (isVisible)
                            searchViewListenerImpl?.showToolbar()
                        return true
                    }
                })
                searchView = it

                it.inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                // An unlimited maxWidth lets the field fill the toolbar, and isIconified=false
                // opens it already expanded.
                it.maxWidth = Int.MAX_VALUE
                it.isIconified = false
                it.queryHint = getString(R.string.search_hint)
                it.findViewById<ImageView>(R.id.search_button).run {
                    // Gives the search icon the theme's action bar item background so its ripple
                    // matches the other toolbar icons.
                    val typedValue = TypedValue()
                    context.theme.also { theme ->
                        theme.resolveAttribute(
                            android.R.attr.actionBarItemBackground,
                            typedValue,
                            true
                        )
                    }
                    setBackgroundResource(typedValue.resourceId)
                    setImageResource(R.drawable.ic_round_search_24)
                }
            }
        }
    }

    /**
     * Requires setSearchMenu to have found a SearchView, because searchView is lateinit. Passing
     * true to setQuery triggers onQueryTextSubmit.
     */
    fun searchQuerySubmit(query: String) {
        searchMenu?.expandActionView()
        searchView.setQuery(query, true)
    }

    /**
     * Null when there is no search item; otherwise the result of the collapse.
     */
    fun searchQueryClear(): Boolean? = searchMenu?.collapseActionView()

    fun Menu.setTint(color: Int = 2131099819) {
        // Each item is tinted through UiHelper. Nothing happens while the fragment is detached.
        for (i in 0 until size()) {
            context?.let {
                UiHelper.tintMenuIcon(it, getItem(i), color)
            }
        }
    }

    /**
     * Waits delay milliseconds (30 by default) on the main thread. It then shows the keyboard for
     * the focused view inside view, and only if the fragment is still resumed.
     */
    fun showKeyboard(view: View?, delay: Long = 30L) {
        view ?: return
        lifecycleScope.launch(Dispatchers.Main) {
            delay(delay)
            if (isResumed) {
                val inputMethodManager = view.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(
                    view.findFocus(),
                    0
                )
            }
        }
    }

    fun setTitle(title: CharSequence) {
        activityTemplate?.supportActionBar?.setTitle(title)
    }

    fun setSubtitle(subtitle: CharSequence) {
        activityTemplate?.supportActionBar?.setSubtitle(subtitle)
    }

    protected fun skipLockscreen() {
        SwitApplication.getInstance().skipLockscreen()
    }

    /*
    *
    * Network Failure Handling
    *
    * @param title Title
    * @param message Message
    * @param action Action
    *
    * */
    fun alertNetworkError(
        title: String,
        message: String,
        action: () -> Unit = {},
    ) {
        // launchWhenResumed suspends until the fragment is resumed. The dialog cannot be
        // cancelled, so only the confirm button dismisses it, and that runs action.
        lifecycleScope.launchWhenResumed {
            withContext(Dispatchers.Main) {
                if (isResumed) {
                    AlertBuilder(requireContext()).apply {
                        setTitle(title)
                        setMessage(message)
                        cancelable(false)
                        positive(R.string.confirm) {
                            action()
                        }
                        show()
                    }
                }
            }
        }
    }

    fun alertNetworkError(
        @StringRes title: Int,
        @StringRes message: Int,
        action: () -> Unit = {},
    ) {
        // Resolves both string resources and delegates to the String overload.
        alertNetworkError(
            getString(title),
            getString(message),
            action = action
        )
    }

    // /////////////////////////////////////////////////////////////////////////////
    // Navigation
    // /////////////////////////////////////////////////////////////////////////////

    open fun navigate(actionId: Int, bundle: Bundle? = null, navOptions: NavOptions? = null, parentID: Int? = null) {
        // Without parentID it uses this fragment's NavController; otherwise it uses the controller
        // of the fragment with that id in the activity.
        if (parentID == null) {
            navigate(actionId, bundle, navOptions)
        } else {
            navigateAtParentNavController(actionId, bundle, navOptions, parentID)
        }
    }

    open fun navigate(navDirections: NavDirections) {
        return findNavController().navigate(navDirections)
    }

    // NAV CONTROLLER
    open fun navigate(resId: Int, args: Bundle? = null, navOptions: NavOptions? = null) {
        // Exceptions are swallowed, for example an action unknown from the current destination or
        // a fragment with no NavController, so a failed navigation just does nothing.
        try {
            findNavController().navigate(resId, args, navOptions)
        } catch (e: Exception) {
            e.toString()
        }
    }

    open fun navigate(resId: Int, args: Bundle? = null) {
        return this.navigate(resId, args, null)
    }

    // NO ANIMATION
    open fun navigateNoAnimation(resId: Int, args: Bundle? = null, navOptions: NavOptions? = null) {
        try {
            findNavController().navigate(resId, args, navOptions)
        } catch (e: Exception) {
            e.toString()
        }
    }

    // NAV CONTROLLER
    open fun navigateUp(): Boolean {
        // Returns false when no NavController is found, so callers can fall back to other
        // handling.
        return try {
            findNavController().navigateUp()
        } catch (exception: Exception) {
            exception.toString()
            false
        }
    }

    open fun navigateAtParentNavController(
        resId: Int,
        args: Bundle? = null,
        navOptions: NavOptions? = null,
        parentsNavControllerResId: Int,
    ) {
        try {
            // Looks up the fragment by id in the activity's fragment manager, typically a nav host
            // container. Nothing happens when it is not found.
            activity?.supportFragmentManager?.findFragmentById(parentsNavControllerResId)?.let {
                it.findNavController().navigate(resId, args, navOptions)
            }
        } catch (e: Exception) {
            e.toString()
        }
    }

    /**
     * Unlike the parent-controller overload, saveState defaults to true here, so the popped
     * entries' state is saved.
     */
    open fun popBackStack(resId: Int, inclusive: Boolean = true, saveState: Boolean = true) {
        try {
            findNavController().popBackStack(resId, inclusive, saveState)
        } catch (exception: Exception) {
            exception.toString()
        }
    }

    open fun popBackStack(
        resId: Int,
        inclusive: Boolean = true,
        saveState: Boolean = false,
        parentsNavControllerResId: Int,
    ) {
        try {
            activity?.supportFragmentManager?.findFragmentById(parentsNavControllerResId)?.let {
                it.findNavController().popBackStack(resId, inclusive, saveState)
            }
        } catch (e: Exception) {
            e.toString()
        }
    }

    /*
    * Observe result liveData with execution context
    *
    * */
    fun <T> LiveData<ResultState<T>>.observeResult(
        owner: BaseFragment,
        executor: ResultState.ResultStateExecutor<T>? = null,
        observed: ((T) -> Unit),
    ) {
        // A supplied executor has its success handler replaced by observed. Without one, a new
        // executor that only handles next is built for each emission.
        executor?.run {
            setOnSuccess(observed)
        }
        observe(owner) { state ->
            (executor ?: ResultState.ResultStateExecutor(next = observed)).execute(state)
        }
    }

    fun <T> kotlinx.coroutines.flow.SharedFlow<out ResultState<T>>.observeError(
        owner: BaseFragment,
    ) {
        // Exceptions are ignored. Errors are forwarded to the owner's host through
        // deliveryToActivityError.
        val executor = ResultState.ResultStateExecutor<T>(
            exception = { },
            error = {
                owner.deliveryToActivityError(it)
            }
        )

        // Collection runs on Main in the owner's lifecycleScope, so it continues while the
        // fragment is stopped and ends only when it is destroyed.
        owner.lifecycleScope.launch(Dispatchers.Main) {
            collect {
                executor.execute(it)
            }
        }
    }

    /**
     * Returns a fixed string; the debug form adds a parenthesised suffix.
     */
    protected fun getVersionName(isDebug: Boolean) = if (isDebug) "4.0.9 (836)" else "4.0.9"
}
