/*
 * Password-entry fragment. On initView it focuses the name input, opens the keyboard, and points
 * the input's error text at valueInput. It then wires the cl view to PasswordVisibilityToggle2 and
 * the button to CheckPasswordAction. Password-check results arrive through
 * userViewModel.checkPasswordObserver and go to PasswordSetResultHandler, tied to this fragment's
 * lifecycle.
 */
package io.swit.functions.setting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.databinding.FormScrollBinding
import app.filebox.navigation.EmptyTextWatcher
import app.ui.callbacks.Toggleable
import app.ui.callbacks.ViewHolderFactory
import app.utils.onClick
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.abstracts.IndexedObserver
import io.swit.viewmodels.UserViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class InputPasswordForSetNewFragment : BaseFragment(), Toggleable, ViewHolderFactory {
    companion object {
        /**
         * Extension that lets helper classes reach userViewModel through the companion.
         */
        fun InputPasswordForSetNewFragment.userViewModelOf(): UserViewModel = userViewModel
    }

    /**
     * Always true, and unlike InitTwoFactorFragment, reading it has no side effect.
     */
    override val isToggled: Boolean get() = true

    internal val userViewModel by viewModel<UserViewModel>()
    private fun getInputPasswordBinding() = baseBinding as? FormScrollBinding

    override fun initView() {
        super.initView()
        getInputPasswordBinding()?.let { view ->
            view.nameInput.requestFocus()
            showKeyboard(view.nameInput)
            view.nameInput.editErrorText = view.valueInput
            userViewModel.checkPasswordObserver.observe(this, IndexedObserver(PasswordSetResultHandler(view, this), 19))
            view.cl.onClick(PasswordVisibilityToggle2(view))
            view.nameInput.addTextChangedListener(EmptyTextWatcher())
            view.button.onClick(CheckPasswordAction(view, this))
        }
    }

    override fun createViewHolder(inflater: LayoutInflater, group: ViewGroup?): ViewBinding =
        FormScrollBinding.inflate(inflater, group)

    override fun refresh() {}

    private var layoutRes: Int? = R.layout.form_scroll
    

    /**
     * Backed by layoutRes, so unlike InitTwoFactorFragment, assigning here does replace the layout
     * resource returned later.
     */
    override var layoutResource: Int?
        get() {
            return layoutRes
        }
        set(layoutRes) {
            this.layoutRes = layoutRes
        }
}
