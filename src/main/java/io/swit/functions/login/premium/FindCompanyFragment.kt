/*
 * Takes an email address, passes it to FindCompanyPresenter.findCompany, and swaps the form for a
 * confirmation panel once onEmailSent returns a non-null result. The email field is copied into
 * inputText, which both the send and resend buttons read. Resend shows a toast and then repeats
 * the same request. API errors go to the shared handleError.
 */
package io.swit.functions.login.premium

import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import io.swit.R
import io.swit.base.abstracts.BaseFragment2
import io.swit.base.abstracts.BasePresenter
import io.swit.functions.login.FindCompanyPresenter
import io.swit.functions.login.FindCompanyView
import app.ui.threading.runOnMainThread
import io.swit.common.interfaces.ScreenView
import app.utils.onViewClick
import org.jetbrains.anko.sdk27.coroutines.textChangedListener
import org.json.JSONObject

class FindCompanyFragment : BaseFragment2(), FindCompanyView, ScreenView {
    /**
     * The empty start value keeps value.toString() from giving "null" if a button is pressed
     * before anything is typed.
     */
    private val inputText = MutableLiveData<String>().apply { value = "" }

    override var layoutResource: Int? = R.layout.fragment_find_company

    override fun initView() {
        super.initView()

        requireView().findViewById<TextView>(R.id.emailEdt).textChangedListener {
            afterTextChanged { inputText.value = it.toString() }
        }

        requireView().findViewById<View>(R.id.sendBtn).onViewClick {
            (viewPresenter as FindCompanyPresenter).findCompany(inputText.value.toString())
        }
        // The "resent" toast is shown before the request is made, whatever the outcome.
        requireView().findViewById<View>(R.id.resendBtn).onViewClick {
            val toast = Toast.makeText(requireActivity(), R.string.sign_email_verify_resent, Toast.LENGTH_SHORT)
            toast.show()
            (viewPresenter as FindCompanyPresenter).findCompany(inputText.value.toString())
        }
    }

    override fun onFailure(t: Throwable) {
    }

    override fun onApiError(status: Int, tag: String?, data: Any?) {
        handleError(status)
    }

    override fun onEmailSent(json: JSONObject?) {
        // A null response leaves the form visible and unchanged.
        if (json == null) return
        // The view changes are wrapped in runOnMainThread so they run on the UI thread.
        requireContext().runOnMainThread {
            hideKeyBoard()
            // Shows the address currently in inputText, which matches the one sent unless the
            // field was edited afterwards.
            requireView().findViewById<TextView>(R.id.emailSentTitle).text = inputText.value
            requireView().findViewById<ConstraintLayout>(R.id.findCompanyMailLay).visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.findCompanyLay).visibility = View.GONE
        }
    }

    override fun createPresenter(): BasePresenter = FindCompanyPresenterImpl()

    /**
     * Unlike the other login screens here, back returns true without navigating.
     */
    override fun onBackPressed(): Boolean {
        return true
    }
}
