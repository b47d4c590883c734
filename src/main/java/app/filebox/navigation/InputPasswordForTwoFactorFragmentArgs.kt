/*
 * Carries the two-factor status and the caller's origin to the password input screen. fromBundle
 * restores both from a Bundle with the constructor's defaults.
 */
package app.filebox.navigation

import android.os.Bundle
import androidx.navigation.NavArgs

data class InputPasswordForTwoFactorFragmentArgs(
    val mfaStatus: String = "N",
    val callFrom: String = "",
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InputPasswordForTwoFactorFragmentArgs {
            bundle.classLoader = InputPasswordForTwoFactorFragmentArgs::class.java.classLoader
            val mfaStatus: kotlin.String
            // A missing key gives "N", but a key that holds null throws IllegalArgumentException.
            if (bundle.containsKey("mfaStatus")) {
                mfaStatus = bundle.getString("mfaStatus")
                    ?: throw IllegalArgumentException("Argument \"mfaStatus\" is marked as non-null but was passed a null value.")
            } else {
                mfaStatus = "N"
            }
            val callFrom: kotlin.String
            if (bundle.containsKey("callFrom")) {
                // Same rule: a missing key gives "", and a present null throws.
                callFrom = bundle.getString("callFrom")
                    ?: throw IllegalArgumentException("Argument \"callFrom\" is marked as non-null but was passed a null value.")
            } else {
                callFrom = ""
            }
            return InputPasswordForTwoFactorFragmentArgs(mfaStatus, callFrom)
        }
    }
}
