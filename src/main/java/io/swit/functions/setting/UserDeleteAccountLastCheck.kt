/*
 * The final account-deletion screen. Password input is watched by UserDeleteAccountTextWatcher and
 * the delete button is handled by DeleteAccountClick. deleteAccount passes a password to
 * UserViewModel.userSecession, and DeleteAccountResultHandler receives the outcome.
 */
package io.swit.functions.setting
import app.di.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

import android.widget.Button
import app.ui.callbacks.Toggleable
import com.google.android.material.textfield.TextInputEditText
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.viewmodels.UserViewModel
import app.filebox.navigation.UserDeleteAccountTextWatcher
import app.utils.onClick

class UserDeleteAccountLastCheck: BaseFragment(), Toggleable {

    override var layoutResource: Int? = R.layout.fragment_user_delete_account_last_check
    override val isToggled: Boolean get() = true
    override fun refresh() {}

    /**
     * The companion's deleteAccount can read this field even though it is private, because a
     * companion object may access its class's private members.
     */
    private val viewModel = lazy { this.getViewModel(UserViewModel::class, null, null) }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initView() {
        super.initView()
        val deleteBtn = requireView().findViewById<Button>(R.id.deleteBtn)
        deleteBtn.onClick(DeleteAccountClick(this))
        val myPasswordET = requireView().findViewById<TextInputEditText>(R.id.passwordEdt)
        myPasswordET.addTextChangedListener(UserDeleteAccountTextWatcher(this))
    }

    companion object {
        /**
         * JvmStatic also exposes this as a static method on the class itself for Java callers.
         */
        @JvmStatic
        fun deleteAccount(check: UserDeleteAccountLastCheck, password: String) {
            check.viewModel.value.userSecession(password, DeleteAccountResultHandler(check))
        }
    }

}
