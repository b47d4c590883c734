/*
 * Lets a user set a new password by typing it twice and sends it, together with the "key"
 * argument, to a PasswordPresenter. Text watchers on both fields enable the confirm button only
 * while the first field holds at least 8 characters and both fields match. A click checks the
 * match again and applies EmailValidator's rules before calling changePassword. The presenter is
 * created lazily, attached in initView and detached in onDestroyView, and reports back through
 * onError and onPasswordChanged. After success or a back press, the stored access token decides
 * where the user goes.
 */
package io.swit.functions.login.createpassword

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.database.model.AccessToken
import app.dialog.ViewFlow
import app.utils.onClick
import io.swit.NavigateToMainAction
import io.swit.common.helpers.CoroutineLauncher
import io.swit.common.helpers.DialogHelper
import io.swit.common.interfaces.ScreenView
import io.swit.functions.login.PasswordResultListener
import io.swit.utils.EmailValidator
import io.swit.utils.PasswordFilters

class CreatePasswordFragment : BaseFragment(), PasswordResultListener, ScreenView {

    override var layoutResource: Int? = R.layout.fragment_create_password
    /**
     * Built on first access, so initView's attachView call is what creates it.
     */
    private val presenterLazy: PasswordPresenter by lazy { PasswordPresenter() }
    /**
     * A missing stored token object and a stored token with empty text both count as having no
     * saved token.
     */
    private fun hasSavedToken(): Boolean = AccessToken.getSharedPrefToGson()?.let { it.accessToken.isNotEmpty() } ?: false

    override fun initView() {
        super.initView()
        presenterLazy.attachView(this)
        requireView().let {
            it.findViewById<TextView>(R.id.pwdEdt).addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Recomputed on every keystroke in either field, so the button follows the
                    // state of both fields.
                    it.findViewById<Button>(R.id.confirmBtn).isEnabled = passwordsMatch(this@CreatePasswordFragment)
                    // Editing clears any error that showInputError placed on this box earlier.
                    it.findViewById<TextInputLayout>(R.id.pwdEdtBox).setError(null)

                }

                override fun afterTextChanged(editable: Editable?) {}
            })

            it.findViewById<TextView>(R.id.pwdConfirmEdt).addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    it.findViewById<Button>(R.id.confirmBtn).isEnabled = passwordsMatch(this@CreatePasswordFragment)
                    it.findViewById<TextInputLayout>(R.id.pwdConfirmEdtBox).setError(null)

                }

                override fun afterTextChanged(editable: Editable?) {}
            })

            // Both fields use the same filter array, so any character the first field rejects is
            // rejected by the confirm field too.
            it.findViewById<TextInputEditText>(R.id.pwdEdt).filters = PasswordFilters.filters
            it.findViewById<TextInputEditText>(R.id.pwdConfirmEdt).filters = PasswordFilters.filters

            it.findViewById<View>(R.id.confirmBtn).onClick {
                val pwd = it.findViewById<TextInputEditText>(R.id.pwdEdt).text.toString()
                val pwdConfirm = it.findViewById<TextInputEditText>(R.id.pwdConfirmEdt).text.toString()
                // The match is checked again at click time, and a mismatch error is shown on the
                // confirm box, not the first one.
                if (pwd != pwdConfirm) {
                    DialogHelper.showInputError(it.findViewById(R.id.pwdConfirmEdtBox), false, getString(R.string.err_password_not_match))
                } else if (validatePassword(this@CreatePasswordFragment, pwd)) {
                    // A missing "key" argument is replaced by an empty string rather than stopping
                    // the call.
                    getPresenter(this@CreatePasswordFragment).changePassword(it.findViewById<TextInputEditText>(R.id.pwdEdt).text.toString(), getArguments()?.getString("key") ?: "")
                }
            }
        }
    }

    override fun onError(code: Int, desc: String?, data: Any?) {
        // Code 532 is shown as an inline error under the password field; every other code goes to
        // the base handling.
        if (code == 532) {
            DialogHelper.showInputError(requireView().findViewById(R.id.pwdEdtBox), false, getString(R.string.err_password_check))
        } else {
            super.onError(code, desc, data)
        }
    }

    override fun onPasswordChanged() {
        // The toast runs first, then the user is routed: to the main screen with a saved
        // token, otherwise back.
        CoroutineLauncher.launchOnMain(requireContext()) {
            Toast.makeText(requireActivity(), R.string.ps_change_password_suc, Toast.LENGTH_SHORT).show()
            if (hasAccessToken(this@CreatePasswordFragment)) {
                NavigateToMainAction(null)()
            } else {
                closeScreen()
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // Same token test as after success, but without a token the login flow is started instead
        // of the screen being closed.
        if (hasSavedToken()) {
            NavigateToMainAction(null)()
        }
        else {
            ViewFlow.startLogin(null)
        }
        return false
    }

    /**
     * Failures reported by the presenter are ignored here.
     */
    override fun onFailure(t: Throwable) {}

    override fun refresh() {}

    override fun onDestroyView() {
        // Detached before the base class tears down the view, pairing with the attach in initView.
        resolvePresenter().detachView()
        super.onDestroyView()
    }

    private fun resolvePresenter(): PasswordPresenter {
        return presenterLazy
    }

    companion object {
        @JvmStatic
        private fun getPresenter(f: CreatePasswordFragment): PasswordPresenter {
            return f.resolvePresenter()
        }

        @JvmStatic
        private fun hasAccessToken(f: CreatePasswordFragment): Boolean {
            return f.hasSavedToken()
        }

        @JvmStatic
        private fun validatePassword(f: CreatePasswordFragment, password: String): Boolean {
            val result: Boolean
            // The first value of the result is pass or fail, and the second is the message
            // resource id.
            val validate = EmailValidator.validatePassword(password)
            result  = validate.first
            val msgId = validate.second
            // Called for both outcomes, so a passing password also updates the box, with the pass
            // flag set to true.
            DialogHelper.showInputError(f.requireView().findViewById(R.id.pwdEdtBox), result, f.getString(msgId))
            return result
        }

        @JvmStatic
        private fun passwordsMatch(f: CreatePasswordFragment): Boolean {
            val password = f.requireView().findViewById<TextInputEditText>(R.id.pwdEdt).text
            var result = false
            // Elvis binds tighter than >=, so null text counts as length 0. For example, "abcdefg"
            // typed in both fields gives 7 and stays disabled, while "abcdefgh" in both gives 8
            // and equal texts, so the result is true.
            if (password?.length ?: 0 >= 8  && (f.requireView().findViewById<TextInputEditText>(R.id.pwdEdt).text.toString() == f.requireView().findViewById<TextInputEditText>(R.id.pwdConfirmEdt).text.toString())) {
                result = true
            }
            return result
        }
    }
}
