/*
 * A settings fragment that inflates a single-button binding and observes the user view model's
 * create-password email result. Each emitted value goes to a result handler bound to this
 * fragment, and a tap on the button asks the view model to send that email. The observer is
 * registered before the click listener, so the handler is in place before any request can start.
 */
package io.swit.functions.setting
import app.di.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

import io.swit.R
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.databinding.SwitButtonBinding
import app.ui.callbacks.StringSupplier
import app.ui.callbacks.Toggleable
import app.ui.callbacks.ViewHolderFactory
import app.utils.onClick
import io.swit.base.abstracts.BaseFragment
import io.swit.viewmodels.UserViewModel

class RequestEmailForCreatePasswordFragment : BaseFragment(), Toggleable,
    ViewHolderFactory, StringSupplier {

    companion object {
        @JvmField
        val initialStateCode = 0
    }

    override val isToggled: Boolean
        get() = true
    override var layoutResource: Int? = R.layout.fragment_settings_about
    override val text2: String get() = getString(R.string.mob_create_password)

    /**
     * Fetched lazily on first use, from this fragment through getViewModel.
     */
    internal val userViewModel: UserViewModel by lazy { this.getViewModel(UserViewModel::class, null, null) }

    override fun createViewHolder(inflater: LayoutInflater, group: ViewGroup?): ViewBinding =
        SwitButtonBinding.inflate(inflater, group)

    override fun initView() {
        super.initView()
        // The as? cast gives null when baseBinding is missing or of another type; then nothing is
        // observed and the button gets no listener.
        val binding = baseBinding as? SwitButtonBinding
        if (binding != null) {
            val resultHandler = RequestEmailResultHandler(this@RequestEmailForCreatePasswordFragment)
            // The fragment itself is the lifecycle owner for this observation, and the same
            // handler instance receives every emitted value.
            userViewModel.emailForCreatePasswordObserver.observe(
                this@RequestEmailForCreatePasswordFragment
            ) { resultHandler(it) }
            // onClick wraps the handler so a quick double tap sends fewer duplicate
            // requests.
            binding.switButton.onClick { userViewModel.requestEmailForCreatePassword() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Does nothing; all view wiring happens only in initView.
     */
    override fun refresh() {
    }
}
