package app.filebox.navigation

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Carries the current password into the set-new-password screen (put there by the password check
 * before it); it defaults to empty when not supplied.
 */
data class SetNewPasswordFragmentArgs(
    val beforePassword: String = "",
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SetNewPasswordFragmentArgs {
            bundle.classLoader = SetNewPasswordFragmentArgs::class.java.classLoader
            val beforePassword: kotlin.String
            if (bundle.containsKey("beforePassword")) {
                beforePassword = bundle.getString("beforePassword")
                    ?: throw IllegalArgumentException("Argument \"beforePassword\" is marked as non-null but was passed a null value.")
            } else {
                beforePassword = ""
            }
            return SetNewPasswordFragmentArgs(beforePassword)
        }
    }
}
