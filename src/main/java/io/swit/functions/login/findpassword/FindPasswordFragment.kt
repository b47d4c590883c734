/*
 * Runs the password-reset screen. The user types an email, and the send button is enabled only
 * while EmailValidator accepts the text; the keyboard's GO action clicks that button. A click
 * stores the email and asks the presenter to send the reset mail. The presenter then calls back
 * into showResetComplete, onFailure or onError, and showResetComplete swaps the form for a
 * completion panel.
 */
package io.swit.functions.login.findpassword

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.navigation.navOptions

import com.google.android.material.textfield.TextInputEditText

import io.swit.R
import io.swit.base.abstracts.BaseFragment2
import io.swit.base.abstracts.BasePresenter
import app.ui.threading.runOnMainThread
import io.swit.common.interfaces.ScreenView
import io.swit.functions.login.FindPasswordPresenter
import io.swit.functions.login.FindPasswordView
import io.swit.utils.EmailValidator
import app.utils.onViewClick

class FindPasswordFragment : BaseFragment2(), FindPasswordView, ScreenView {
  override var layoutResource: Int? = R.layout.fragment_find_password

  override fun createPresenter(): BasePresenter = FindPasswordPresenterImpl()

  /**
   * Casts the base class's presenter on each access, so createPresenter must return an object that
   * also implements FindPasswordPresenter.
   */
  private val presenter
    get() = viewPresenter as FindPasswordPresenter

  /**
   * Set only when send is clicked, so the completion panel shows the address that was submitted,
   * not later edits to the field.
   */
  private var email = ""

  override fun showResetComplete() {
    // Runs the view switch on the main thread, since the presenter may report completion off it.
    requireContext().runOnMainThread {
        hideKeyBoard()
        requireView().findViewById<View>(R.id.findPwLay).visibility = View.GONE
        requireView().findViewById<View>(R.id.completeLay).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.textEmail).text = email

        // The confirm listener is set each time completion is shown.
        requireView().findViewById<View>(R.id.confirmBtn).onViewClick {
          navigate(R.id.action_global_nav_id_fragment_login_home,
              null,
              navOptions {
                // Pops the back stack to the home destination and, with single-top, keeps a second
                // login-home copy from being stacked.
                popUpTo(R.id.nav_id_fragment_home) {}
                launchSingleTop = true
              }
          )
        }
    }
  }

  /**
   * Reads the field again on every call instead of caching, so it always checks the current text.
   */
  private fun isEmailValid() =
    EmailValidator.isValid(requireView().findViewById<TextInputEditText>(R.id.emailEdt).text.toString())

  override fun initView() {
    super.initView()

    requireView().findViewById<TextView>(R.id.emailEdt).addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {}

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

      // Runs on each keystroke. Until the first change, the button keeps whatever enabled state
      // the layout gives it.
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        requireView().findViewById<Button>(R.id.sendBtn).isEnabled = isEmailValid()
      }
    })

    // Returning true consumes the GO action. Other actions, or an invalid address, return false
    // and fall through to default handling.
    requireView().findViewById<TextInputEditText>(R.id.emailEdt).setOnEditorActionListener { _, actionId, _ ->
      if (actionId == EditorInfo.IME_ACTION_GO && isEmailValid()) {
        requireView().findViewById<Button>(R.id.sendBtn).performClick()
        true
      } else {
        false
      }
    }

    requireView().findViewById<View>(R.id.sendBtn).onViewClick {
      email = requireView().findViewById<TextInputEditText>(R.id.emailEdt).text.toString()
      presenter.sendResetEmail(email)
    }
  }

  override fun onBackPressed(): Boolean = true

  override fun onFailure(t: Throwable) {
    requireContext().runOnMainThread {
      // Falls back to toString() when the throwable has no localized message.
      Toast.makeText(requireContext(), t.localizedMessage ?: t.toString(), Toast.LENGTH_SHORT).show()
    }
  }

  override fun onError(code: Int, message: String?, data: Any?) {
    // Only the code reaches handleError; message and data are dropped.
    handleError(code)
  }
}
