/*
 * Lets a user change their password. Three text fields feed the password, newPassword and
 * confirmPassword properties, each edit reruns validation, and confirmBtn is enabled only when
 * every check passes. When opened without arguments, the user's info decides whether the
 * current-password box is shown, which in turn relaxes the button rule. Views are reached through
 * the Fragment extension properties below, which call requireView, so they work only while the
 * view exists.
 */
package io.swit.functions.setting

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.widget.doOnTextChanged
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.common.helpers.CoroutineLauncher
import io.swit.common.helpers.DialogHelper
import io.swit.common.interfaces.ScreenView
import app.dialog.UiHelper
import io.swit.utils.EmailValidator
import io.swit.viewmodels.UserViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ChangePasswordFragment : BaseFragment(), ScreenView {

    private val stateOnFailure = 0
    private var pendingState = 0
    private val userViewModel by sharedViewModel<UserViewModel>()
    private val stateOnSuccess = 1

    override var layoutResource: Int? = R.layout.fragment_change_password
    /**
     * pwdEdt's text is stored in newPassword and newPwdEdt's text in password. Validation and the
     * button rule read them in that pairing.
     */
    var password = ""
    var newPassword = ""
    var confirmPassword = ""
    /**
     * Results of the last validation, which updateConfirmButton combines without revalidating
     * either field.
     */
    private var newPasswordValid = false
    private var confirmValid = false


    override fun initView() {
        super.initView()
        // The user is queried only when there are no arguments. Visibility changes go through
        // launchOnMain; with arguments present, pwdBox keeps its layout visibility.
        if (arguments == null)
            CoroutineLauncher.launch {
                userViewModel.getUserInfo {
                    if (it.isPassword == true) {
                        pendingState = stateOnSuccess
                        CoroutineLauncher.launchOnMain(requireContext()) { pwdBox.visibility = View.VISIBLE }
                    } else {
                        CoroutineLauncher.launchOnMain(requireContext()) { pwdBox.visibility = View.GONE }
                        pendingState = stateOnFailure
                    }
                }
            }
        pwdEdt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                newPassword = s.toString()
                updatePwdBox(true)
            }
        })
        newPwdEdt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Changing the new password also rechecks the confirm field, since a match can break
            // without touching it. For example, new 'abc1' and confirm 'abc1', then new 'abc12',
            // makes confirmValid false.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                password = s.toString()
                newPasswordValid = validateNewPassword()
                confirmValid = validateConfirm()
                updateConfirmButton()
            }
        })
        pwdConfirmEdt.doOnTextChanged { text, _, _, _ ->
            confirmPassword = text.toString()
            confirmValid = validateConfirm()
            updateConfirmButton()
        }
        // The keyboard's GO action on the confirm field acts like tapping confirmBtn. Other
        // actions return false and are left to default handling.
        pwdConfirmEdt.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            when (actionId) {
                EditorInfo.IME_ACTION_GO -> {
                    confirmBtn.performClick()
                    return@setOnEditorActionListener true
                }
                else -> return@setOnEditorActionListener false
            }
        }
        endBtn.setOnClickListener { closeScreen() }

    }

    private fun validateNewPassword(): Boolean {
        val (valid, msgId) = EmailValidator.validatePassword(password)
        // An empty field counts as valid, so no error appears before typing. The button still
        // stays off, because confirmPassword must be non-empty and then must equal password.
        val result = valid || password.isEmpty()
        UiHelper.setFieldError(newPwdBox, result, getString(msgId))
        return result
    }

    private fun validateConfirm(): Boolean {
        val result = password == confirmPassword || confirmPassword.isEmpty()
        UiHelper.setFieldError(pwdConfirmBox, result, getString(R.string.err_password_not_match))
        return result
    }

    private fun updateConfirmButton() {
        // Example: for a user without a password, pwdBox is GONE. With new 'abc12' passing
        // validation and confirm 'abc12', the button enables even though newPassword is empty.
        confirmBtn.isEnabled = newPasswordValid && confirmValid && (newPassword.isNotEmpty() || pwdBox.visibility == View.GONE) && confirmPassword.isNotEmpty()
    }


    fun shouldShowToolbar() = true

    override fun refresh() {
    }

    private fun updatePwdBox(result: Boolean) {
        // Marks pwdBox as valid with a blank message, then hides its second child when exactly two
        // are present.
        UiHelper.setFieldError(pwdBox, result, " ")
        if (pwdBox.childCount == 2)
            pwdBox.getChildAt(1).visibility = View.GONE
    }
}

// View lookups that the kotlin-android-extensions plugin generated for fragment_change_password
private val androidx.fragment.app.Fragment.confirmBtn get() = requireView().findViewById<android.widget.Button>(R.id.confirmBtn)
private val androidx.fragment.app.Fragment.endBtn get() = requireView().findViewById<View>(R.id.endBtn)
private val androidx.fragment.app.Fragment.newPwdBox get() = requireView().findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.newPwdBox)
private val androidx.fragment.app.Fragment.newPwdEdt get() = requireView().findViewById<android.widget.EditText>(R.id.newPwdEdt)
private val androidx.fragment.app.Fragment.pwdBox get() = requireView().findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.pwdBox)
private val androidx.fragment.app.Fragment.pwdConfirmBox get() = requireView().findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.pwdConfirmBox)
private val androidx.fragment.app.Fragment.pwdConfirmEdt get() = requireView().findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.pwdConfirmEdt)
private val androidx.fragment.app.Fragment.pwdEdt get() = requireView().findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.pwdEdt)
