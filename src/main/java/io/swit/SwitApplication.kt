/*
 * Sets up app-wide services when the process is created: theme mode, logging, Koin modules,
 * network tracking, a crash handler, Crashlytics and Pendo. It also listens to every activity's
 * lifecycle and decides from a few shared flags when a lock screen must cover a starting screen.
 * Starts are counted so that a start with no visible activity counts as a return from the
 * background, and a process-level observer marks fresh process starts. The companion exposes the
 * single instance, which is set at construction, along with shared Glide options and a context
 * localized to the stored theme and language. Pref.init runs first in onCreate, because later
 * steps read preferences.
 */
package io.swit

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.database.CursorWindow
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.DecodeFormat
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.tramsun.libs.prefcompat.Pref
import error.CrashHandler
import app.di.appModule
import app.di.dispatcherModule
import app.di.repositoryModule
import app.di.viewModelModule
import io.swit.base.abstracts.BaseActivity
import io.swit.base.abstracts.BaseNavigation
import io.swit.base.database.model.AccessToken
import io.swit.base.database.model.Company
import io.swit.base.database.model.User
import io.swit.functions.login.LoginActivity
import io.swit.functions.main.MainActivity
import locale.LocaleHelper
import logging.ReleaseTree
import app.utils.NetworkReceiver
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.unloadKoinModules
import org.koin.core.module.Module
import sdk.pendo.io.Pendo
import timber.log.Timber
import util.WindowUtils
import java.util.HashSet
import java.util.Locale

class SwitApplication : Application(),
    LifecycleObserver,
    Application.ActivityLifecycleCallbacks {

    /**
     * Counts activities started and not yet stopped. Zero means none is visible, which
     * onActivityStarted uses to detect a return from the background.
     */
    private var activityCount = 0

    /**
     * Updated on each resume of a BaseActivity. Reading it before the first such resume throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentActivity: BaseActivity
        private set

    /**
     * startKoin loads these in onCreate, and initModules reloads them together as one list.
     */
    private val modules = listOf(
        repositoryModule,
        appModule,
        viewModelModule,
        dispatcherModule
    )

    // The Koin modules for StartKoinConfig (modules itself stays private).
    internal val koinModules: List<Module>
        get() = modules

    /**
     * When true, the next start with no visible activity counts as a return from the background.
     * onActivityStarted sets it back to true on every start.
     */
    var startPending = true
    /**
     * Lock setting read by shouldShowLock and isLockActive. lockDismissed below affects only
     * isLockActive.
     */
    var lockEnabled = false
    var lockDismissed = false
    /**
     * When set, every BaseActivity that starts gets screenShotOnOrOff(true).
     */
    var screenshotBlocked = false
    var mobileDownloadPrevention = false
    var mobileDownloadPreventionAtAdmin = false
    var mobileDownloadPreventionAtMember = false
    var mobileDownloadPreventionAtGuest = false
    /**
     * Rewritten on every activity start, so it is true only while the last started activity is a
     * LoginActivity.
     */
    var onLoginScreen = false
    var modulesEnabled = true
    /**
     * The + binds before ==. For example, flavor "service" with build type "Release" gives
     * "servicerelease", which makes this true.
     */
    val releaseFlavor = BuildConfig.FLAVOR + BuildConfig.BUILD_TYPE.lowercase() == "servicerelease"

    /**
     * Networks reported available and not yet lost. The set's size decides the online status that
     * gets posted.
     */
    private val networkSet = HashSet<Network>()

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onLost(network: Network) {
            networkSet.remove(network)
            // With two tracked networks, losing one leaves a size of 1 and posts true. Losing the
            // last one posts false.
            NetworkReceiver.helper.postStatus(networkSet.size > 0)
        }

        override fun onAvailable(network: Network) {
            // Nothing is posted here; the status goes out on the next capability change or loss.
            networkSet.add(network)
        }

        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            // Online needs both a tracked network and a positive isOnline check. While the set is
            // empty, any change posts false.
            NetworkReceiver.helper.postStatus(networkSet.size > 0 && NetworkReceiver.helper.isOnline(applicationContext))
        }
    }

    /**
     * Created in onCreate around the previous default handler, so reading it before onCreate
     * throws.
     */
    lateinit var exceptionHandler: CrashHandler

    /**
     * Appends the string to the Crashlytics log.
     */
    fun logMessage(str: String) {
        FirebaseCrashlytics.getInstance().log(str)
    }

    fun sendPendoSession() {
        val userId = User.getCurrentUserID()
        // A Pendo session starts only when a current user ID is stored; an empty ID sends nothing.
        if (userId.isNotEmpty()) {
            val companyId = Company.getCompanyID()
            Pendo.startSession(userId, companyId, emptyMap(), emptyMap())
        }
    }

    /**
     * Releases the callback registered in onCreate. Android calls onTerminate only in emulated
     * processes, never on production devices.
     */
    override fun onTerminate() {
        val connectivityManager = getSystemService(ConnectivityManager::class.java)
        connectivityManager.unregisterNetworkCallback(networkCallback)
        networkSet.clear()
        super.onTerminate()
    }

    init {
        // Runs at construction, before onCreate, so the companion's accessors work from this point
        // on.
        instance = this
    }

    fun initModules() {
        // Koin must already be started by onCreate. Unloading first drops what these modules
        // created, so later lookups build fresh instances.
        unloadKoinModules(modules)
        loadKoinModules(modules)
    }

    override fun onCreate() {
        super.onCreate()

        registerActivityLifecycleCallbacks(this)

        Pref.init(this, 1)

        // Maps the stored theme to a night mode. Any other value leaves the default night mode
        // unchanged.
        val theme = Pref.getString("SHARED_PREFERENCE_KEY_THEME_SETTING", "system_mode")
        when (theme) {
            "system_mode" -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            }
            "light_mode" -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }
            "dark_mode" -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            }
        }

        // The ReleaseTree is planted in every build type.
        Timber.plant(setTimberLoggingTree())

        startKoin {
            androidContext(this@SwitApplication)
            modules(this@SwitApplication.modules)
        }

        val cm = getSystemService(ConnectivityManager::class.java)
        // Network capabilities must all match, while the transport types are alternatives. So only
        // internet-capable Wi-Fi, cellular or Ethernet networks reach the callback.
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
            .build()
        cm.registerNetworkCallback(request, networkCallback)

        // The previous handler is captured before replacement so CrashHandler can delegate
        // to it.
        val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        exceptionHandler = CrashHandler(this, defaultHandler)
        // replaced right below by exceptionHandler
        Thread.setDefaultUncaughtExceptionHandler { _, _ -> }
        Thread.setDefaultUncaughtExceptionHandler(exceptionHandler)

        try {
            // Raises the private static cursor window size through reflection so rows larger than
            // the default fit. 10 * 1024 * 1024 is 10,485,760 bytes. If the field is missing or
            // inaccessible, the stack trace is printed and the default size stays.
            val field = CursorWindow::class.java.getDeclaredField("sCursorWindowSize")
            field.isAccessible = true
            field.set(null, 10 * 1024 * 1024) // the 10MB is the new size
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Lets processStarted be set whenever the process comes to the foreground.
        addProcessLifecycle()
        // 0 is ConnectionResult.SUCCESS. On the service release build with Play services, the
        // Crashlytics user ID is "NOT_LOGIN" when no token is stored. Otherwise it lists company,
        // user, login method (Google, then Apple, else the localized email label) and premium
        // state.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == 0 && releaseFlavor) {
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(releaseFlavor)
            FirebaseCrashlytics.getInstance().setUserId(
                if (AccessToken.isEmpty()) {
                    "NOT_LOGIN"
                } else {
                    " company : ${Company.getCompanyID()} / userID : ${User.getCurrentUserID()} / login : ${
                        if (Pref.getBoolean("IS_GOOGLE")) {
                            "GOOGLE_LOGIN"
                        } else {
                            if (Pref.getBoolean("IS_APPLE")) {
                                "APPLE_LOGIN"
                            } else {
                                this@SwitApplication.getString(R.string.all_email)
                            }
                        }
                    } / isAdvanced :${Company.isPremium()}"
                },
            )
        }
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == 0) {
            // For every build with Play services this applies releaseFlavor, so collection is
            // switched off outside the service release build.
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(releaseFlavor)
        }
        Pendo.setup(
            this,
            "YOUR_PENDO_APP_KEY",
            null, null
        )
        sendPendoSession()
    }

    private fun addProcessLifecycle() {
        val appLifecycleObserver = object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                // ProcessLifecycleOwner reports onStart when the first activity of the process
                // starts, and again on each return from the background. resetFlags and
                // setNeedAuthFalse clear the flag.
                processStarted = true
            }
        }

        ProcessLifecycleOwner.get().lifecycle.addObserver(appLifecycleObserver)
    }

    /**
     * Set by onActivityStarted or setActivityState, and cleared by resetFlags.
     */
    var fromBackground = false

    fun shouldShowLock(activity: Activity): Boolean {
        // Example: with the lock on, a MainActivity starting after a return from the background
        // gives true. The splash or login screen, or lockEnabled false, gives false.
        return lockEnabled &&
            activity !is SplashActivity &&
            activity !is LoginActivity &&
            (processStarted || fromBackground)
    }

    fun resetFlags() {
        // Clears both triggers, so later starts show no lock until one of them is set again.
        fromBackground = false
        processStarted = false
    }

    private var mainPaused = false

    override fun onActivityPaused(act: Activity) {
        if (act is MainActivity) mainPaused = true
    }

    override fun onActivityResumed(act: Activity) {
        if (act is MainActivity) mainPaused = false
        // Tracks the most recently resumed BaseActivity; other activities leave it unchanged.
        if (act is BaseActivity) currentActivity = act
    }

    override fun onActivityCreated(act: Activity, bundle: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        // Example: with the app in the background, activityCount 0 and startPending true, this
        // start sets fromBackground and raises the count to 1. Moving between screens keeps the
        // count above zero, because the new activity starts before the old one stops, so
        // fromBackground stays as it was.
        if (activityCount == 0 && startPending) fromBackground = true
        startPending = true
        activityCount++
        onLoginScreen = activity is LoginActivity
        // Applying these on start covers both new screens and returns from the background.
        if (activity is BaseActivity) {
            if (screenshotBlocked) activity.screenShotOnOrOff(true)
            if (shouldShowLock(activity)) {
                activity.startLockScreen()
            }
        }
    }

    override fun onActivityStopped(p0: Activity) {
        // Pairs with the increment in onActivityStarted.
        activityCount--
    }

    override fun onActivitySaveInstanceState(p0: Activity, p1: Bundle) {
    }

    override fun onActivityDestroyed(p0: Activity) {
    }

    /**
     * Set by the process start observer; it is one of the two triggers shouldShowLock accepts.
     */
    var processStarted = false

    fun isSkbBuild(): Boolean {
        return BuildConfig.FLAVOR == "skb"
    }

    private fun setTimberLoggingTree(): ReleaseTree {
        return ReleaseTree()
    }

    companion object {
        private var current: SwitApplication? = null

        var instance: SwitApplication
            /**
             * JvmName keeps this getter from clashing on the JVM with getInstance() below, which
             * has the same signature. The same holds for appContextHelper, context and appContext.
             * The !! throws NullPointerException if this is read before construction.
             */
            @JvmName("instanceOf") get() = current!!
            set(value) {
                current = value
            }

        fun getInstance(): SwitApplication = instance

        /** The companion is the app-wide access point that repositories and the database use. */
        val appContextHelper: Companion
            @JvmName("appContextHelperOf") get() = this

        fun getAppContextHelper(): Companion = this

        val context: Context
            @JvmName("contextOf") get() = instance.applicationContext

        fun getContext(): Context = context

        val appContext: Context
            @JvmName("appContextOf") get() = instance.applicationContext

        fun getAppContext(): Context = appContext

        fun applicationContext(): Context = instance.applicationContext

        fun getString(@StringRes res: Int): String = instance.getString(res)

        /**
         * Reads the instance property, so it throws until a BaseActivity has resumed.
         */
        val currentActivity: BaseActivity
            get() = instance.currentActivity

        fun isModulesEnabled(): Boolean = instance.modulesEnabled

        fun disableModules() {
            instance.modulesEnabled = false
        }

        fun isReleaseService(): Boolean = instance.releaseFlavor

        fun isInitialized(): Boolean = initialized

        /**
         * Set once here; nothing in this class resets it.
         */
        fun markInitialized() {
            initialized = true
        }

        var initialized = false

        /**
         * Glide request options built once when the companion initializes and shared by every load
         * that uses them.
         */
        val skipMemoryOptions: RequestOptions
        val allCacheOptions: RequestOptions
        val profileOptions: RequestOptions
        val thumbnailOptions: RequestOptions
        val originalSizeOptions: RequestOptions
        val smallImageOptions: RequestOptions
        private val automaticCacheOptions: RequestOptions
        private val automaticSmallOptions: RequestOptions

        init {
            automaticCacheOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            // Caches the transformed resource on disk and decodes it to 400 by 400.
            originalSizeOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).override(400, 400)
            automaticSmallOptions = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC).override(100, 100)
            profileOptions = RequestOptions().centerCrop().placeholder(R.drawable.img_profile_placeholder).dontTransform()
            allCacheOptions = RequestOptions().placeholder(R.drawable.img_load_file).diskCacheStrategy(DiskCacheStrategy.DATA)
            // Skips the memory cache but stores both the source data and the transformed resource
            // on disk.
            skipMemoryOptions = RequestOptions().skipMemoryCache(true).placeholder(R.drawable.img_load_profile).diskCacheStrategy(DiskCacheStrategy.ALL)
            thumbnailOptions = RequestOptions().fitCenter().skipMemoryCache(true)
            // RGB_565 uses 2 bytes per pixel against 4 for ARGB_8888, so a 100 by 100 bitmap takes
            // about 20,000 bytes instead of 40,000, without alpha.
            smallImageOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).format(DecodeFormat.PREFER_RGB_565)
                .centerCrop().priority(Priority.IMMEDIATE).dontAnimate().override(100, 100)
        }

        /** The general Glide options (automatic disk cache, no size override). */
        fun getRequestOptions(): RequestOptions = automaticCacheOptions

        fun createLocalizedContext(): Context {
            val isLocale: Boolean = Pref.getBoolean("IsLocale", false)

            val resources = instance.applicationContext.resources

            // Replaces only the night bits of uiMode. Example: 0x21 (normal type, night) with
            // "light_mode" becomes (0x21 and not 0x30) or 0x10, which is 0x11.
            var mode = resources.configuration.uiMode
            mode = when (Pref.getString("SHARED_PREFERENCE_KEY_THEME_SETTING", "system_mode")) {
                "light_mode" -> {
                    (mode and Configuration.UI_MODE_NIGHT_MASK.inv()) or Configuration.UI_MODE_NIGHT_NO
                }
                "dark_mode" -> {
                    (mode and Configuration.UI_MODE_NIGHT_MASK.inv()) or Configuration.UI_MODE_NIGHT_YES
                }
                else -> {
                    mode
                }
            }

            // Copying leaves the application's own configuration untouched.
            val config = Configuration(resources.configuration).apply { uiMode = mode }
            val appContext =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    // JELLY_BEAN_MR1 is API 17. The configuration context is a separate context,
                    // so the application context keeps its settings.
                    instance.createConfigurationContext(config) ?: instance.applicationContext
                } else {
                    instance.applicationContext
                }

            // An empty or missing saved locale falls back to the device's current language code,
            // such as "en".
            val savedLocale = Pref.getString("Locale", "")?.takeUnless { it.isEmpty() } ?: Locale.getDefault().language
            return LocaleHelper.setLocale(appContext, savedLocale)
        }
    }

    fun isSquareScreen(mContext: Context): Boolean {
        // Low-density tablets count as square without measuring the window.
        val isLowDensity = isLowDensityTablet(mContext)
        if (isLowDensity) return true
        val displayMetrics = DisplayMetrics()
        val mgr: WindowManager =
            (WindowUtils.getWindowManager(mContext))
        // From API 30 the window's current bounds are used; earlier versions fill DisplayMetrics
        // from the default display.
        val width: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            mgr.currentWindowMetrics.bounds.width()
        } else {
            mgr.defaultDisplay.getMetrics(displayMetrics)
            displayMetrics.widthPixels
        }
        val screenWidth = width.toFloat()

        val displayMetricsHeight = DisplayMetrics()
        val mgrHeight =
            (WindowUtils.getWindowManager(mContext))

        val height = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            mgrHeight.currentWindowMetrics.bounds.height()
        } else {
            mgrHeight.defaultDisplay.getMetrics(displayMetricsHeight)
            displayMetricsHeight.heightPixels
        }
        val screenHeight = height.toFloat()

        try {
            // Shorter side over longer side: 1600 by 2560 gives 0.625, which is not square, while
            // 1800 by 2000 gives 0.9, which is square. A zero size gives NaN, which fails the
            // range check and returns false.
            val minWidth = Math.min(screenWidth, screenHeight)
            val maxWidth = Math.max(screenWidth, screenHeight)
            val ratio = minWidth / maxWidth
            if (ratio in 0.8f..1.2f) {
                return true
            }
        } catch (e: ArithmeticException) {
        }

        return false
    }

    fun isLowDensityTablet(context: Context): Boolean {
        // The tablet flag comes from the localized context's resources. The cast on the next line
        // throws ClassCastException unless the context is a BaseActivity. Example: a tablet at 320
        // dpi gives true, and one at 480 gives false.
        val isTablet = createLocalizedContext().resources.getBoolean(R.bool.isTablet)
        val densityDpi = (context as BaseActivity).resources.displayMetrics.densityDpi
        return isTablet && densityDpi <= 360
    }

    fun isOnLoginScreen(): Boolean = onLoginScreen

    /** The app signs in through the carrier's login app (SKB build) instead of its own screens. */
    fun checkAppLogin(): Boolean = isSkbBuild()

    fun isTablet(context: Context): Boolean = context.resources.getBoolean(R.bool.isTablet)

    /**
     * True when a back press on [activity] would leave the app (task root with nothing to pop), so
     * the double-press exit handles it.
     */
    fun setBackButKey(activity: BaseActivity): Boolean =
        activity.isTaskRoot && (activity as? BaseNavigation)?.navController?.previousBackStackEntry == null &&
            // nor in a nested host on the primary navigation chain (a page opened inside a bottom tab)
            generateSequence(activity.supportFragmentManager.primaryNavigationFragment) { it.childFragmentManager.primaryNavigationFragment }
                .all { it.childFragmentManager.backStackEntryCount == 0 }

    /** The next start after the app goes to the background does not count as a return. */
    fun skipLockscreen() {
        // onActivityStarted restores startPending on the next start, so this affects only one
        // start.
        startPending = false
    }

    fun setNeedAuthFalse() {
        // Clears only processStarted, so fromBackground can still trigger the lock.
        processStarted = false
    }

    fun setActivityState(fromBackground: Boolean) {
        this.fromBackground = fromBackground
    }

    /** Screen events go to Crashlytics only where its collection is on (service release build). */
    fun logScreenEvent(event: String) {
        if (releaseFlavor) logMessage(event)
    }

    fun isLockActive(): Boolean {
        // Unlike shouldShowLock, this honors lockDismissed and ignores the activity type and start
        // triggers.
        return lockEnabled && !lockDismissed
    }
}
