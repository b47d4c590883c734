/*
 * Collects a new password in a scrolling form and submits it. initView ties the helper field to
 * the input as its error text, observes the user view model's password result through
 * SetNewPasswordAction, and attaches the visibility toggle and submit handlers. The navigation
 * arguments and the view model are exposed through the companion so that those helper classes can
 * read them.
 */
package io.swit.functions.setting
import app.di.getViewModel
import androidx.viewbinding.ViewBinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import app.ui.callbacks.Toggleable
import app.ui.callbacks.ViewHolderFactory
import app.databinding.FormScrollBinding2
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.viewmodels.UserViewModel
import app.filebox.navigation.ConfirmNewPasswordFragmentArgs
import app.utils.onClick

class ConfirmNewPasswordFragment : BaseFragment(), Toggleable, ViewHolderFactory {

    override var layoutResource: Int? = R.layout.confirm_new_password

    internal val userViewModel: UserViewModel by lazy {
        this.getViewModel(UserViewModel::class, null, null)
    }

    /**
     * Despite its name, this holds the navigation arguments for this destination, read through
     * navArgs.
     */
    internal val passwordViewModel: ConfirmNewPasswordFragmentArgs by navArgs()

    /**
     * initView expects baseBinding to be this FormScrollBinding2 type.
     */
    override fun createViewHolder(inflater: LayoutInflater, group: ViewGroup?): ViewBinding =
        FormScrollBinding2.inflate(inflater, group)

    override fun initView() {
        super.initView()

        // Input Validation
        val binding = baseBinding as? FormScrollBinding2 ?: return
        // If baseBinding is not a FormScrollBinding2, initView returns above and no observer or
        // click handler is set up.
        val passwordError = binding.helperField
        binding.inputField.editErrorText = passwordError

        // Observed with the view as lifecycle owner, so results arriving after the view is
        // destroyed are ignored.
        userViewModel.setNewPasswordObserver.observe(
            viewLifecycleOwner,
            Observer(SetNewPasswordAction(this))
        )

        // Toggle Visible-Password
        binding.contentLayout.onClick(PasswordVisibilityToggle(binding))

        // Reset Password
        binding.submitButton.onClick(ConfirmPasswordClickHandler(binding, this))
    }

    companion object {
        internal const val INITIAL_STATE = 0

        fun getPasswordViewModel(fragment: ConfirmNewPasswordFragment) =
            fragment.passwordViewModel

        fun getUserViewModel(fragment: ConfirmNewPasswordFragment) =
            fragment.userViewModel
    }

    /**
     * refresh does nothing, and isToggled is fixed at true.
     */
    override fun refresh() {}

    override val isToggled = true

}
