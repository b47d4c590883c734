package io.swit.functions.authentication

import androidx.biometric.BiometricPrompt

/**
 * A biometric authentication prompt callback that unlocks the fragment on success.
 */
class BiometricAuthCallback internal constructor(private val fragment: SwitAuthenticationFragment) :
  BiometricPrompt.AuthenticationCallback() {
  // Errors and failed attempts are ignored.
  override fun onAuthenticationError(
    errorCode: Int,
    errString: CharSequence
  ) {
  }

  /**
   * Only success has an effect; errors and failed attempts leave the lock in place, so the user
   * can retry or use the password.
   */
  override fun onAuthenticationSucceeded(
    result: BiometricPrompt.AuthenticationResult
  ) {
    fragment.onBiometricVerified()
  }

  override fun onAuthenticationFailed() {
  }
}
