/*
 * A settings fragment whose access-code button asks the user view model to request an email,
 * passing a callback that runs initRequestEmail when the view model invokes it. The view model is
 * taken from the hosting activity, so fragments in that activity get the same instance; a host
 * that is not a ViewModelStoreOwner makes the cast throw.
 */
package io.swit.functions.setting

import app.di.getViewModel
import io.swit.R
import androidx.lifecycle.ViewModelStoreOwner
import app.ui.callbacks.Toggleable
import app.utils.onClick
import io.swit.base.abstracts.BaseFragment
import io.swit.base.customviews.component.SwitButton
import io.swit.viewmodels.UserViewModel

class RequestEmailFragment :
    BaseFragment(), Toggleable {

    override var layoutResource: Int? = R.layout.fragment_request_email

    // ViewModels, shared through the hosting activity
    private val userViewModel: UserViewModel by lazy {
        (activity as ViewModelStoreOwner).getViewModel(UserViewModel::class)
    }

    /**
     * Reads the bundle_email argument once; when the arguments or the key are missing, the value
     * is an empty string.
     */
    internal val emailArgument: String by lazy {
        arguments?.getString("bundle_email") ?: ""
    }

    override val isToggled: Boolean
        get() = true

    override fun initView() {
        super.initView()
        requireView().findViewById<SwitButton>(R.id.swit_button_request_access_code).onClick {
            userViewModel.requestEmail { initRequestEmail() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun refresh() {
    }
}
