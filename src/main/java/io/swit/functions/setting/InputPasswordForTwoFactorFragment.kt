/*
 * Collects the account password for a two-factor step. The confirm button sends User.currentUserID
 * and the typed text to requestTokenKey. A successful token-key result is cast to AuthLogin and
 * its mfaTokenKey is passed to requestMfa, and the MFA result goes to TwoFactorResultHandler. The
 * form binding comes from createViewHolder, and initView wires the observers and click handlers
 * onto it. The view models are resolved lazily and exposed to the helper classes through companion
 * accessors.
 */
package io.swit.functions.setting
import app.di.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

import io.swit.R
import app.ui.actions.AlertDialogBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import app.ui.callbacks.Toggleable
import app.ui.callbacks.ViewHolderFactory
import app.databinding.ScrollFormBinding2
import app.dialog.ErrorDialogs
import io.swit.base.abstracts.BaseFragment
import io.swit.base.database.model.AuthLogin
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.User
import io.swit.viewmodels.AccountUserViewModel
import io.swit.viewmodels.CompanyPropertyViewModel
import io.swit.viewmodels.TokenViewModel
import app.filebox.navigation.ButtonEnableTextWatcher
import app.filebox.navigation.InputPasswordForTwoFactorFragmentArgs
import app.utils.onClick

class InputPasswordForTwoFactorFragment : BaseFragment(), Toggleable,
    ViewHolderFactory {
    /**
     * Each view model is resolved on first access rather than at construction, with no qualifier
     * or parameters.
     */
    internal val companyPropertyViewModel by lazy {
        this.getViewModel(CompanyPropertyViewModel::class, null, null)
    }

    internal val tokenViewModel by lazy {
        this.getViewModel(TokenViewModel::class, null, null)
    }

    private val accountUserViewModel by lazy {
        this.getViewModel(AccountUserViewModel::class, null, null)
    }

    // When opened from an activity, closes it and stops the default handling.
    override val isToggled: Boolean get() {
        // The comparison is exact and case-sensitive, so any other callFrom value keeps the
        // default handling by returning true.
        if(navArgs.callFrom == "Activity"){
            finishBaseActivity()
            return false
        }
        return true
    }

    override fun initView() {
        super.initView()

        // Without a ScrollFormBinding2 nothing is wired up, so no observers or click handlers exist
        // for this view.
        val formBinding = (baseBinding as? ScrollFormBinding2)?:return
        formBinding.editText.editErrorText = formBinding.editHelper

        // Both observers use the fragment itself as lifecycle owner, so results arrive only while
        // the fragment is at least started.
        tokenViewModel.mfaObserver.observe(this@InputPasswordForTwoFactorFragment,
            Observer(TwoFactorResultHandler(this@InputPasswordForTwoFactorFragment)))

        tokenViewModel.tokenKeyObserver.observe(this@InputPasswordForTwoFactorFragment, Observer {
            if (it is ResultState.OnSuccess) {
                // If a successful response carries any other type, this cast throws
                // ClassCastException.
                val data = it.response as AuthLogin
                tokenViewModel.requestMfa(data.mfaTokenKey)
            } else if (it is ResultState.OnRemoteError) {
                when (it.code) {
                    // These two codes are shown inline on the input instead of in a dialog. When
                    // lookupTemplate returns null, the field gets an empty message.
                    502, 532 -> {
                        val c = ErrorDialogs.lookupTemplate(requireContext(), it.code)
                        val message = if (c != null) c.toString() else ""
                        formBinding.editText.setError(message)
                    }
                    2813 ->{
                        AlertDialogBuilder(requireContext()).apply {
                            setTitle(R.string.Title_Wrong_password)
                            setMessage(R.string.D_Wrong_Password)
                            // The user cannot dismiss the dialog with back or an outside tap, so
                            // it closes only through the Yes button, which runs
                            // VerifyPasswordClickAction.
                            setCancelable(false)
                            setPositiveButton(R.string.Action_Yes, VerifyPasswordClickAction(this@InputPasswordForTwoFactorFragment))
                            show()
                        }
                    }
                    else -> ErrorDialogs.showErrorDialog(requireContext(),it.code)
                }

            }
        })

        formBinding.editText.addTextChangedListener(ButtonEnableTextWatcher(formBinding))

        // Each tap sends the field's text as it is at tap time.
        formBinding.confirmButton.onClick {
            tokenViewModel
                .requestTokenKey(User.currentUserID, formBinding.editText.text.toString())
        }

        formBinding.descriptionView.onClick(
            TwoFactorPasswordAction2(this@InputPasswordForTwoFactorFragment)
        )

        formBinding.clearLayout.onClick(
            TogglePasswordVisibilityAction(formBinding)
        )
    }

    /**
     * Read lazily from the fragment's arguments. isToggled depends on its callFrom value.
     */
    internal val navArgs by navArgs<InputPasswordForTwoFactorFragmentArgs>()

    /**
     * The setter discards any assignment, so the layout is always scroll_form.
     */
    override var layoutResource: Int?
        get() = R.layout.scroll_form
        set(value) {}

    override fun refresh() {

    }

    // Accessors for the helper classes of this screen.
    companion object {
        internal fun getAccountUserViewModel(receiver: InputPasswordForTwoFactorFragment) =
            receiver.accountUserViewModel
        internal fun getNavArgs(receiver: InputPasswordForTwoFactorFragment) = receiver.navArgs
        internal fun getCompanyPropertyViewModel(receiver: InputPasswordForTwoFactorFragment) =
            receiver.companyPropertyViewModel
        internal fun getTokenViewModel(receiver: InputPasswordForTwoFactorFragment) =
            receiver.tokenViewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * initView uses this binding only if baseBinding turns out to be a ScrollFormBinding2.
     */
    override fun createViewHolder(layoutInflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return ScrollFormBinding2.inflate(layoutInflater, container)
    }

}
