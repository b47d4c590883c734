/*
 * The start: runs the app in Robolectric as a device starts it from its launcher icon (the manifest's launcher
 * activity, under the app's own Application), against the server stand-in, and prints the screen it settles on.
 * Not a test: Surefire's default includes do not match its name, so `mvn test` leaves it out. Run it with
 *     bash stubs/server/start [e-mail password]
 * With an e-mail and a password it types them into the login form and signs in.
 */
package server

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.ViewRootImpl
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.scottyab.rootbeer.RootBeer
import io.swit.R
import io.swit.base.consts.ConnectionConst
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AppStart.UnrootedDevice::class])
class AppStart {
    /** RootBeer looks at the host that Robolectric runs on (its su on PATH, test-keys): the device here is not rooted. */
    @Implements(RootBeer::class)
    class UnrootedDevice {
        @Implementation
        fun isRooted(): Boolean = false
    }

    private val opened = ArrayList<Activity>()

    @Test
    fun start() {
        val server = StandInServer.start()
        ConnectionConst.URLS.serverUrl = server.url
        ConnectionConst.URLS.socketServerUrl = server.socket.url
        val app = RuntimeEnvironment.getApplication()
        // A crash is printed with the screen it left, then fails the run.
        val crash = runCatching {
            open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
            settle(server)
            val email = System.getProperty("start.email").orEmpty()
            if (email.isNotEmpty()) {
                val login = shown()
                login.findViewById<TextView>(R.id.emailEdt).text = email
                login.findViewById<TextView>(R.id.pwdEdt).text = System.getProperty("start.password").orEmpty()
                settle(server)
                login.findViewById<View>(R.id.loginBtn).performClick()
                settle(server)
            }
        }.exceptionOrNull()
        crash?.let { println("\n== the app stopped: $it") }
        opened.lastOrNull { !it.isFinishing }?.let { print(it) }
        server.stop()
        GlobalContext.stopKoin()
        crash?.let { throw it }
    }

    /** The screen on top: the last opened activity that is not finishing. */
    private fun shown(): Activity = opened.last { !it.isFinishing }

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent) {
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        opened.add(Robolectric.buildActivity(type, intent).setup().get())
        // Robolectric's window manager leaves the window hidden from the app; the system shows it.
        (opened.last().window.decorView.parent as? ViewRootImpl)?.dispatchAppVisibility(true)
    }

    /** Runs the main looper (its clock with it) and opens the activities the app starts, until nothing more happens. */
    private fun settle(server: StandInServer) {
        val app = RuntimeEnvironment.getApplication()
        var quietSince = System.currentTimeMillis()
        var seen = server.requests.size
        val end = quietSince + 60_000
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 3_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
            val next = shadowOf(app).nextStartedActivity
            if (next != null) {
                if (next.component != null) open(next) else println("started (not opened here): $next")
            }
            if (next != null || server.requests.size != seen || !shadowOf(Looper.getMainLooper()).isIdle) {
                seen = server.requests.size
                quietSince = System.currentTimeMillis()
            }
        }
    }

    private fun idName(view: View) = if (view.id == View.NO_ID) view.javaClass.simpleName
        else runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.javaClass.simpleName)

    private fun print(activity: Activity) {
        println("\n== activity: ${activity.javaClass.name}")
        val fragments = HashMap<View, Fragment>()
        fun collect(fragment: Fragment) {
            fragment.view?.let { fragments[it] = fragment }
            fragment.childFragmentManager.fragments.forEach { collect(it) }
        }
        (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.forEach { collect(it) }
        fun walk(view: View, indent: String) {
            if (view.visibility != View.VISIBLE) return
            var inner = indent
            fragments[view]?.let { println("$indent-- fragment: ${it.javaClass.name}"); inner = "$indent   " }
            if (view is TextView) {
                // An empty field or button is named by its id.
                val text = view.text?.toString().orEmpty().ifEmpty { view.hint?.let { "($it)" }.orEmpty() }
                    .ifEmpty { if (view is EditText || view.isClickable) "[${idName(view)}]" else "" }
                if (text.isNotBlank()) println("$inner${text.replace("\n", " / ")}")
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i), inner)
        }
        walk(activity.window.decorView, "   ")
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach {
            println("== dialog: ${it.javaClass.name}")
            walk(it.window!!.decorView, "   ")
        }
    }
}
