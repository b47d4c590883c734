/*
 * Base activity for the app's screens. onCreate sets the orientation, content layout and status
 * bar, and registers the lock-screen receiver. It also starts the login and update checks, and
 * onDestroy tears these down again. Lifecycle callbacks come in pairs: onStart/onStop drive
 * screenshot detection, and onResume/onPause attach the network-status observer and the
 * accelerometer listener, whose shake opens the feedback sheet. Status bar changes go through
 * setStatusBar into setStatusBarColor, which remembers the last normal type so a network-loss bar
 * can be undone. SKB file opening and login send caught exceptions to skbExceptionCatch, whose
 * permission requests, login screens and settings screens report back through activity-result
 * launchers registered as fields.
 */
package io.swit.base.abstracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import callbacks.FragmentContainerHost
import app.ui.callbacks.LayoutHost
import app.ui.callbacks.ReceiverRegistry
import capture.ScreenCaptureUtils
import app.screenshot.ScreenshotDetectionDelegate
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.common.IntentSenderForResultStarter
import com.google.android.play.core.install.model.AppUpdateType
import com.scottyab.rootbeer.RootBeer
import com.tramsun.libs.prefcompat.Pref
import databinding.AlertDialogBuilderBinding
import app.ui.actions.AlertDialogBuilder
import input.InputUtils
import io.swit.R
import io.swit.SplashActivity
import io.swit.SwitApplication
import io.swit.base.database.model.Asset
import io.swit.base.database.model.ResultState
import io.swit.exception.SKBLoginAuthException
import io.swit.exception.SKBLoginNetworkException
import io.swit.exception.SKBNeedTokTokLoginException
import io.swit.exception.SKBNotInstalledFileViewerAppException
import io.swit.exception.SKBNotInstalledLoginAppException
import io.swit.exception.SKBPhonePermissionDeniedException
import io.swit.functions.authentication.LockScreenReceiver
import io.swit.functions.authentication.SwitAuthenticationFragment
import io.swit.functions.login.LoginActivity
import io.swit.functions.main.MainActivity
import io.swit.functions.setting.FeedbackContactSupportFragment
import io.swit.functions.setting.FileGalleryActivity
import io.swit.skb.SKBRepo
import io.swit.viewmodels.AuditLogViewModel
import io.swit.viewmodels.CompanyViewModel
import io.swit.viewmodels.ViewFlowViewModel
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import sheet.FeedbackSheetDialog
import app.dialog.UiHelper
import update.GoogleUpdateInterface
import update.UpdateInterface
import update.UpdateManager
import app.utils.NetworkReceiver
import app.utils.PermissionUtils
import app.ui.threading.runOnMainThread
import viewer.FileViewer
import java.io.File

/**
 * Implements ScreenshotListener so that screenshotDetectionDelegate, built with this as listener,
 * calls back into onScreenCaptured and onScreenCapturedWithDeniedPermission.
 */
abstract class BaseActivity : AppCompatActivity(), ScreenshotDetectionDelegate.ScreenshotListener {
    enum class StatusBarType{
        DEFAULT,
        GALLERY,
        NETWORK
    }
    /**
     * Time of the last activityFinish call, in milliseconds; a non-forced call within 2000 ms of
     * it closes the task.
     */
    private var backPressedTime : Long = 0
    /**
     * contentView and lockScreenView are set together by startLockScreen and cleared together by
     * lockScreenkill; a non-null lockScreenView means a lock screen is on display.
     */
    var contentView: ViewGroup? = null
    var lockScreenView: View? = null

    /**
     * Snapshot of the application's configuration taken in onCreate; onConfigurationChanged
     * compares new values against these two fields.
     */
    var savedScreenLayout = 0
    var savedOrientation = 0

    /**
     * Set by initImpl only when the subclass implements LayoutHost, otherwise null; onDestroy
     * clears it.
     */
    var handOverLayoutImpl: LayoutHost? = null
    /**
     * Set by initImpl when the subclass implements ReceiverRegistry; its receiver/filter pairs are
     * registered in onCreate after viewInit and unregistered in onDestroy.
     */
    private var receiverImpl: ReceiverRegistry? = null

    /**
     * Fragments take shared view models from their activity (ViewModelProvider(requireActivity())[X]):
     * they are made from their Koin definitions; a class with none falls back to the default factory.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        // The default factory is fetched once here and used for every class that has no Koin
        // definition.
        val fallback = super.getDefaultViewModelProviderFactory()
        return object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                getKoin().getOrNull<T>(modelClass.kotlin) ?: fallback.create(modelClass)
        }
    }

    /**
     * The base version only records the flag that setStatusBar reads, so overrides must call super
     * to keep status bar forcing working.
     */
    open fun setLoadViewVisibility(isLoadVisible: Boolean, isTabVisible: Boolean = false) {
        this.isLoadVisible = isLoadVisible
    }

    /**
     * Hook called from both screenshot callbacks; it does nothing unless a subclass overrides it.
     */
    open fun getCurrentViewSave(){}

    private var isLoadVisible = false

    /**
     * Injected lazily by Koin; it gets its callbacks in initlView and is released in onDestroy.
     */
    private val updateManager: UpdateManager by inject()
    private val skbRepo: SKBRepo by inject()

    /**
     * Last type applied with normal = true; the network observer restores it when the connection
     * returns.
     */
    private var beforeStatusBarType = StatusBarType.DEFAULT

    /**
     * Koin view models scoped to this activity, created on first access.
     */
    protected val auditLogViewModel : AuditLogViewModel by viewModel()
    protected val companyViewModel : CompanyViewModel by viewModel()
    private val viewFlowViewModel : ViewFlowViewModel by viewModel()

    /**
     * UpdateManager callbacks; dialog work is posted with runOnUiThread because they may arrive
     * off the main thread.
     */
    private val updateInterface = object : UpdateInterface {
        override fun onLatestVersion() {
        }

        override fun onForceUpdate() {
            runOnUiThread {
                needUpdate(true)
            }
        }

        override fun onOptionalUpdate() {
            runOnUiThread {
                // The optional-update dialog is suppressed on the splash screen, but the forced
                // one is not.
                if(!SplashActivity::class.java.isInstance(this@BaseActivity)){
                    needUpdate(false)
                }
            }
        }
    }

    /**
     * Receives the result of the immediate in-app update flow. Any result other than RESULT_OK
     * closes the app through a forced activityFinish, so the update cannot be dismissed. It is
     * registered as a field so registration happens before the activity starts.
     */
    private val googleUpdateCancelResult = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { a ->
        if(a.resultCode != Activity.RESULT_OK) {
            activityFinish(true)
        }
    }

    /**
     * Adapts Play Core's starter to the Activity Result API. The request code and options
     * arguments are dropped, and the intent sender, fill-in intent and flags go through
     * googleUpdateCancelResult.
     */
    private val googleForceUpdateStarter = IntentSenderForResultStarter { intent, _, fillInIntent, flagsMask, flagsValues, _, _ ->
        val request = IntentSenderRequest.Builder(intent)
            .setFillInIntent(fillInIntent)
            .setFlags(flagsValues, flagsMask)
            .build()
        googleUpdateCancelResult.launch(request)
    }

    private val googleUpdateInterface = object : GoogleUpdateInterface {
        override fun onUpdateNotAvailable() {
        }

        // The request code 500 reaches googleForceUpdateStarter, which ignores it; the result is
        // handled by the launcher callback instead.
        override fun onImmediateUpdate(manager: AppUpdateManager, info: AppUpdateInfo) {
            manager.startUpdateFlowForResult(
                info, googleForceUpdateStarter, AppUpdateOptions.newBuilder(
                    AppUpdateType.IMMEDIATE).build(), 500
            )
        }

        // Installs a flexible update once it has downloaded; posted to the UI thread.
        override fun onUpdateDownloaded(manager: AppUpdateManager) {
            runOnUiThread {
                manager.completeUpdate()
            }
        }

        override fun onFlexibleUpdate(manager: AppUpdateManager, info: AppUpdateInfo) {
            // Flexible updates start only from MainActivity; other activities ignore this
            // callback.
            if (this@BaseActivity is MainActivity) {
                manager.startUpdateFlow(info, this@BaseActivity, AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).setAllowAssetPackDeletion(true).build())
            }
        }
    }

    /**
     * Scratch storage for subclasses, cleared in onDestroy.
     */
    var cachingMap: MutableMap<String, Any> = mutableMapOf()

    /**
     * Shake detection state: speed is the last computed value, and lastX/lastY/lastZ hold the
     * previous sample's axes.
     */
    private var speed = 0f
    private var lastTime: Long = 0
    private var x = 0f
    private var y = 0f
    private var z = 0f
    private var lastX = 0f
    private var lastY = 0f
    private var lastZ = 0f


    /**
     * True while the feedback sheet is showing; FeedbackSheetBinder sets it and its dismiss
     * listener clears it, and the shake check refuses to open a second sheet while it is set.
     */
    var isOpened = false
    var errorListLiveData = MutableLiveData<ResultState<Any?>>()

    /**
     * Registered with lockScreenFilter through LocalBroadcastManager in onCreate and unregistered
     * in onDestroy, so it only hears in-app local broadcasts.
     */
    val lockScreenReceiver = LockScreenReceiver(this)
    val lockScreenFilter = IntentFilter("io.swit.base.consts.BROADCAST.LOCK_SCREEN.REMOVE_LOCK_SCREEN")

    /**
     * Started in onStart and stopped in onStop.
     */
    val screenshotDetectionDelegate = ScreenshotDetectionDelegate(this, this)

    /**
     * Created on the first checkRooting call, which runs on each onStart.
     */
    val rootBeer: RootBeer by lazy {
        RootBeer(this)
    }



    /**
     * When null, onCreate sets no content view.
     */
    abstract var layoutResource: Int?


    protected fun isNightModeActive(): Boolean {
        val mode = AppCompatDelegate.getDefaultNightMode()

        return when (mode) {
            AppCompatDelegate.MODE_NIGHT_YES -> true
            AppCompatDelegate.MODE_NIGHT_NO -> false
            else -> resources.configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        }
    }
    /**
     * True only for a bundle written by this class's onSaveInstanceState; a null bundle or one
     * without the key gives false.
     */
    fun isRestored(savedInstanceState: Bundle?) : Boolean {
        return savedInstanceState?.getBoolean("is_saved_instance_state", false)
            ?: false
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The enter animation depends on the subclass; finish() applies the matching exit
        // animation.
        overridePendingTransition(
            if (this is FileGalleryActivity) R.anim.iv_activity_animation_wait_bottom else R.anim.iv_activity_animation_top_down,
            R.anim.iv_activity_animation_wait
        )
        // The application object observes this activity's lifecycle.
        lifecycle.addObserver(SwitApplication.getInstance())
        this.savedScreenLayout =
            SwitApplication.getInstance().resources.configuration.screenLayout
        this.savedOrientation =
            SwitApplication.getInstance().resources.configuration.orientation

        setScreenOrientationPortrait()

        // Dialogs left over from another screen are dismissed before the new content appears.
        UiHelper.releaseDialog()?.dismiss()
        AlertDialogBuilder.dismissAll()
        // setContentView is skipped only for a MainActivity whose window already contains
        // cl_main_content.
        layoutResource?.let {
            if (isEnableSetContentView()) {
                setContentView(it)
            }
        }

        // Applied before viewInit so subclasses can override the status bar in their own init.
        setStatusBar(StatusBarType.DEFAULT)

        // viewInit runs initImpl, which the receiver loop below depends on; sensorManager is ready
        // before onResume registers the listener.
        viewInit(savedInstanceState)
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager



        registerLockScreenReceiver()

        // When checkAppLogin is true, every screen except login and splash starts the SKB login.
        if (SwitApplication.getInstance().checkAppLogin() && this !is LoginActivity && this !is SplashActivity) {
            startTokTokLogin()
        }

        if (this !is SplashActivity) {
            // The need-login prompt is shown only on MainActivity.
            if (skbRepo.needLogin() && this is MainActivity) {
                val builder = AlertDialogBuilder(this)
                builder.setMessage(R.string.account_item_account_manage_need_login)
                builder.multiButton {
                    negativeButton(R.string.btn_do_login)
                    positiveButton(R.string.btn_later) {
                    }
                }
                builder.show()
            }
        }



        // Must stay after viewInit, because receiverImpl is only set inside initImpl.
        receiverImpl?.receivers?.forEach {
            LocalBroadcastManager.getInstance(this).registerReceiver(it.first, it.second)
        }


    }



    private fun isEnableSetContentView(): Boolean {
        return !(this is MainActivity && (this.window?.decorView?.findViewById<ConstraintLayout>(R.id.cl_main_content) != null))
    }

    /**
     * A subclass that does not implement LayoutHost or ReceiverRegistry leaves the matching field
     * null.
     */
    open fun initImpl() {
        handOverLayoutImpl = this as? LayoutHost
        receiverImpl = this as? ReceiverRegistry
    }

    /**
     * Update callbacks are attached and checked only when checkAppLogin is false, and never on the
     * splash screen. The SMD preference is reset to false on every call.
     */
    open fun initlView(savedInstanceState: Bundle?) {
        if (!SwitApplication.getInstance().checkAppLogin()) {
            updateManager.setUpdateInterface(googleUpdateInterface, updateInterface)

            if (this !is SplashActivity && isRelease()) {
                updateManager.checkUpdate()
            }
        }

        Pref.putBoolean("SHARED_PREFERENCE_KEY_SMD", false)
    }

    private fun isRelease(): Boolean {
        return true
    }

    /**
     * The dialog cannot be cancelled; OK finishes every activity in the task affinity.
     */
    private fun checkRooting() {
        if (rootBeer.isRooted) {
            val builder = AlertDialogBuilder(this)
            builder.setTitle(R.string.dialog_message_apk_can_not_execute)
            builder.setMessage(R.string.message_rooting)
            builder.setPositiveButton(R.string.btn_ok) {
                finishAffinity()
            }
            builder.setCancelable(false)
            builder.show()
        }
    }

    /**
     * Orientation is re-applied only when screenLayout changed while orientation stayed the same,
     * for example a resize without rotation. Only then is the snapshot updated, so a plain
     * rotation leaves the saved values as they were.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        if (this.savedScreenLayout != newConfig.screenLayout && this.savedOrientation == newConfig.orientation) {
            setScreenOrientationPortrait()
            this.savedScreenLayout = newConfig.screenLayout
            this.savedOrientation = newConfig.orientation
        }
    }


    private fun setScreenOrientationPortrait() {
        try {
            // Devices that isTablet reports as tablets follow the user's rotation setting; all
            // others are locked to portrait.
            requestedOrientation = if (SwitApplication.getInstance().isTablet(this)) {
                ActivityInfo.SCREEN_ORIENTATION_USER
            } else {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        } catch (e: Exception) {
        }

    }



    /**
     * Order of teardown: dialogs, cache, lock-screen references and the app's auth flags, update
     * manager, local receivers, and finally super.onDestroy, whose exceptions are only printed.
     */
    override fun onDestroy() {
        UiHelper.releaseAll()
        cachingMap.clear()
        lockScreenkill()
        updateManager.release()
        unRegisterLockScreenReceiver()
        handOverLayoutImpl = null
        receiverImpl?.receivers?.forEach {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(it.first)
        }
        try {
            super.onDestroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Marker read by isRestored; written before super so it is in the same bundle.
        outState.putBoolean("is_saved_instance_state", true)
        super.onSaveInstanceState(outState)
    }

    /**
     * Back key: when setBackButKey approves, activityFinish does the double-press exit and false
     * is returned. Otherwise, and for every other key, each SwitAuthenticationFragment receives
     * the key code before super handles it.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {

            if (SwitApplication.getInstance().setBackButKey(this)) {
                activityFinish()
                return false
            } else {
                supportFragmentManager.fragments.forEach {
                    when (it) {
                        is SwitAuthenticationFragment -> {
                            it.onKeyPressed(keyCode)
                        }
                    }
                }


                return super.onKeyDown(keyCode, event)
            }

        }
        else {

            supportFragmentManager.fragments.forEach {
                when (it) {
                    is SwitAuthenticationFragment -> {
                        it.onKeyPressed(keyCode)
                    }
                }
            }
            return super.onKeyDown(keyCode, event)
        }

    }


    override fun finish() {
        super.finish()
        // Runs after super.finish() so the exit animation replaces the default one.
        overridePendingTransition(
            R.anim.iv_activity_animation_wait, if (this is FileGalleryActivity) R.anim.iv_activity_animation_bottom_down else R.anim.iv_activity_animation_down_out
        )
    }

    /**
     * Undoes what onResume set up: the app-on flag, the network observer and the accelerometer
     * listener.
     */
    override fun onPause() {
        super.onPause()
        Pref.putBoolean("SHARED_PREFERENCE_KEY_APP_ON", false)

        NetworkReceiver.getStatusLiveData().removeObservers(this)

        sensorManager?.unregisterListener(sensorListener)
    }

    override fun onResume() {
        super.onResume()
        Pref.putBoolean("SHARED_PREFERENCE_KEY_APP_ON", true)


        // Splash always uses the default bar. Elsewhere a disconnect shows the handover overlay
        // and the NETWORK bar, and reconnecting restores beforeStatusBarType, which NETWORK never
        // overwrites because it passes normal = false.
        NetworkReceiver.getStatusLiveData().observe(this, Observer { state -> state?.also{
            when(this){
                is SplashActivity -> setStatusBar(StatusBarType.DEFAULT)
                else ->{
                    showHandOverLay(it.isConnected())
                    if(it.isConnected().not()) {
                        setStatusBar(StatusBarType.NETWORK)
                    } else {
                        setStatusBar(beforeStatusBarType)
                    }
                }
            }
        }})

        // Registered only while resumed, so shakes are detected only on the foreground screen.
        sensorManager?.registerListener(
            sensorListener,
            sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_NORMAL
        )
    }

    override fun onStart() {
        super.onStart()
        screenshotDetectionDelegate.startScreenshotDetection()

        // Checked on every start, so returning to the app shows the dialog again on a rooted
        // device.
        checkRooting()
    }

    override fun onStop() {
        super.onStop()
        screenshotDetectionDelegate.stopScreenshotDetection()
    }


    /**
     * Both screenshot callbacks, with or without storage permission, go to getCurrentViewSave; the
     * path is not used.
     */
    override fun onScreenCaptured(path: String) {
        getCurrentViewSave()
    }

    override fun onScreenCapturedWithDeniedPermission() {
        getCurrentViewSave()
    }


    /**
     * block runs in lifecycleScope once the activity is at least CREATED; if the scope is
     * cancelled on destroy first, it never runs.
     */
    open fun shutDown(type: Int? = null, block: (() -> Unit)? = null) {

        viewFlowViewModel.viewFlowShutDown(type) {
            lifecycleScope.launchWhenCreated {
                block?.invoke()
            }
        }
    }

    /**
     * Acts only when contentView and lockScreenView are both set. It detaches the overlay, clears
     * the references and app auth flags, and removes each SwitAuthenticationFragment in its own
     * transaction.
     */
    fun removeLockScreen(){
        contentView?.run {
            lockScreenView?.run {
                removeView(this)
                lockScreenkill()
                supportFragmentManager.fragments.forEach{
                    when(it){
                        is SwitAuthenticationFragment -> {
                            supportFragmentManager.beginTransaction().also{ transaction ->
                                transaction.remove(it)
                            }.commit()
                        }
                    }
                }

            }
        }
    }

    /**
     * Returns false when a lock screen was present and has just been removed, true when there was
     * none.
     */
    fun removeLockScreenIfPossible() : Boolean{
        lockScreenView?.run{
            removeLockScreen()
            return false
        }
        return true

    }


    /**
     * Any existing lock screen is removed first, so a new overlay is inflated and laid on top of
     * android.R.id.content. viewMode is stored as the root view's tag, -1 by default.
     */
    fun startLockScreen(viewMode : Int? = -1){
        window.decorView.clearFocus()
        removeLockScreen()
        if (lockScreenView == null) {
            contentView = window.decorView.findViewById(android.R.id.content)
            // Inflated without a parent, so the root's XML layout params are dropped and addView
            // applies the content frame's defaults.
            lockScreenView = (getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.fragment_activity_lock_screen, null)
            lockScreenView?.findViewById<ConstraintLayout>(R.id.cl_lock_screen_root_id)?.also{
                    it.tag = viewMode
            }
            lockScreenView?.run {
                contentView?.addView(this as? ViewGroup)
            }
        }
    }


    /**
     * Only drops the references and resets the app flags; removing the overlay from the hierarchy
     * is the caller's job.
     */
    private fun lockScreenkill() {
        contentView = null
        lockScreenView = null
        SwitApplication.getInstance().setNeedAuthFalse()
        SwitApplication.getInstance().setActivityState(false)
    }


    private fun registerLockScreenReceiver() {
        LocalBroadcastManager.getInstance(this).registerReceiver(lockScreenReceiver, lockScreenFilter)
    }

    private fun unRegisterLockScreenReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(lockScreenReceiver)
    }


    /**
     * Night mode here comes from the configuration alone, unlike isNightModeActive().
     */
    fun setStatusBar(type: StatusBarType){
        val isNightModeActive = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES)

        // While the load view is visible the DEFAULT look is forced. The requested type is still
        // passed on, so with isLoadVisible true and GALLERY requested, the default colours show
        // but beforeStatusBarType becomes GALLERY.
        val finalType = if(isLoadVisible) {
            StatusBarType.DEFAULT
        }
        else{
            type
        }


        when(finalType){
            StatusBarType.GALLERY ->{
                setStatusBarColor(type, true, android.graphics.Color.parseColor(if(isNightModeActive) "#CC000000" else "#000000" ))
            }
            StatusBarType.NETWORK ->{
                // normal = false keeps beforeStatusBarType pointing at the pre-outage type.
                setStatusBarColor(type, isNightModeActive.not(), androidx.core.content.ContextCompat.getColor(this, R.color.transparent), false)
            }
            StatusBarType.DEFAULT ->{
                setStatusBarColor(type, isNightModeActive, androidx.core.content.ContextCompat.getColor(this, R.color.iv_default_color) )
            }
        }
    }

    /**
     * isDecorFitsSystemWindows only sets isAppearanceLightStatusBars to its negation: true gives
     * light icons and false gives dark icons. The type is recorded only when normal is true.
     */
    fun setStatusBarColor(type: StatusBarType, isDecorFitsSystemWindows : Boolean, colorint: Int, normal : Boolean = true){
        if(normal) {
            beforeStatusBarType = type
        }

        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = !isDecorFitsSystemWindows


        window?.statusBarColor = colorint
    }

    /**
     * Icon appearance changes only outside night mode. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed
     * for statusBarColor to take effect, and beforeStatusBarType is not updated here.
     */
    fun setStatusBarDarkColor(isDecorFitsSystemWindows: Boolean){
        val windowInsetsController =
            androidx.core.view.WindowInsetsControllerCompat(window, window.decorView)
        if (!isNightModeActive()) {
            windowInsetsController.isAppearanceLightStatusBars = !isDecorFitsSystemWindows
        }

        window.run {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            // finally change the color
            statusBarColor = when {
                isDecorFitsSystemWindows -> {
                    Color.parseColor("#222222")
                }
                else -> {
                    androidx.core.content.ContextCompat.getColor(this@BaseActivity, R.color.iv_default_color)
                }
            }

        }
    }


    var isDrawerOpen = false

    /**
     * Drawer and fragment hooks are empty here; subclasses with a drawer override them.
     */
    open fun closeDrawer(){

    }

    open fun openDrawer(bundle: Bundle){

    }

    open fun onDestroyFragment(fragment : BaseFragment){

    }

    open fun clearDrawer(){

    }

    /**
     * Compared with speed from the accelerometer listener.
     */
    private var SHAKE_THRESHOLD = 2500
    /**
     * False when the token preference is null or empty.
     */
    protected fun isLogined(): Boolean {
        return !Pref.getString("SHARED_PREFERENCE_KEY_NEW_TOKEN", "").isNullOrEmpty()
    }

    private var sensorManager: SensorManager? = null


    var sensorListener: SensorEventListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            when (event.sensor.type) {
                Sensor.TYPE_ACCELEROMETER -> {

                    // A new sample is taken only when more than 100 ms have passed since the last
                    // one.
                    val curTime = System.currentTimeMillis()
                    // 100ms
                    val gabOfTime = curTime - lastTime

                    if (gabOfTime > 100) {
                        lastTime = curTime

                        x = event.values.get(SensorManager.DATA_X)
                        y = event.values.get(SensorManager.DATA_Y)
                        z = event.values.get(SensorManager.DATA_Z)


                        // The sum of the axis changes is scaled per millisecond. Example: the sum
                        // goes from 9.8 to 17.8 over 120 ms, so speed = 8 / 120 * 10000 ≈ 667,
                        // under 2500. A change of 40 over 150 ms gives ≈ 2667 and counts as a
                        // shake.
                        speed = Math.abs(x + y + z - lastX - lastY - lastZ) / gabOfTime * 10000

                        lastX = x
                        lastY = y
                        lastZ = z
                    }

                    // The feedback setting defaults to on when it has never been saved.
                    val isOn =
                        Pref.getBoolean("SHARED_PREFERENCE_KEY_FEED_SET", true)

                    // no feedback sheet while the contact support screen is already open
                    if (speed > SHAKE_THRESHOLD && isOn && !isOpened && isLogined()
                        && if(this@BaseActivity is FragmentContainerHost) !(getSupportFragmentManager().findFragmentById((this@BaseActivity as FragmentContainerHost).getContainerId())?.childFragmentManager?.fragments?.any { it is FeedbackContactSupportFragment} ?: false) else true
                    ) {

                        // The current millisecond time names a fresh cache directory for each
                        // capture.
                        val time = System.currentTimeMillis()

                        var fileName = "$time"
                        capture(fileName)

                        // FeedbackSheetBinder fills in and shows the sheet and sets isOpened.
                        FeedbackSheetDialog(this@BaseActivity).bindBuilder(AlertDialogBuilderBinding.inflate(LayoutInflater.from(
                            this@BaseActivity)),FeedbackSheetBinder( this@BaseActivity ));
                    }

                }

            }
        }

        override fun onAccuracyChanged(p0: Sensor?, p1: Int) {
        }
    }

    /**
     * Creates cacheDir/<fileName> as a directory if needed and writes the screenshot inside it as
     * img_1.png.
     */
    private fun capture(fileName :String) {
        val f = File(cacheDir.canonicalPath + "/" + fileName)
        if (!f.exists()) {
            f.mkdirs()
        }
        ScreenCaptureUtils.takeScreenshot(
            this,
            File(f.canonicalPath + "/img_1.png")
        )
    }

    /**
     * Single-permission array passed to skbPermissionLauncher.
     */
    val phoneNumberPermission = arrayOf(PermissionUtils.PhonePermissions.impl.getPermission())

    val skbPermissionLauncher =  registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()){ result ->
        if(result.all { it.value }){
            grantedSkbPermissions()
        }else{
            deniedSkbPermissions()
        }
    }

    /**
     * Every callback path (permission, settings, login screen) ends here and retries the login
     * only when the phone permission is held.
     */
    private fun grantedSkbPermissions(){
        if (PermissionUtils.checker.hasPhonePermission(applicationContext)) {
            startTokTokLogin()
        }
    }

    /**
     * OK opens the app details settings; returning from there retries through
     * settingsActivityLauncher.
     */
    private fun deniedSkbPermissions(){
        val alertDailog = AlertDialogBuilder(this)
        alertDailog.setTitle(R.string.external_storage_permission_denied_title)
        alertDailog.setMessage(R.string.external_storage_permission_denied_description)
        alertDailog.setPositiveButton(R.string.btn_ok) {
            UiHelper.releaseDialog()?.dismiss()
            settingsActivityLauncher.launch(settingActivityIntent)
        }
        alertDailog.setCanceledOnTouchOutside(true)
        alertDailog.setCancelable(true)
        alertDailog.show()
    }

    val settingsActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onResultFromSettingActivity()
    }


    /**
     * Whatever the login screen returns, the SKB login is retried if the phone permission is held.
     */
    val toktokLoginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        grantedSkbPermissions()
    }



    /**
     * Opens the system details page for this package.
     */
    var settingActivityIntent: Intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply{
        data = Uri.fromParts("package", SwitApplication.getInstance().packageName, null)
    }



    private fun onResultFromSettingActivity() {
        grantedSkbPermissions()
    }

    suspend fun openSKBFile(asset: Asset){
        try{
            skbRepo.openFile(this, asset)
        }catch (e: Exception){
            skbExceptionCatch(e)
        }
    }

    /**
     * Maps each known SKB exception to a permission request, a login screen or a dialog; other
     * exception types fall through without any action.
     */
    fun skbExceptionCatch(e: Exception){
        when(e){
            is SKBPhonePermissionDeniedException -> {
                skbPermissionLauncher.launch(phoneNumberPermission)
            }
            is SKBNotInstalledLoginAppException -> {
                skbRepo.showNotInstalledDialog(this, e.skbApps, 0)
            }
            is SKBNeedTokTokLoginException -> {
                startTokTokLoginActiviity()
            }
            is java.lang.SecurityException -> {
                val alertDailog = AlertDialogBuilder(this)
                alertDailog.setTitle(R.string.external_storage_permission_denied_title)
                alertDailog.setMessage(R.string.skb_denied_reason_2)
                alertDailog.setPositiveButton(R.string.btn_ok) {

                }
                alertDailog.setCanceledOnTouchOutside(true)
                alertDailog.setCancelable(false)
                alertDailog.show()
            }
            is SKBLoginAuthException -> {
                skbRepo.handleLoginAuthError(this, e)
            }
            is SKBLoginNetworkException -> {
                val alertDailog = AlertDialogBuilder(this)
                alertDailog.setTitle(R.string.check_network_connection)
                alertDailog.setMessage(R.string.msg_connect_network_dialog)
                alertDailog.setPositiveButton(R.string.btn_ok) {

                }
                alertDailog.setCanceledOnTouchOutside(true)
                alertDailog.setCancelable(false)
                alertDailog.show()
            }
            is SKBNotInstalledFileViewerAppException -> {
                skbRepo.showNotInstalledDialog(this, e.skbApps, R.string.check_network_connection)
            }
        }
    }





    /**
     * CLEAR_TOP and SINGLE_TOP reuse an existing instance of the login screen instead of stacking
     * a new one; the result returns to toktokLoginLauncher.
     */
    fun startTokTokLoginActiviity(){
        val intent = Intent("com.sk.pe.group.auth.GMP_LOGIN")

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)

        toktokLoginLauncher.launch(intent)
    }


    /** Blocks (true) or allows (false) screenshots and screen recording of this window. */
    fun screenShotOnOrOff(block: Boolean) {
        if (block) window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        else window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    /**
     * Only views inflated after this call pick up the theme.
     */
    fun initAppTheme(){
        setTheme(R.style.Theme_SwitzBase)
    }

    fun changeActionBarTitle(@StringRes titleResId: Int){
        supportActionBar?.also{
            it.setTitle(titleResId)
        }

    }


    /**
     * Example: with backPressedTime 0, a call at 10000 shows the toast and stores 10000. A call at
     * 11500 is under 12000 and closes the task. backPressedTime is updated on both branches.
     */
    fun activityFinish(force: Boolean = false) {
        if (force || System.currentTimeMillis() < backPressedTime + 2000) {
            moveTaskToBack(true)
            finishAndRemoveTask()
            finishAffinity()
        } else {
            val string = getString(R.string.back_again)
            Toast.makeText(this, string, Toast.LENGTH_SHORT).show()
        }
        backPressedTime = System.currentTimeMillis()
    }


    /**
     * Overrides must call super, or the LayoutHost/ReceiverRegistry hookup and the update checks
     * are skipped.
     */
    open fun viewInit(savedInstanceState: Bundle?) {
        initImpl()
        initlView(savedInstanceState)
    }


    fun showHandOverLay(flag: Boolean) {
        (findViewById<FrameLayout>(android.R.id.content))?.also {
            // indexOfChild returns -1 when the overlay is not yet attached, so it is added only
            // once. After addView it has FrameLayout default params, which the cast relies on, and
            // its height is then set to wrap content.
            if (it.indexOfChild(handoverView) == -1) {
                it.addView(handoverView)
                handoverView.run {
                    layoutParams = (layoutParams as FrameLayout.LayoutParams).apply{
                        height= FrameLayout.LayoutParams.WRAP_CONTENT
                    }
                }


            }
        }
        // flag is the connection state: connected hides the overlay, disconnected shows it.
        handoverView.visibility = if (flag) {
            View.GONE
        }
        else{
            View.VISIBLE
        }
    }

    /**
     * Inflated once per activity on first use by showHandOverLay.
     */
    val handoverView : View by lazy {
        LayoutInflater.from(this).inflate(R.layout.layout_view_handover_view, null, false)
    }




    fun hideKeyBoard(view: View, flags : Int = 0) {
        InputUtils.getInputMethodManager(this)
            .hideSoftInputFromWindow(view.windowToken, flags)
    }

    /**
     * Uses the focused view's window token; with no focused view the token is null.
     */
    fun hideKeyBoard() {
        InputUtils.getInputMethodManager(this)
            .hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    fun startTokTokLogin(view: View? = null) {
        // Runs in lifecycleScope and is cancelled when the activity is destroyed. The optional
        // view is made visible at the start and set to GONE only in the catch block.
        lifecycleScope.launchWhenCreated {
            try {
                view?.visibility = View.VISIBLE

                val loginParams = skbRepo.buildAuthParams(this@BaseActivity)
                loginParams.toString()
                val result = skbRepo.getSKBAuth(this@BaseActivity, loginParams)
                // Result data is used only on LoginActivity. The company ids are stored first,
                // then on the main thread the access token is saved and a custom-scheme
                // ACTION_VIEW intent is started.
                result?.data?.let { contents ->
                    if (this@BaseActivity is LoginActivity) {
                        viewFlowViewModel.insertAllCmpID(contents.cmp_id) {
                            this@BaseActivity.runOnMainThread {
                                contents.toAccessToken().saveSharedPref()
                                val intent = Intent(Intent.ACTION_VIEW)
                                intent.data = Uri.parse("swit://toktok.login")
                                startActivity(intent)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                view?.visibility = View.GONE
                skbExceptionCatch(e)
            }
        }
    }


   /**
    * The forced dialog has a single update button and cannot be cancelled with back. The optional
    * one also offers skip. Both call updateStore with its default, so the app closes after the
    * store opens.
    */
   fun needUpdate(isForce : Boolean){
       if(isForce){
           val alertDailog = AlertDialogBuilder(this)
           alertDailog.setTitle(R.string.need_update)
           alertDailog.setMessage(R.string.latest_update_available)
           alertDailog.setPositiveButton(R.string.global_update) {
               updateStore()
           }
           alertDailog.setCanceledOnTouchOutside(true)
           alertDailog.setCancelable(false)
           alertDailog.show()
       }
       else{
           val alertDailog = AlertDialogBuilder(this)
           alertDailog.setTitle(R.string.new_update)
           alertDailog.setMessage(R.string.get_latest_version)
           alertDailog.multiButton {
               negativeButton(R.string.skip)
               positiveButton(R.string.global_update) {
                   updateStore()
               }
           }
           alertDailog.setCancelable(false)
           alertDailog.show()
       }
   }

    /**
     * The intent is restricted to the store app's package; needFinish = false keeps the activity
     * open.
     */
    fun updateStore(needFinish: Boolean = true) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("https://play.google.com/store/apps/details?id=io.swit")
        intent.setPackage("com.android.vending")
        try {
            startActivity(intent)
        } catch (activityNotFound: Exception) {
            // No store app: the same page on the web; with no browser either, openUrl shows its toast.
            UiHelper.instance.openUrl(this, "https://play.google.com/store/apps/details?id=io.swit")
        } finally {
            // The activity finishes even when the store cannot be opened, because this runs in
            // finally.
            if (needFinish) {
                activityFinish(true)
            }
        }
    }

    /**
     * The settings are written to the shared FileViewer object, overwriting every field on each
     * call before open. When list is empty, idList is passed to the viewer instead.
     */
    fun openFile(
        list: List<Asset>,
        position: Int = 0,
        callFrom: String = "",
        isLocked: Boolean = false,
        isContentResult: Boolean = false,
        wsID : String = "",
        approvalID: String = "",
        hasContentFile: Boolean = false,
        targetID : String = "",
        appID: String = "",
        taskID: String = "",
        idList: List<String> = listOf(),
    ) {
        lifecycleScope.launchWhenCreated {
            // both sides are fixed SKBRepo constants, so the SKB branch never runs
            if ("service" == "skb") {
                if (list.isNotEmpty()) {
                    openSKBFile(list[position.coerceAtLeast(0)])
                }
            } else {
                val viewer = FileViewer
                if (list.isNotEmpty()) {
                    viewer.setAssetList(list)
                } else {
                    viewer.setIdList(idList)
                }
                viewer.setPosition(position)
                viewer.setCallFrom(callFrom)
                viewer.setLocked(isLocked)
                viewer.setContentResult(isContentResult)
                viewer.setWsID(wsID)
                viewer.setApprovalID(approvalID)
                viewer.setShowContentFile(hasContentFile)
                viewer.setTargetID(targetID)
                viewer.setAppID(appID)
                viewer.setTaskID(taskID)
                viewer.open(viewer.getUserKey())
            }
        }
    }



}
