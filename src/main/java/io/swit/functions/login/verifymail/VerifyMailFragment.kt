/*
 * Shows the email address that a verification mail was sent to and lets the user ask to resend it
 * through the injected presenter. initView attaches this fragment to the presenter, reads the
 * arguments and wires the resend button to verifyLink. The callbacks onErrorCode and
 * resendVerifyMail turn outcomes into a dialog, an error screen or a toast. onDestroy clears the
 * stored campaign ID and detaches the presenter.
 */
package io.swit.functions.login.verifymail

import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.tramsun.libs.prefcompat.Pref
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import app.dialog.ErrorDialogs
import io.swit.functions.login.VerifyMailListener
import app.ui.callbacks.StringSupplier
import io.swit.common.interfaces.ScreenView
import app.ui.threading.runOnMainThread
import io.swit.common.helpers.DialogHelper
import app.utils.onViewClick
import org.koin.android.ext.android.inject

class VerifyMailFragment : BaseFragment(),
    VerifyMailListener,
    ScreenView,
    StringSupplier {

    override var layoutResource: Int? = R.layout.fragment_verify_mail

    private val presenter: VerifyMailPresenter by inject()

    /**
     * An empty string means no ID was passed, and then a resend click leaves the stored preference
     * untouched.
     */
    private var cmpId: String = ""

    override fun initView() {
        super.initView()

        // This runs before the click handler is set, so verifyLink can reach this view; onDestroy
        // detaches it.
        presenter.attachView(this)
        cmpId = arguments?.getString("cmpID") ?: ""

        arguments?.let { bundle ->
            val email = bundle.getString("email", "")

            (view?.findViewById<View>(R.id.textEmail) as TextView).text = email

            view?.findViewById<View>(R.id.btnResend)!!.apply {
                onViewClick {
                    if (cmpId.isNotEmpty()) {
                        Pref.putString("SHARED_PREFERENCE_KEY_LINK_CMP_ID", cmpId)
                    }

                    val key = bundle.getString("key", "")

                    // The key and the isCmp flag are read at click time from the same bundle, and
                    // they default to "" and false.
                    presenter.verifyLink(key, bundle.getBoolean("isCmp", false))
                }
            }
        }
    }

    override fun onErrorCode(errorCode: Int, errorDesc: String?, extraData: Any?) {

        // 1100: the invite link has been deleted
        if (errorCode == 1100) {
            DialogHelper.showAlert(
                requireContext(),
                R.string.err_invite_link_deleted_title,
                R.string.err_invite_link_deleted_desc,
                confirm = R.string.all_confirm to { },
                cancel = null,
                cancelable = false
            )
        } else {
            // Link flows (isCmp true) open the expired-link screen for all other codes. A missing
            // flag counts as false and shows the generic dialog for the code.
            if (arguments?.getBoolean("isCmp") == true) {
                navigate(R.id.nav_id_fragment_error, bundleOf("type" to "Type_ExpiredLink"), null)
            } else {
                ErrorDialogs.showErrorDialog(requireContext(), errorCode)
            }
        }
    }

    override fun onFailure(t: Throwable) {

    }

    override fun resendVerifyMail() {
        // The toast is posted to the main thread so it can be shown even when the callback arrives
        // on another thread.
        requireContext().runOnMainThread {
            val msg = getString(R.string.sign_email_verify_resent)
            Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onBackPressed(): Boolean {
        // An empty result goes to any listener for REQUEST_KEY_COMPLETE, and returning true marks
        // the back press as handled.
        setFragmentResult(
            "REQUEST_KEY_COMPLETE",
            bundleOf()
        )
        return true
    }

    override fun onDestroy() {
        // This resets the stored value to empty so the ID saved by a resend click does not outlive
        // this screen.
        Pref.putString("SHARED_PREFERENCE_KEY_LINK_CMP_ID", "")

        presenter.detachView()
        super.onDestroy()
    }

    // The screen shows no server data to reload.
    override fun refresh() {
    }

    override val text2: String get() {
        // A link flow gets the invite-link title. Otherwise, including when the flag is missing,
        // the sign-up string is used.
        return if (arguments?.getBoolean("isCmp") == true) {
            getString(R.string.invite_link_join_toolbar_title)
        } else {
            getString(R.string.all_signup)
        }
    }

}
