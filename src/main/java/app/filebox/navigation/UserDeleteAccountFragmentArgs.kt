package app.filebox.navigation

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the delete-account screen; its destination in nav_settings declares none.
 */
class UserDeleteAccountFragmentArgs : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UserDeleteAccountFragmentArgs = UserDeleteAccountFragmentArgs()
    }
}
