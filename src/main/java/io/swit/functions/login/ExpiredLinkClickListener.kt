package io.swit.functions.login

import android.view.View

/** The error screen's confirm button: leaves the error screen. */
internal class ExpiredLinkClickListener(private val fragment: ErrorFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.closeScreen()
    }
}
