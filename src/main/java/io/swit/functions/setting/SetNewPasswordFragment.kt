/*
 * Builds the screen for entering a new password. initView wires up the form only when the inflated
 * binding is an EditFormBinding, which is the type createViewHolder returns. Two observers watch
 * the view model's checkPasswordObserver: one closes the host activity on success, and the other
 * passes each result to a separate observer object. Tapping the row shows or hides the password.
 * Text changes and the button click go to helper objects that receive both this fragment and the
 * binding.
 */
package io.swit.functions.setting

import android.text.InputType
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import app.databinding.EditFormBinding
import app.filebox.navigation.SetNewPasswordFragmentArgs
import app.filebox.navigation.SetNewPasswordTextWatcher
import app.ui.callbacks.Toggleable
import app.ui.callbacks.ViewHolderFactory
import app.utils.onViewClick
import app.utils.onClick
import io.swit.base.abstracts.BaseFragment
import io.swit.base.database.model.ResultState
import io.swit.viewmodels.UserViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SetNewPasswordFragment : BaseFragment(), Toggleable, ViewHolderFactory {

    internal val userViewModel: UserViewModel by viewModel()

    internal val args: SetNewPasswordFragmentArgs by navArgs()

    override var layoutResource: Int? = 2131558761

    // 조건 충족 여부에 따라 왼쪽 아이콘 색상을 변경
    fun setConditionIcon(view: TextView, isValid: Boolean) {
        // Only the first compound drawable (the left one) is tinted, using one of two colours
        // chosen by isValid.
        DrawableCompat.setTint(
            view.compoundDrawables[0],
            ContextCompat.getColor(view.context, if (isValid) 2131099699 else 2131099816)
        )
    }

    override fun initView() {
        super.initView()
        (baseBinding as? EditFormBinding)?.apply {
            editContentView.editErrorText = editContentViewPreText
            userViewModel.checkPasswordObserver.observe(
                this@SetNewPasswordFragment
            ) { successResult ->
                // 성공일 때
                if (successResult is ResultState.OnSuccess) {
                    finishBaseActivity()
                }
            }
            // This is a second observer on the same LiveData, so both this one and the
            // finish-on-success one above run for every emitted result.
            userViewModel.checkPasswordObserver.observe(this@SetNewPasswordFragment, Observer(SetNewPasswordResultObserver(this@SetNewPasswordFragment, this)))

            sectionRowView.onViewClick {
                // 입력 type 을 가져와서 그것의 반대로 변경
                editContentView.inputType =
                    if ((editContentView.inputType and InputType.TYPE_MASK_VARIATION) == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    } else {
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    }
            }

            // The watcher gets the fragment and the binding, so it can reach both the views and
            // the fragment's helpers.
            editContentView.addTextChangedListener(SetNewPasswordTextWatcher(this@SetNewPasswordFragment, this))

            buttonSettingView.onClick(PasswordCheckAction(this, this@SetNewPasswordFragment))
        }
    }

    /**
     * Always true; this screen has no condition for toggling.
     */
    override val isToggled: Boolean get() = true

    override fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        return EditFormBinding.inflate(layoutInflater, parent)
    }

    /**
     * Intentionally empty; the screen has nothing to reload.
     */
    override fun refresh() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
