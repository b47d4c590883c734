/*
 * Presents the start screen with its two login buttons, and resets local session state every time
 * its view is set up. initView clears the database and the user caches. When the activity's "data"
 * bundle carries IS_LOGOUT, it also removes that flag, deletes the messaging token, stores the
 * cached companies through CompanyViewModel, and then clears the company cache, notifications and
 * encrypted preferences before wiring the buttons. Each button navigates to
 * WebViewForLoginFragment with a "url" argument built from the R.string.key_lang language.
 */
package io.swit.functions.login
import app.utils.toAuthUrl
import app.utils.signInUrl
import org.koin.androidx.viewmodel.ext.android.getViewModel

import android.os.Bundle
import android.widget.FrameLayout
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import app.utils.onClick
import com.google.firebase.messaging.FirebaseMessaging
import com.tramsun.libs.prefcompat.Pref
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.customviews.component.SwitButton
import io.swit.base.database.AppDatabase
import io.swit.viewmodels.AccountUserViewModel
import io.swit.viewmodels.CompanyViewModel
import io.swit.viewmodels.UserViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import security.EncryptedPrefs

class SelectLoginModeFragment : BaseFragment() {

    override var layoutResource: Int? = R.layout.start_mode_selection_page

    private val companyViewModel: CompanyViewModel by lazy {
        getViewModel<CompanyViewModel>()
    }

    private fun getArgumentBundle(): Bundle? {
        // Reads the hosting activity's intent rather than the fragment arguments, so extras that
        // LoginActivity received are visible here; the result is null when the fragment is not
        // attached.
        return this.activity?.intent?.getBundleExtra("data")
    }

    private fun setupButtons() {
        try {
            view?.findViewById<FrameLayout>(R.id.footer)?.let { container ->
                container.post {
                    view?.requestLayout()
                }
            }
            view?.findViewById<SwitButton>(R.id.signUpButton)?.let { button: SwitButton ->
                button.onClick {
                    // The language falls back to "en" only when the fragment has no context at
                    // click time.
                    val language: String = context?.getString(R.string.key_lang) ?: "en"
                    val url = signInUrl("", language)
                    // The chat target is forwarded so that LoginWebViewClient can append it as
                    // user_ids after sign-in; the other button does not pass it.
                    val chatWithUser = getArgumentBundle()?.getString("variable_chat_with_user") ?: ""
                    val arg: Bundle  = bundleOf("url" to url, "variable_chat_with_user" to chatWithUser)
                    navigate(R.id.webViewForLoginFragment, arg)
                }
            }
            view?.findViewById<SwitButton>(R.id.signInButton)?.onClick {
                val language: String = context?.getString(R.string.key_lang) ?: "en"
                val url =
                    "/oauth/register/entrance?lang=$language".toAuthUrl()
                val arg: Bundle = bundleOf("url" to url)
                navigate(R.id.webViewForLoginFragment, arg)
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: InstantiationException) {
            e.printStackTrace()
        }
    }

    override fun initView() {
        super.initView()
        Pref.putBoolean("first_time", false)
        try {
            AppDatabase.clearDatabase()
            AccountUserViewModel.userHashMap.clear()
            UserViewModel.userHashMap.clear()

            if (getArgumentBundle()?.getBoolean("IS_LOGOUT", false) == true) {
                // The flag is removed so that running initView again on the same intent does not
                // repeat the logout cleanup.
                getArgumentBundle()?.remove("IS_LOGOUT")

                FirebaseMessaging.getInstance().deleteToken()

                // The snapshot is taken before the coroutine starts, so clearing cmpHashMap later
                // does not affect the list being inserted.
                val companies = CompanyViewModel.cmpHashMap.values.toList()
                lifecycleScope.launch(Dispatchers.Main) {
                    if (companies.isNotEmpty()) {
                        // insertCompanies runs to completion inside the coroutine before the
                        // whenStarted block, so the companies are saved before the cache is
                        // cleared.
                        companyViewModel.insertCompanies(companies.filterNotNull().toMutableList())
                    }
                    // whenStarted suspends until the lifecycle is at least STARTED, so the cache
                    // clearing and the button wiring wait until the fragment is visible; until
                    // then the buttons do nothing.
                    whenStarted {
                        CompanyViewModel.cmpHashMap.clear()

                        // Without a context, notifications and encrypted preferences are left as
                        // they are, but the buttons are still wired.
                        context?.let {
                            NotificationManagerCompat.from(it).cancelAll()
                            EncryptedPrefs.getEncryptedSharePrefs(it).edit().clear().apply()
                        }

                        setupButtons()
                    }
                }
            } else {
                setupButtons()
            }
        } catch (e: Exception) {
            // Any exception from the clearing steps is printed and skipped, and in that case
            // setupButtons may never run.
            e.printStackTrace()
        }
    }

    override fun refresh() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
