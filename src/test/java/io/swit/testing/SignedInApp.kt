package io.swit.testing

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import app.databinding.ImageTextItemBinding
import com.sun.net.httpserver.HttpServer
import io.swit.R
import io.swit.SplashActivity
import io.swit.base.consts.ConnectionConst
import io.swit.base.database.model.AccessToken
import app.dialog.ViewFlow
import io.swit.functions.approval.ApprovalActivity
import io.swit.functions.channel.ChannelListFragment
import io.swit.functions.login.LoginActivity
import io.swit.functions.login.standard.StandardSignInFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.swit.functions.main.MainFragment
import io.swit.functions.main.UserFragment
import io.swit.functions.setting.AppSettingsFragment
import io.swit.functions.setting.SettingsActivity
import io.swit.functions.main.MainActivity
import io.swit.functions.project.task.detail.TaskDetailActivity
import io.swit.functions.workspace.MyWorkspacesFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import server.StandInServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * A server on 127.0.0.1 that the app is pointed at: [answer] gets each request's path and body (a
 * GET's: its query) and
 * returns the JSON to send (an answer needs "version"). Where it returns null, a sign-in gets the
 * token of user u1 in company c1 ("Acme"), and anything else `{"code":200,"version":1,"data":null}`. Every request is kept in [requests]
 * as "path?body". [close] stops it and points the app back at the default address.
 */
class LocalServer(private val answer: (path: String, body: String) -> String? = { _, _ -> null }) : AutoCloseable {
    val requests = LinkedBlockingQueue<String>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            val body = ex.requestBody.readBytes().decodeToString().ifEmpty { ex.requestURI.rawQuery.orEmpty() }
            requests.add(ex.requestURI.path + "?" + runCatching { URLDecoder.decode(body, "UTF-8") }.getOrDefault(body))
            val bytes = (answer(ex.requestURI.path, body) ?: when {
                ex.requestURI.path.endsWith("auth.user.createToken") ->
                    """{"code":200,"version":1,"data":{"access_token":"at","refresh_token":"rt","user_id":"u1","cmp_id":"c1"}}"""
                ex.requestURI.path.endsWith("/company/info") -> """{"code":200,"version":1,"data":{"cmp_id":"c1","cmp_name":"Acme"}}"""
                else -> """{"code":200,"version":1,"data":null}"""
            }).toByteArray()
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
            ex.close()
        }
        start()
    }

    init {
        ConnectionConst.URLS.serverUrl = "http://127.0.0.1:${server.address.port}"
    }

    override fun close() {
        server.stop(0)
        ConnectionConst.URLS.serverUrl = System.getProperty("swit.server.url")
    }
}

/**
 * Takes the next element within [seconds], letting the main looper run meanwhile: request results
 * come on the main thread, as on a device. Null when none came.
 */
fun <T> BlockingQueue<T>.pollIdling(seconds: Int = 20): T? {
    repeat(seconds * 10) { poll(100, TimeUnit.MILLISECONDS)?.let { return it }; ShadowLooper.idleMainLooper() }
    return poll()
}

/** Starting the app as its user does, and looking at what it shows. */
object SignedInApp {
    /** Lets the main looper and the app's background work run for about [rounds] tenths of a second. */
    fun idle(rounds: Int = 20) = repeat(rounds) { ShadowLooper.idleMainLooper(); Thread.sleep(100) }

    /** The next activity the app starts (waits up to 20 s: a loaded machine is slow). */
    fun nextStarted(): Intent? {
        repeat(200) {
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { return it }
            idle(1)
        }
        return null
    }

    /**
     * Starts the app with a session as sign-in stores it ([session], the token; null: the one
     * already stored): SplashActivity hands over to MainActivity, which is started and left to settle.
     */
    fun start(session: AccessToken? = AccessToken(accessToken = "at", refreshToken = "rt", userId = "u1", cmpId = "c1")): MainActivity {
        session?.saveSharedPref()
        Robolectric.buildActivity(SplashActivity::class.java).setup().get().proceedToNextScreen()
        return openMain(nextStarted()!!)
    }

    /**
     * Signs in as a new user does: the login screen's e-mail form, typed and sent (the server's
     * token and company: see [LocalServer]), on the login screen [login] opens (the one the app started); returns the
     * main screen it opens.
     */
    fun signIn(email: String = "kim@acme.example", password: String = "right-pass1", login: Intent? = null): MainActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java, login).setup().get()
        idle()
        val form = login.fragments().filterIsInstance<StandardSignInFragment>().single().requireView()
        form.findViewById<TextView>(R.id.emailEdt).text = email
        form.findViewById<TextView>(R.id.pwdEdt).text = password
        form.findViewById<View>(R.id.loginBtn).performClick()
        return openMain(nextStarted()!!)
    }

    /** E-mail sign-in (as [signIn]), then the main screen's Me tab > settings: the app settings page. */
    fun appSettings(email: String = "kim@acme.example", password: String = "right-pass1"): SettingsActivity {
        val main = signIn(email, password)
        main.fragments().filterIsInstance<MainFragment>().single().requireView()
            .findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_user
        idle()
        main.fragments().filterIsInstance<UserFragment>().single().requireView().findViewById<View>(R.id.setting).performClick()
        idle()
        return Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get().also { idle() }
    }

    /** Taps the app settings page's row [row]. */
    fun SettingsActivity.tap(row: Int) {
        fragments().filterIsInstance<AppSettingsFragment>().single().requireView().findViewById<View>(row).performClick()
        idle()
    }

    /**
     * Opens the main screen from the intent the app started it with and lets it settle; where the
     * app starts the main screen again meanwhile (a first workspace chosen), that one.
     */
    fun openMain(intent: Intent): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { idle() }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        if (app.peekNextStartedActivity()?.component?.className != MainActivity::class.java.name) return main
        main.finish()
        return openMain(app.nextStartedActivity)
    }

    /** The activity the app started last (waiting for it as [nextStarted] does), created from its intent and settled. */
    fun openStarted(): FragmentActivity {
        val intent = nextStarted()!!
        return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(FragmentActivity::class.java), intent)
            .setup().get().also { idle() }
    }

    /**
     * E-mail sign-in (as [signIn]), then approvals as ViewFlow.startApprovalActivity opens them
     * (nothing on the main screen does: README, J40).
     */
    fun approvals(email: String = "kim@acme.example", password: String = "right-pass1"): ApprovalActivity {
        signIn(email, password)
        ViewFlow.startApprovalActivity(bundleOf())
        return Robolectric.buildActivity(ApprovalActivity::class.java, nextStarted()).setup().get().also { idle() }
    }

    /**
     * Task [taskID] of project p1 in workspace w1 from the signed-in [main] screen: its link stores the project's view
     * flow, then the task opens as the project screen opens a linked one.
     */
    fun linkedTask(main: MainActivity, taskID: String = "t1"): FragmentActivity {
        ViewFlow.handleNotificationLink("task", listOf("w1", "p1", taskID), main)
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, nextStarted()!!)
        idle()
        ViewFlow.startTaskDetail(null, bundleOf("wsID" to "w1", "prjID" to "p1", "taskID" to taskID, "targetID" to ""))
        return openStarted()
    }

    /** Task t1 of project p1 in workspace w1, opened as a task link opens it, after a stored session. */
    fun taskDetail(): TaskDetailActivity {
        AccessToken(accessToken = "at", refreshToken = "rt", userId = "u1", cmpId = "c1").saveSharedPref()
        val intent = Intent(RuntimeEnvironment.getApplication(), TaskDetailActivity::class.java)
            .putExtra("data", bundleOf("taskID" to "t1", "prjID" to "p1", "wsID" to "w1"))
        return Robolectric.buildActivity(TaskDetailActivity::class.java, intent).setup().get().also { idle() }
    }

    /** Every fragment the activity holds, nested ones included. */
    fun FragmentActivity.fragments(): List<Fragment> = supportFragmentManager.fragments.flatMap { listOf(it) + it.fragments() }

    /** Every fragment this fragment holds, nested ones included. */
    fun Fragment.fragments(): List<Fragment> = childFragmentManager.fragments.flatMap { listOf(it) + it.fragments() }
}

/**
 * Ends a signed-in test: stops [server] (a [LocalServer]), closes the screens still open (they would see the emptied
 * tables), empties the tables while the main looper runs (background work may still wait on it) and
 * stops Koin.
 */
fun SignedInApp.stop(server: AutoCloseable) {
    server.close()
    val run = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation()
    val monitor = androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry.getInstance()
    androidx.test.runner.lifecycle.Stage.values().flatMap { monitor.getActivitiesInStage(it) }.distinct().forEach {
        val stage = monitor.getLifecycleStageOf(it).name
        if (stage == "RESUMED") run.callActivityOnPause(it)
        if (stage in listOf("RESUMED", "PAUSED", "STARTED", "RESTARTED")) run.callActivityOnStop(it)
        if (stage != "DESTROYED") run.callActivityOnDestroy(it)
    }
    val clear = kotlin.concurrent.thread { io.swit.base.database.AppDatabase.getInstance().clearAllTables() }
    while (clear.isAlive) { ShadowLooper.idleMainLooper(); clear.join(100) }
    org.koin.core.context.GlobalContext.stopKoin()
}

/**
 * The list's row that [match] picks, laid out on a phone-sized screen; waits up to 10 s for it (a served list is
 * stored and shown a few requests after the screen opens, later on a loaded machine).
 */
fun RecyclerView.rowWhere(match: (View) -> Boolean): View {
    repeat(100) {
        layOut()
        (0 until childCount).map { getChildAt(it) }.singleOrNull(match)?.let { return it }
        SignedInApp.idle(1)
    }
    error("no row matched")
}

/** Lays the view out on a phone-sized screen (1080 x 1920): a list then draws the rows that fit. */
fun View.layOut() {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
}

/** Every text the view shows, its children's included, in layout order (styled ones as plain strings). */
fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** The server's workspace list (workspace/list/v2) of one workspace: w1, domain "one", named "One". */
const val ONE_WORKSPACE = """{"code":200,"version":1,"data":{"total_count":1,"workspaces":[{"ws_id":"w1","ws_domain":"one","ws_name":"One"}]}}"""

/** The server's joined channels (channel.joinList): ch1 "general" of w1, of type [type], in no folder. */
fun joinedChannel(type: String = "dfl") = """{"code":200,"version":1,"data":{"channels":[""" +
    """{"ch_id":"ch1","ws_id":"w1","ch_name":"general","ch_type":"$type","is_join_yn":"Y"}],""" +
    """"folders":[{"fld_id":"na","type":"none","channels":["ch1"]}],"favorite":[],"direct":[]}}"""

/** The home tab's channel row named [name], tapped (waiting for the served row); the main screen then shows its chat. */
fun MainActivity.openChannel(name: String = "general") {
    val list = with(SignedInApp) { fragments() }.filterIsInstance<ChannelListFragment>().single().requireView()
        .findViewById<RecyclerView>(R.id.channel_list)
    list.rowWhere { name in it.texts() }.findViewById<View>(R.id.channelSwipeContainer).performClick()
    SignedInApp.idle()
}

/** The rows of the menu sheet shown last (its rvList), by title, in the order shown. */
fun menuRows(): Map<String, View> {
    val menu = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvList)!!
    menu.layOut()
    return (0 until menu.childCount).map { menu.getChildAt(it) }
        .associateBy { DataBindingUtil.getBinding<ImageTextItemBinding>(it)!!.titleView.text.toString() }
}

/** The view and every view below it. */
fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

/** Taps the view of the dialog shown last whose text is [text], and lets the app settle. */
fun tapDialogText(text: String) {
    ShadowDialog.getLatestDialog().window!!.decorView.all().first { (it as? TextView)?.text?.toString() == text }.performClick()
    SignedInApp.idle()
}

/** The channel tab's workspace title opens one's workspaces; the options of [workspace] there; taps its option [label]. */
fun MainActivity.workspaceOption(label: Int, workspace: String = "One") {
    with(SignedInApp) { fragments() }.filterIsInstance<ChannelListFragment>().single().requireView()
        .findViewById<View>(R.id.workspace_select_layout).performClick()
    SignedInApp.idle()
    with(SignedInApp) { fragments() }.filterIsInstance<MyWorkspacesFragment>().single().requireView()
        .findViewById<RecyclerView>(R.id.rvWorkspace).rowWhere { workspace in it.texts() }.findViewById<View>(R.id.btWsOptions).performClick()
    SignedInApp.idle()
    menuRows().getValue(getString(label)).performClick()
    SignedInApp.idle()
}

/**
 * The server stand-in (stubs/server) with its socket, the app pointed at both ([server]: its store and requests), or
 * at the HTTP server alone when [socket] is false; [close] stops it and points the app back at the default addresses.
 */
class StandInWithSocket(socket: Boolean = true) : AutoCloseable {
    val server = StandInServer.start()

    init {
        ConnectionConst.URLS.serverUrl = server.url
        if (socket) ConnectionConst.URLS.socketServerUrl = server.socket.url
    }

    /** Waits (the main looper running) until the app's socket has connected. */
    fun awaitSocket() {
        repeat(200) { if (server.socket.connected > 0) return; SignedInApp.idle(1) }
        error("the app's socket did not connect")
    }

    override fun close() {
        server.stop()
        ConnectionConst.URLS.serverUrl = System.getProperty("swit.server.url")
        ConnectionConst.URLS.socketServerUrl = System.getProperty("swit.socket.url")
    }
}
