package io.swit.functions.authentication
import org.koin.androidx.viewmodel.ext.android.getViewModel

import android.os.Bundle
import io.swit.SwitApplication
import io.swit.base.abstracts.BaseNavigation
import io.swit.base.consts.SharedConst
import io.swit.base.database.model.Company
import io.swit.base.database.model.CompanyProperty
import io.swit.base.database.model.ResultState
import io.swit.viewmodels.CompanyPropertyViewModel
import com.tramsun.libs.prefcompat.Pref

/**
 * Lock screen activity for Company Settings.
 *
 * This class takes care of interfaces for fetching lock screen related information
 * Display lock screen accordingly
 * Any class that needs the lock screen activated must inherit from this abstract class.
 */
abstract class LockScreenActivity : BaseNavigation() {

  @get:JvmName("companyPropertyViewModelLazy")
  private val companyPropertyViewModel: CompanyPropertyViewModel by lazy {
    getViewModel<CompanyPropertyViewModel>()
  }

  // Get the view model only if required.
  fun getCompanyPropertyViewModel(): CompanyPropertyViewModel {
    return companyPropertyViewModel
  }

  // Load company properties from local data only until the first result has been applied
  private var shouldSetOnlyLocal = true

  protected fun isShouldSetOnlyLocal(): Boolean {
    return shouldSetOnlyLocal
  }

  // Called once the first company properties have been applied.
  protected fun clearOnlyLocalFlag() {
    shouldSetOnlyLocal = false
  }

  /**
   * The observer is registered before super.onCreate so a cached result reaching it early is still
   * applied; the method is final so subclasses cannot skip this setup.
   */
  final override fun onCreate(savedInstanceState: Bundle?) {
    getCompanyPropertyViewModel().liveData.observe(this) { resultState: ResultState<CompanyProperty?> ->
      if (resultState is ResultState.OnSuccess) {
        resultState.response?.let { cp: CompanyProperty ->
          // Fetch the saved lock screen password from local storage
          val savedPassword = Pref.getString(
            SharedConst.getSharedKeyLockScreenPassword(Company.getCompanyKeyID()), ""
          )

          // Lock is on in PIN mode, or when the user set up a PIN and has a saved password
          val lockEnabled: Boolean = if (cp.pinMode) {
            true
          } else {
            // Outside PIN mode both conditions are needed; a user set-up flag with an empty saved
            // password leaves the lock off.
            cp.isPinCodeUserDirectSetUp && !savedPassword.isNullOrEmpty()
          }
          SwitApplication.appContextHelper.instance.lockEnabled = lockEnabled

          // Display lock screen if needed
          if ((isShouldSetOnlyLocal() && SwitApplication.appContextHelper.instance.lockEnabled) ||
            SwitApplication.appContextHelper.instance.shouldShowLock(this)
          ) {
            runOnUiThread {
              // With no saved password the lock screen starts with DEFAULT_FLAG2; otherwise it
              // gets null.
              startLockScreen(if (savedPassword.isNullOrEmpty()) DEFAULT_FLAG2 else null)
            }
          }

          // store all the flags
          SwitApplication.appContextHelper.instance.mobileDownloadPrevention =
            cp.mobileDownloadPrevention
          SwitApplication.appContextHelper.instance.mobileDownloadPreventionAtAdmin =
            cp.mobileDownloadPreventionAtAdmin
          SwitApplication.appContextHelper.instance.mobileDownloadPreventionAtMember =
            cp.mobileDownloadPreventionAtMember
          SwitApplication.appContextHelper.instance.mobileDownloadPreventionAtGuest =
            cp.mobileDownloadPreventionAtGuest

          // Toggle screenshot prevention for this window
          screenShotOnOrOff(cp.mobileScreenshotPrevention)

          SwitApplication.appContextHelper.instance.screenshotBlocked =
            cp.mobileScreenshotPrevention
          // Cleared only after a non-null successful result, so a null or failed result keeps the
          // next one on the first-result path.
          clearOnlyLocalFlag()
        }
      }
    }
    // Only the first load is limited to local data; once a result has been applied the flag is
    // false and this request is skipped.
    if (shouldSetOnlyLocal) {
      getCompanyPropertyViewModel().isOnlyLocal = true
      getCompanyPropertyViewModel().objMutableLiveData.setValue(Company.companyId)
    }
    super.onCreate(savedInstanceState)
  }

  /**
   * Constants for [startLockScreen].
   */
  companion object {

    const val DEFAULT_FLAG2 = 0
  }
}
