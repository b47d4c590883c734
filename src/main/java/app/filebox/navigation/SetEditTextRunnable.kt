package app.filebox.navigation

import io.swit.R
import io.swit.base.customviews.component.SwitEditText
import io.swit.functions.setting.FeedbackContactSupportFragment

/** Writes the contact email into the feedback screen's email field; posted to the UI thread. */
class SetEditTextRunnable(
    private val fragment: FeedbackContactSupportFragment,
    private val email: String?,
) : Runnable {
    override fun run() {
        fragment.requireView().findViewById<SwitEditText>(R.id.emailEdt).setText(email)
    }
}
