package app.filebox.navigation

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the two-factor settings screen: whether MFA is already on for the user, the
 * company's MFA status ("N" by default) and where the screen was opened from.
 */
data class SetTwoFactorFragmentArgs(
    val isMfaActive: Boolean = false,
    val mfaStatus: String = "N",
    val callFrom: String = "",
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SetTwoFactorFragmentArgs {
            bundle.classLoader = SetTwoFactorFragmentArgs::class.java.classLoader
            val isMfaActive = if (bundle.containsKey("isMfaActive")) bundle.getBoolean("isMfaActive") else false
            val mfaStatus: String = if (bundle.containsKey("mfaStatus")) {
                bundle.getString("mfaStatus")
                    ?: throw IllegalArgumentException("Argument \"mfaStatus\" is marked as non-null but was passed a null value.")
            } else "N"
            val callFrom: String = if (bundle.containsKey("callFrom")) {
                bundle.getString("callFrom")
                    ?: throw IllegalArgumentException("Argument \"callFrom\" is marked as non-null but was passed a null value.")
            } else ""
            return SetTwoFactorFragmentArgs(isMfaActive, mfaStatus, callFrom)
        }
    }
}
