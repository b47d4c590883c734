/*
 * Shows the PIN-code and biometric lock settings for the current company, and wires their taps to
 * the shared CompanyPropertyViewModel. initView first observes the view model's liveData, which
 * stores each successful CompanyProperty in companyProperty. It then passes Company.companyId to
 * the view model and runs the biometric status check, which sets bioSetupFlag. refreshAllViews
 * reads companyProperty and bioSetupFlag, updates the application's lockEnabled flag and posts one
 * update to each widget. Until a property has loaded, the refresh and the setup and biometric taps
 * do nothing.
 */
package io.swit.functions.setting

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import app.auth.BiometricHelper
import app.ui.callbacks.Toggleable
import io.swit.R
import io.swit.SwitApplication
import io.swit.base.abstracts.BaseFragment
import io.swit.base.customviews.component.SwitSwitch
import io.swit.base.database.model.Company
import io.swit.base.database.model.CompanyProperty
import io.swit.base.database.model.ResultState
import io.swit.viewmodels.CompanyPropertyViewModel
import app.utils.onClick

class PinCodeSettingFragment : BaseFragment(), Toggleable {
  override var layoutResource: Int? = R.layout.pin_code_setting_fragment

  override fun initView() {
    super.initView()
    setBaseView(view)

    // The fragment is the lifecycle owner. A failed result is ignored, so the views keep their
    // last state.
    getPropertyViewModel().liveData.observe(this) {
      when (it) {
        is ResultState.OnSuccess -> {
          // The response is cast to a nullable CompanyProperty; a null value makes refreshAllViews
          // do nothing.
          companyProperty = it.response as CompanyProperty?
          requireActivity().runOnUiThread {
            refreshAllViews()
          }
        }
        is ResultState.OnFail -> {
        }
      }
    }

    getPropertyViewModel().objMutableLiveData.setValue(Company.companyId)
    // The outer callback's result is not used; only the inner check's status sets bioSetupFlag.
    authenticatorLazy.value.checkBiometricStatus {
      authenticatorLazy.value.checkBiometricStatus { status ->
        // A zero status means biometric authentication can be used
        bioSetupFlag = status == 0
        // This refresh lets the biometric group follow the new flag, and does nothing if no
        // property has arrived yet.
        refreshAllViews()
      }
    }

    // The setup tap acts only while pinMode is off. Without a direct user setup it opens the lock
    // screen with 0; otherwise it asks the view model to disable authentication.
    requireView().findViewById<TextView>(R.id.tv_pincode_set_up).onClick {
      companyProperty?.let {
        if (!it.pinMode) {
          if (!it.isPinCodeUserDirectSetUp) {
            activityTemplate?.startLockScreen(0)
          } else {
            getPropertyViewModel().authenticationDisabled(it)
          }
        }
      }
    }
    requireView().findViewById<TextView>(R.id.tv_use_authentication).onClick {
      companyProperty?.let {
        getPropertyViewModel().toggleUseBioMetric(it)
      }
    }

    // The reset tap opens the lock screen with 3, whether or not a property has loaded.
    requireView().findViewById<TextView>(R.id.tv_reset_pincode).onClick {
      activityTemplate?.startLockScreen(3)
    }
  }

  override fun refresh() {
  }

  override val isToggled: Boolean get() {
    // With no activityTemplate this reports true; otherwise it returns
    // removeLockScreenIfPossible's result.
    return activityTemplate?.removeLockScreenIfPossible() ?: true
  }

  private fun syncPinSwitch() {
    requireView().findViewById<SwitSwitch>(R.id.sv_pin_code_enable).apply {
      // The same condition sets SwitApplication's lockEnabled in refreshAllViews.
      isChecked = companyProperty!!.pinMode || companyProperty!!.isPinCodeUserDirectSetUp
    }
  }

  private fun updatePinExplainVisibility() {
    requireView().findViewById<TextView>(R.id.tv_pincode_set_up_explain).apply {
      visibility = if (companyProperty!!.pinMode) View.VISIBLE else View.GONE
    }
  }

  private fun updatePinSwitchEnabled() {
    requireView().findViewById<SwitSwitch>(R.id.sv_pin_code_enable).apply {
      isEnabled = !companyProperty!!.pinMode
    }
  }

  private fun updateBioMetricSwitch() {
    requireView().findViewById<SwitSwitch>(R.id.sv_fingerprint_enable).apply {
      isChecked = companyProperty!!.isUseBioMetricAuthentication
    }
  }

  private fun updateAuthenticationGroupVisibility() {
    requireView().findViewById<Group>(R.id.gp_group_authentication).apply {
      // A safe call is used here, unlike the other helpers, so a null property simply hides the
      // group.
      visibility = if (companyProperty?.pinMode == true) View.VISIBLE else View.GONE
    }
  }

  private fun updateBioSettingGroupVisibility() {
    requireView().findViewById<Group>(R.id.group_use_bio_setting).apply {
      // Both conditions must hold. For example, a checked PIN switch with a nonzero biometric
      // status leaves the group hidden.
      visibility = if (authenticationEnable && bioSetupFlag) View.VISIBLE else View.GONE
    }
  }

  /**
   * This reads the switch itself, not companyProperty, so it depends on syncPinSwitch having been
   * posted earlier in refreshAllViews.
   */
  private val authenticationEnable get() = requireView().findViewById<SwitSwitch>(R.id.sv_pin_code_enable).isChecked

  /**
   * Resolved on the first getPropertyViewModel call, using the activity as the view model's owner.
   */
  private val propertyViewModelLazy: Lazy<CompanyPropertyViewModel> =
    lazy(PropertyViewModelProvider(this, ActivityOwnerProvider(this)))

  private val authenticatorLazy: Lazy<BiometricHelper> =
    lazy(ComponentDependencyResolver(this))

  private fun getPropertyViewModel() = propertyViewModelLazy.value

  /**
   * Each update is posted to its view rather than run inline, so it runs later on the UI thread.
   * The order of the posts matters for updateBioSettingGroupVisibility.
   */
  private fun refreshAllViews() {
    companyProperty?.let { property ->
      SwitApplication.instance.lockEnabled = property.pinMode || property.isPinCodeUserDirectSetUp

      requireView().findViewById<SwitSwitch>(R.id.sv_pin_code_enable).post {
        syncPinSwitch()
      }

      requireView().findViewById<TextView>(R.id.tv_pincode_set_up_explain).post {
        updatePinExplainVisibility()
      }

      requireView().findViewById<SwitSwitch>(R.id.sv_pin_code_enable).post {
        updatePinSwitchEnabled()
      }

      requireView().findViewById<SwitSwitch>(R.id.sv_fingerprint_enable).post {
        updateBioMetricSwitch()
      }

      requireView().findViewById<Group>(R.id.gp_group_authentication).post {
        updateAuthenticationGroupVisibility()
      }

      requireView().findViewById<Group>(R.id.group_use_bio_setting).post {
        updateBioSettingGroupVisibility()
      }
    }
  }

  // Set from the biometric status check.
  private var bioSetupFlag = false

  /**
   * Setting the flag through these helpers does not redraw anything; refreshAllViews must be
   * called afterwards.
   */
  companion object {
    fun setBioSetupActive(fragment: PinCodeSettingFragment, active: Boolean) {
      fragment.bioSetupFlag = active
    }

    fun isBioSetupActive(fragment: PinCodeSettingFragment): Boolean = fragment.bioSetupFlag

    fun refreshAllViews(fragment: PinCodeSettingFragment) = fragment.refreshAllViews()
  }

  /**
   * This stays null until the first successful result. The !! uses in the update helpers rely on
   * being reached only through refreshAllViews's null check.
   */
  private var companyProperty: CompanyProperty? = null
}
