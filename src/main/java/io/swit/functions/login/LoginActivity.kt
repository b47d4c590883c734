/*
 * Hosts the login navigation graph and routes to a destination taken from the intent's "data"
 * bundle, both when the view is first set up and on each new intent. handleIntentDestination runs
 * after the base initlView setup, and again in onNewIntent after setIntent has replaced the stored
 * intent, so both paths read the latest extras. In isSkbBuild builds, a missing bundle, the
 * sign-in destination or a zero destination all lead to the mode-selection screen with its toolbar
 * hidden. A divider view is hidden only while the login web view destination is showing.
 */
package io.swit.functions.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.ui.callbacks.ToolbarSwitcher
import com.tramsun.libs.prefcompat.Pref
import io.swit.R
import io.swit.SwitApplication
import io.swit.base.abstracts.BaseNavigation

class LoginActivity : BaseNavigation(), ToolbarSwitcher {

    override var layoutResource: Int? = R.layout.account_navigation_host_activity

    private fun navigateWithHiddenToolbar() {
        navController?.navigate(
            R.id.selectLoginModeFragment,
            bundleOf("isHideToolbar" to true),
            null
        )
    }

    private fun handleIntentDestination() {
        // When there is no "data" bundle, only isSkbBuild builds navigate anywhere; other builds
        // make no navigation call.
        val data = intent.getBundleExtra("data") ?: run {
            if (SwitApplication.instance.isSkbBuild()) {
                navigateWithHiddenToolbar()
            }
            return
        }

        // getInt returns 0 when the key is absent, which is why 0 is handled the same way as the
        // sign-in destination below.
        val destinationId = data.getInt("destination")

        if (
            SwitApplication.instance.isSkbBuild() &&
            (destinationId == R.id.navigate_signin ||
                    destinationId == 0)
        ) {
            navigateWithHiddenToolbar()
        } else {
            // In every other case, the whole bundle, including the "destination" key itself, is
            // passed as the destination's arguments.
            navController?.navigate(destinationId, data, null)
        }
    }

    override fun switToolbar(): Int {
        return R.id.login_navigation_host_toolbar
    }

    override val size: Int
        get() = R.id.menu_size

    override fun initlView(savedInstanceState: Bundle?) {
        super.initlView(savedInstanceState)

        Pref.putBoolean("SHARED_PREFERENCE_KEY_IS_FIRST_LOGIN", true)
        handleIntentDestination()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        initAppTheme()
        Pref.putString("Locale", "")
        super.onCreate(savedInstanceState)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent must come first, because handleIntentDestination reads the activity's intent
        // property and would otherwise see the old extras.
        setIntent(intent)
        handleIntentDestination()
    }

    override fun onDestinationChanged(destination: NavDestination, controller: NavController?, arguments: Bundle?) {

        findViewById<View>(R.id.dividerView).visibility = if (arrayOf(
                R.id.webViewForLoginFragment,
            ).contains(destination.id)
        ) View.GONE else View.VISIBLE
    }
}
