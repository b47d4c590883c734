/*
 * Sets up one error screen in one of three ways, chosen by the "type" string in the fragment's
 * arguments: an expired invite link, a deactivated user, or denied access. Each case writes its
 * texts into the same title, description and button views, enables the button, styles it, and
 * gives it a click listener built with this fragment. The access-denied case differs from the
 * other two: it hides the title and uses a danger-styled background on a sign-out button.
 */
package io.swit.functions.login

import android.view.View
import android.widget.Button
import android.widget.TextView
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.common.interfaces.ScreenView

class ErrorFragment : BaseFragment(), ScreenView {

    override var layoutResource: Int? = R.layout.fragment_error

    /**
     * The layout is filled in only when arguments exist and the type matches one of the three
     * strings; otherwise the views keep the state they were inflated with.
     */
    override fun initView() {
        super.initView()

        arguments?.let {
            // String matching is exact and case-sensitive, so a misspelled type falls through
            // every branch without error.
            when (it.getString("type", "")) {
                "Type_ExpiredLink" -> {
                    // The title is set visible explicitly because the access-denied branch sets it
                    // to GONE.
                    requireView().findViewById<TextView>(R.id.textError).visibility = View.VISIBLE

                    requireView().findViewById<TextView>(R.id.textError)
                        .setText(R.string.invite_link_invalid)
                    requireView().findViewById<TextView>(R.id.textErrorDesc)
                        .setText(R.string.invite_link_invalid_desc)

                    requireView().findViewById<Button>(R.id.btnError)
                        .setText(R.string.all_confirm)
                    requireView().findViewById<Button>(R.id.btnError).isEnabled =
                        true
                    requireView().findViewById<Button>(R.id.btnError)
                        .setBackgroundResource(R.drawable.bg_works_btn)
                    // The listener is handed this fragment, so whatever the click does is carried
                    // out through it.
                    requireView().findViewById<View>(R.id.btnError)
                        .setOnClickListener(ExpiredLinkClickListener(this))
                }
                "Type_DeactiveUser" -> {
                    requireView().findViewById<TextView>(R.id.textError).visibility = View.VISIBLE

                    requireView().findViewById<TextView>(R.id.textError)
                        .setText(R.string.invite_link_deactive_user_err_title)
                    requireView().findViewById<TextView>(R.id.textErrorDesc)
                        .setText(R.string.invite_link_deactive_user_err_desc)

                    requireView().findViewById<Button>(R.id.btnError)
                        .setText(R.string.all_confirm)
                    requireView().findViewById<Button>(R.id.btnError).isEnabled =
                        true
                    requireView().findViewById<Button>(R.id.btnError)
                        .setBackgroundResource(R.drawable.bg_works_btn)

                    requireView().findViewById<View>(R.id.btnError)
                        .setOnClickListener(
                            DeactiveUserClickListener(this)
                        )
                }
                "Type_AccessDeny" -> {
                    // Access denied fills only the description; the title is hidden instead of
                    // given a text.
                    requireView().findViewById<TextView>(R.id.textError).visibility = View.GONE

                    requireView().findViewById<TextView>(R.id.textErrorDesc)
                        .setText(R.string.err_access_denied)

                    requireView().findViewById<Button>(R.id.btnError)
                        .setText(R.string.ps_signout)
                    requireView().findViewById<Button>(R.id.btnError).isEnabled =
                        true
                    // The danger background goes with the sign-out label set just above, unlike
                    // the confirm style of the other two branches.
                    requireView().findViewById<Button>(R.id.btnError)
                        .setBackgroundResource(R.drawable.bg_works_btn_danger)
                    requireView().findViewById<View>(R.id.btnError)
                        .setOnClickListener(AccessDenyClickListener(this))
                }
            }
        }
    }

    // The error screen shows no server data to reload.
    override fun refresh() {
    }

    override fun onBackPressed(): Boolean {
        // The screen is closed before false is returned to the caller.
        closeScreen()
        return false
    }

}
