/*
 * Sets an error message on the phone input when the code, truncated to Int, equals 532; other
 * codes do nothing.
 */
package io.swit.functions.setting

import io.swit.base.customviews.component.SwitEditText

internal class SignInErrorCallback(private val phoneInput183ET: SwitEditText?, private val fragment: ManageSignInFragment) : Function1<Number, Unit> {

 override fun invoke(errorCode: Number) {
  if (errorCode.toInt() == 532) {
   phoneInput183ET?.setError(fragment.getString(2132019318))
  }
 }

}
