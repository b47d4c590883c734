package io.swit.functions.setting

import android.widget.Button
import androidx.core.view.O_2
import app.ui.callbacks.Toggleable
import com.google.android.material.textfield.TextInputEditText
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.viewmodels.UserViewModel
import app.filebox.navigation.UserDeleteAccountTextWatcher
import utils.setDebouncedClickListener

class UserDeleteAccountLastCheck: BaseFragment(), Toggleable {

    override var layoutResource: Int? = R.layout.fragment_user_delete_account_last_check
    override val isToggled: Boolean get() = true
    override fun refresh() {}

    private val viewModel = lazy { O_2.e(this, UserViewModel::class, null, null) }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initView() {
        super.initView()
        val deleteBtn = requireView().findViewById<Button>(R.id.deleteBtn)
        // Debounced so a double tap cannot send two deletion requests.
        deleteBtn.setDebouncedClickListener(DeleteAccountClick(this))
        val myPasswordET = requireView().findViewById<TextInputEditText>(R.id.passwordEdt)
        // The watcher reacts to every edit of the password field.
        myPasswordET.addTextChangedListener(UserDeleteAccountTextWatcher(this))
    }

    companion object {
        @JvmStatic
        fun deleteAccount(check: UserDeleteAccountLastCheck, password: String) {
            check.viewModel.value.userSecession(password, DeleteAccountResultHandler(check))
        }
    }

}
