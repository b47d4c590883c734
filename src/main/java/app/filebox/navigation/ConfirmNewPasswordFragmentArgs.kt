/*
 * Carries the previous and the new password between navigation destinations. fromBundle restores
 * both from a Bundle and gives each an empty string when its key is missing.
 */
package app.filebox.navigation

import android.os.Bundle
import androidx.navigation.NavArgs

data class ConfirmNewPasswordFragmentArgs(
    val beforePassword: String = "",
    val newPassword: String = "",
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfirmNewPasswordFragmentArgs {
            bundle.classLoader = ConfirmNewPasswordFragmentArgs::class.java.classLoader
            val beforePassword: kotlin.String
            // A missing key gives "", but a key present with a null value throws
            // IllegalArgumentException.
            if (bundle.containsKey("beforePassword")) {
                beforePassword = bundle.getString("beforePassword")
                    ?: throw IllegalArgumentException("Argument \"beforePassword\" is marked as non-null but was passed a null value.")
            } else {
                beforePassword = ""
            }
            val newPassword: kotlin.String
            // The same rule is checked separately here, so either key may be absent on its own.
            if (bundle.containsKey("newPassword")) {
                newPassword = bundle.getString("newPassword")
                    ?: throw IllegalArgumentException("Argument \"newPassword\" is marked as non-null but was passed a null value.")
            } else {
                newPassword = ""
            }
            return ConfirmNewPasswordFragmentArgs(beforePassword, newPassword)
        }
    }
}
