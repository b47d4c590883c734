package io.swit.functions.login.fromcmpinvite

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatSpinner
import io.swit.R
import io.swit.utils.EmailValidator

/** Free-form address box: Verify is enabled while the typed address is a valid email. */
internal class SubEmailTextWatcher(private val fragment: VerifyFromCmpLinkFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        fragment.requireView().findViewById<View>(R.id.btnVerify).isEnabled = EmailValidator.isValid(s.toString())
    }
}

/** Local part typed before the picked domain: Verify is enabled while "local@domain" is a valid email. */
internal class SpinnerEmailTextWatcher(private val fragment: VerifyFromCmpLinkFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val domain = fragment.requireView().findViewById<AppCompatSpinner>(R.id.spinnerEmail).selectedItem
        fragment.requireView().findViewById<View>(R.id.btnVerify).isEnabled = EmailValidator.isValid("$s@$domain")
    }
}
