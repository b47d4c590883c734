/*
 * Runs the premium sign-up screen opened from a premium link. initView reads a "link" Uri and a
 * "data" PremiumInviteInfo from the arguments, shows the invite's email in a locked field, and
 * sets up input filters, live and on-blur validation, and a confirm handler built from the parsed
 * info. Server results come back through the SignUpCallback methods. onDomainInfo keeps the
 * company and picks the invite or join sign-up call by link path. onTokenReceived stores company,
 * token and email, then moves to the welcome screen. The view model is attached in initView and
 * detached in onDestroyView.
 */
package io.swit.functions.login.premium

import android.net.Uri
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.tramsun.libs.prefcompat.Pref
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.abstracts.ErrorHandler
import io.swit.base.database.model.AccessToken
import io.swit.base.database.model.Company
import io.swit.base.database.model.DomainInfo
import io.swit.base.database.model.PremiumInviteInfo
import io.swit.common.helpers.CoroutineLauncher
import io.swit.common.helpers.DialogHelper
import io.swit.common.interfaces.ScreenView
import io.swit.functions.login.SignUpCallback
import io.swit.utils.EmailValidator
import io.swit.utils.PasswordFilters
import io.swit.utils.ViewUtils
import io.swit.viewmodels.ViewFlowViewModel
import org.koin.android.ext.android.inject

class PremiumSignUpFragment : BaseFragment(), SignUpCallback, ScreenView {

    internal val viewModel: SignUpViewModel by inject()

    private val viewFlowViewModel: ViewFlowViewModel by inject()

    /**
     * Comes from the "link" argument and may be null. Its path and its "key" and "auth" query
     * parameters drive onDomainInfo; a null link or an unknown path makes no sign-up call.
     */
    private var inviteLink: Uri? = null

    /**
     * Assigned only in onDomainInfo, so onTokenReceived checks isInitialized before touching it.
     */
    private lateinit var company: Company

    override fun getLayoutResId(): Int? = R.layout.fragment_premium_sign_up

    /**
     * With no arguments the screen closes at once. With arguments but no "data" entry, the link is
     * still kept, but no field, filter or button is set up. A null email shows as empty, while a
     * null info throws on the !! below.
     */
    override fun initView() {
        super.initView()
        viewModel.attach(this)

        arguments?.let {
            inviteLink = it.getParcelable("link")
            val jd = it.getParcelable<PremiumInviteInfo>("data")
            if (jd != null) {
                val email = jd.email ?: ""
                val info = jd.info!!
                view!!.findViewById<TextView>(R.id.textTitle).text =
                        getString(R.string.pr_signup_direct, info.cmpName)
                // The email comes from the invite, so the field is made non-focusable and
                // non-long-clickable, and greyed out to read as disabled.
                view!!.findViewById<TextInputEditText>(R.id.emailEdt).isFocusable = false
                view!!.findViewById<TextInputEditText>(R.id.emailEdt).isLongClickable = false
                view!!.findViewById<TextInputEditText>(R.id.emailEdt).setText(email)
                view!!.findViewById<TextInputEditText>(R.id.emailEdt).setTextColor(ContextCompat.getColor(requireContext(), R.color.colorDisable))

                // Both name fields share the same character and symbol filters, but first names
                // are capped at 50 characters and last names at 40.
                view!!.findViewById<TextInputEditText>(R.id.firstNameEdt).filters = arrayOf(EmailValidator.inputCharFilter(), InputFilter.LengthFilter(50), EmailValidator.inputSymbolFilter())
                view!!.findViewById<TextInputEditText>(R.id.lastNameEdt).filters = arrayOf(EmailValidator.inputCharFilter(), InputFilter.LengthFilter(40), EmailValidator.inputSymbolFilter())

                // Every keystroke in any of these four fields re-runs isFormValid, so the confirm
                // button tracks the whole form, not only the edited field.
                addValidationWatcher(view?.findViewById<EditText>(R.id.firstNameEdt)!!)
                addValidationWatcher(view?.findViewById<EditText>(R.id.lastNameEdt)!!)
                addValidationWatcher(view?.findViewById<EditText>(R.id.emailEdt)!!)
                addValidationWatcher(view?.findViewById<EditText>(R.id.pwdEdt)!!)
                view!!.findViewById<TextInputEditText>(R.id.pwdEdt).filters = PasswordFilters.passwordFilters()

                // Each of these validators acts only when its field loses focus, so errors show
                // after the user leaves a field, not while typing.
                view!!.findViewById<TextInputEditText>(R.id.firstNameEdt).onFocusChangeListener =
                        View.OnFocusChangeListener { view, hasFocus -> validateFirstName(view, hasFocus) }

                view!!.findViewById<TextInputEditText>(R.id.lastNameEdt).onFocusChangeListener =
                        View.OnFocusChangeListener { view, hasFocus -> validateLastName(view, hasFocus) }

                view!!.findViewById<TextInputEditText>(R.id.emailEdt).onFocusChangeListener =
                        View.OnFocusChangeListener { view, hasFocus -> validateEmail(view, hasFocus) }

                // string high lighter
                view?.findViewById<TextView>(R.id.textAccept)!!.let { txt ->
                    PasswordFilters.setClickableText(txt, R.string.sign_agreement, false, true, true,
                            Pair(R.string.all_tos, TermsOfServiceCallback(this)),
                            Pair(R.string.all_pp, PrivacyPolicyCallback(this)))
                }

                // The handler gets this fragment and the parsed invite info.
                ViewUtils.setClickListener(view?.findViewById<Button>(R.id.confirmBtn)!!, SignUpClickHandler(this, info))
            }
        } ?: closeScreen()
    }

    /**
     * The email must pass EmailValidator, the password must be at least 8 characters, and both
     * names must be non-blank. For example, password "abc1234" (7 chars) fails, "abc12345" passes,
     * and a first name of "   " fails.
     */
    private val isFormValid: Boolean
        get() = EmailValidator.isValidEmail(view!!.findViewById<TextInputEditText>(R.id.emailEdt).text.toString()) &&
                (view!!.findViewById<TextInputEditText>(R.id.pwdEdt).text?.length ?: 0) >= 8 &&
                view!!.findViewById<TextInputEditText>(R.id.firstNameEdt).text?.isNotBlank() == true &&
                view!!.findViewById<TextInputEditText>(R.id.lastNameEdt).text?.isNotBlank() == true

    /**
     * Marks firstNameBox valid or invalid once the field loses focus; a whitespace-only name
     * counts as invalid.
     */
    private fun validateFirstName(focusedView: View, hasFocus: Boolean) {
        if (!hasFocus) {
            DialogHelper.setValidationState(view?.findViewById<TextInputLayout>(R.id.firstNameBox)!!,
                    view!!.findViewById<TextInputEditText>(R.id.firstNameEdt).text?.isNotBlank() == true,
                    getString(R.string.err_invalid_name))
        }
    }

    private fun validateLastName(focusedView: View, hasFocus: Boolean) {
        if (!hasFocus) {
            DialogHelper.setValidationState(view?.findViewById<TextInputLayout>(R.id.lastNameBox)!!,
                    view!!.findViewById<TextInputEditText>(R.id.lastNameEdt).text?.isNotBlank() == true,
                    getString(R.string.err_invalid_name))
        }
    }

    /**
     * Same on-blur check as the name validators, using EmailValidator on emailBox.
     */
    private fun validateEmail(focusedView: View, hasFocus: Boolean) {
        if (!hasFocus) {
            DialogHelper.setValidationState(view?.findViewById<TextInputLayout>(R.id.emailBox)!!,
                    EmailValidator.isValidEmail(view!!.findViewById<TextInputEditText>(R.id.emailEdt).text.toString()),
                    getString(R.string.err_invalid_email))
        }
    }


    /**
     * Cleared on every API error and request failure, so another submit can be made after a failed
     * one.
     */
    internal var submitting: Boolean = false

    /**
     * The listener reads the fragment's current view on each change, so it depends on that view
     * still being present. Editing the password also clears any error shown on pwdBox, so a stale
     * password error disappears as the user retypes.
     */
    private fun addValidationWatcher(o: EditText) {
        o.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(sequence: CharSequence, i: Int, i1: Int, i2: Int) {
                view!!.findViewById<Button>(R.id.confirmBtn).isEnabled = isFormValid
                if (o.id == view!!.findViewById<TextInputEditText>(R.id.pwdEdt).id) {
                    view!!.findViewById<TextInputLayout>(R.id.pwdBox).error = null
                }
            }

            override fun beforeTextChanged(sequence: CharSequence, i: Int, i1: Int, i2: Int) = Unit
            override fun afterTextChanged(editable: Editable) = Unit
        })
    }

    /**
     * Resets submitting first, then maps known codes to screens. For 602, data must be a String:
     * "info" shows a non-cancelable alert that closes the screen, and any other value opens the
     * error screen with type "Type_ExpiredLink". 1100 (deleted invite link) and 1108 (changed
     * login setting) show non-cancelable alerts that close the screen on confirm. All other codes
     * go to ErrorHandler.
     */
    override fun onApiError(code: Int, message: String?, data: Any?) {
        submitting = false
        when (code) {
            602 -> {
                if (data as String == "info") {
                    DialogHelper.showAlert(requireContext(), R.string.err_ws_url, R.string.pr_err_ws_url_desc,
                            Pair(R.string.all_confirm, { closeScreen() }), null, cancelable = false)
                } else {
                    val bundle = bundleOf(Pair("type", "Type_ExpiredLink"))
                    navigateTo(R.id.nav_id_fragment_error, bundle, null)
                }
            }
            1100 -> DialogHelper.showAlert(requireContext(), R.string.err_invite_link_deleted_title, R.string.err_invite_link_deleted_desc,
                        Pair(R.string.all_confirm, { closeScreen() }), null, cancelable = false)
            1108 -> DialogHelper.showAlert(requireContext(), R.string.all_sorry, R.string.login_setting_changed,
                        Pair(R.string.all_confirm, { closeScreen() }), null, cancelable = false)
            else -> ErrorHandler.handleError(this, code)
        }
    }

    /**
     * Saves the company and adds two view-flow entries for its cmpId, one with the default first
     * argument and one with 1, but only if onDomainInfo ran first. A null token is not saved, but
     * the email and navigation still happen. Navigation runs through CoroutineLauncher on the main
     * thread.
     */
    override fun onTokenReceived(token: AccessToken?) {
        if (::company.isInitialized) {
            company.saveSharedPref()
            viewFlowViewModel.insertViewFlow(cmpId = company.cmpId)
            viewFlowViewModel.insertViewFlow(1, company.cmpId)
        }
        token?.saveSharedPref()
        Pref.putString("SHARED_PREFERENCE_KEY_USER_EMAIL", view!!.findViewById<TextInputEditText>(R.id.emailEdt).text.toString())
        CoroutineLauncher.launchOnMain(requireContext()) {
            navigate(R.id.nav_id_fragment_welcome)
        }
    }

    /**
     * Back always leads to the company URL screen and returns false.
     */
    override fun onBackPressed(): Boolean {
        navigate(R.id.nav_id_fragment_company_url)
        return false
    }

    /**
     * Detaches before super.onDestroyView, pairing with attach in initView.
     */
    override fun onDestroyView() {
        viewModel.detach()
        super.onDestroyView()
    }

    /**
     * Only resets submitting; nothing is shown to the user here.
     */
    override fun onRequestFailed(t: Throwable) {
        submitting = false
    }

    /**
     * A null info is ignored. The name is the trimmed first and last names joined by one space, so
     * " Ann " and "Lee " become "Ann Lee". Missing key or auth parameters are sent as empty
     * strings. The marketing checkbox state goes with either call.
     */
    override fun onDomainInfo(info: DomainInfo?) {
        if (info != null) {
            company = info.company
            if (inviteLink?.path == "/auth/premium/invite") {
                val key = inviteLink?.getQueryParameter("key") ?: ""
                val auth = inviteLink?.getQueryParameter("auth") ?: ""
                viewModel.signUpByInvite(key, auth, view!!.findViewById<TextInputEditText>(R.id.pwdEdt).text.toString(),
                        "${view!!.findViewById<TextInputEditText>(R.id.firstNameEdt).text?.trim()} " +
                                "${view!!.findViewById<TextInputEditText>(R.id.lastNameEdt).text?.trim()}",
                        view!!.findViewById<CheckBox>(R.id.acceptMktChk).isChecked)
            } else if (inviteLink?.path == "/auth/premium/join"){
                val key = inviteLink?.getQueryParameter("key") ?: ""
                val auth = inviteLink?.getQueryParameter("auth") ?: ""
                viewModel.signUpByJoin(key, auth, view!!.findViewById<TextInputEditText>(R.id.pwdEdt).text.toString(),
                        "${view!!.findViewById<TextInputEditText>(R.id.firstNameEdt).text?.trim()} " +
                                "${view!!.findViewById<TextInputEditText>(R.id.lastNameEdt).text?.trim()}",
                        view!!.findViewById<CheckBox>(R.id.acceptMktChk).isChecked)
            }
        }
    }
}
