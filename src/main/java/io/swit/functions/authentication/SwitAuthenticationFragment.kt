package io.swit.functions.authentication

import android.content.Intent
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.auth.BiometricHelper
import app.ui.DispatchRunnable
import app.utils.onClick
import com.tramsun.libs.prefcompat.Pref
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.consts.SharedConst
import io.swit.base.database.model.Company
import io.swit.viewmodels.CompanyPropertyViewModel
import io.swit.viewmodels.ViewFlowViewModel
import kotlin.jvm.internal.Ref
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The company lock screen: creates the lock password (state 0 type it, 1 confirm it, 3 type it
 * again after a mismatch) or, once one is saved, unlocks with it (state 2) or with biometrics.
 */
class SwitAuthenticationFragment : BaseFragment() {

    override var layoutResource: Int? = R.layout.fragment_swit_authentication

    private val companyPropertyViewModel: CompanyPropertyViewModel by lazy { getViewModel<CompanyPropertyViewModel>() }
    private val viewFlowViewModel: ViewFlowViewModel by lazy { getViewModel<ViewFlowViewModel>() }

    private val state = MutableLiveData<Int>()
    private val password = MutableLiveData("")

    /** Set while the biometric enrollment question is open. */
    private val enrolling = Ref.BooleanRef()

    /** The password the typed one must equal: the stored one when unlocking, the first typing when creating. */
    var savedPassword: String = ""
        private set

    fun stateLiveData(): MutableLiveData<Int> = state

    fun passwordLiveData(): MutableLiveData<String> = password

    fun viewModelOf(): CompanyPropertyViewModel = companyPropertyViewModel

    fun viewFlowViewModelOf(): ViewFlowViewModel = viewFlowViewModel

    fun biometricPrompt() = Biometrics()

    override fun initView() {
        super.initView()
        savedPassword = companyPropertyViewModel.savedPassword

        val passwordEdit = requireView().findViewById<EditText>(R.id.edt_lock_password)
        passwordEdit.doAfterTextChanged { password.value = it?.toString() ?: "" }
        passwordEdit.addTextChangedListener(
            PasswordIconWatcher(this, Ref.ObjectRef<TextView>().apply {
                element = requireView().findViewById(R.id.txt_lock_password_icon)
            })
        )
        passwordEdit.setOnEditorActionListener { _, _, _ -> onNext(); true }
        requireView().findViewById<Button>(R.id.btn_lock_next).onClick { onNext() }
        requireView().findViewById<Button>(R.id.btn_lock_biometric).onClick { biometricPrompt().authenticate() }
        state.observe(viewLifecycleOwner) { updateUi() }
        // BaseActivity.startLockScreen puts the mode (0 create, 3 reset) on the root's tag after inflating it.
        requireView().doOnLayout { view ->
            val mode = view.rootView.findViewById<View>(R.id.cl_lock_screen_root_id)?.tag as? Int
            state.value = mode?.takeIf { it == 0 || it == 3 } ?: if (savedPassword.isEmpty()) 0 else 2
            if (state.value == 2 && isBiometricEnabled()) biometricPrompt().authenticate()
        }
    }

    private fun onNext() {
        when (state.value) {
            2 -> if (password.value == savedPassword) onAuthSuccess(this) else {
                showWrongPassword()
                refreshState()
            }
            0, 3 -> {
                savedPassword = password.value ?: ""
                AuthenticationStateHandler(this, enrolling).invoke()
            }
            1 -> AuthenticationStateHandler(this, enrolling).invoke()
        }
    }

    /** Stores the password just confirmed as the company's lock password. */
    fun enrollPassword() {
        Pref.putString(SharedConst.getSharedKeyLockScreenPassword(Company.getCompanyKeyID()), savedPassword)
    }

    fun isBiometricEnabled(): Boolean = companyPropertyViewModel.isUseBioMetricAuthentication

    /** Biometrics passed: state 2 lets AuthenticationStateHandler finish when biometrics are turned on. */
    fun onBiometricVerified() {
        state.value = 2
        AuthenticationStateHandler(this, enrolling).invoke()
    }

    /** The lock flow is done: the lock screen goes away. */
    fun completeSetup() {
        onAuthSuccess(this)
    }

    fun showWrongPassword() {
        // While creating, a mismatch starts the new password over.
        if (state.value == 1) state.value = 3
        view?.findViewById<View>(R.id.txt_failed_desc)?.visibility = View.VISIBLE
        view?.post(DispatchRunnable(this, 4))
    }

    /** Clears the typed password for the next step. */
    fun refreshState() {
        view?.findViewById<EditText>(R.id.edt_lock_password)?.setText("")
        password.value = ""
    }

    fun updateUi() {
        val root = view ?: return
        root.findViewById<TextView>(R.id.txt_lock_title).setText(
            when (state.value) {
                0, 3 -> R.string.mob_create_password
                1 -> R.string.confirm_password
                else -> R.string.input_password
            }
        )
        root.findViewById<View>(R.id.txt_failed_desc).visibility = if (state.value == 3) View.VISIBLE else View.GONE
        root.findViewById<View>(R.id.btn_lock_biometric).visibility =
            if (state.value == 2 && isBiometricEnabled()) View.VISIBLE else View.GONE
    }

    /**
     * Turns biometric unlock on or off; turning it on with no biometrics enrolled opens the system
     * enrollment screen for [requestCode].
     */
    fun handleToggle(isBiometricEnabled: Boolean, requestCode: Int) {
        companyPropertyViewModel.updateUseBioMetricAuthentication(isBiometricEnabled)
        if (isBiometricEnabled) {
            biometricPrompt().checkAvailability { result ->
                if (result == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED) {
                    startActivityForResult(Intent(Settings.ACTION_BIOMETRIC_ENROLL), requestCode)
                }
            }
        }
    }

    /** Keys reach the lock screen from its activity: Enter submits, Back leaves the app without unlocking. */
    fun onKeyPressed(keyCode: Int) {
        when (keyCode) {
            KeyEvent.KEYCODE_ENTER -> onNext()
            KeyEvent.KEYCODE_BACK -> activity?.moveTaskToBack(true)
        }
    }

    // The lock screen shows no server data to reload.
    override fun refresh() {
    }

    inner class Biometrics {
        /** Gives BiometricManager's answer for weak biometrics: 0 when they can be used. */
        fun checkAvailability(onResult: (Int) -> Unit) {
            onResult(BiometricManager.from(requireContext()).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK))
        }

        fun authenticate() {
            BiometricPrompt(
                this@SwitAuthenticationFragment,
                ContextCompat.getMainExecutor(requireContext()),
                BiometricAuthCallback(this@SwitAuthenticationFragment)
            ).authenticate(
                BiometricPrompt.PromptInfo.Builder()
                    .setTitle(getString(R.string.fingerprint_fallback_dialog_title))
                    .setNegativeButtonText(getString(R.string.cancel))
                    .build()
            )
        }
    }

    companion object {
        /** Unlocked: the activity's lock screen receiver removes the lock screen. */
        fun onAuthSuccess(fragment: SwitAuthenticationFragment) {
            LocalBroadcastManager.getInstance(fragment.requireContext())
                .sendBroadcast(Intent("io.swit.base.consts.BROADCAST.LOCK_SCREEN.REMOVE_LOCK_SCREEN"))
            // What the lock was started for (AppSettingsLockAction: the PIN settings) runs once.
            fragment.get<BiometricHelper>().apply { callback?.run(); callback = null }
        }
    }
}
