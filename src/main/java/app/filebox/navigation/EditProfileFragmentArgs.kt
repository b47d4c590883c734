package app.filebox.navigation

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the edit-profile screen; the screen reads no argument from them.
 */
class EditProfileFragmentArgs : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditProfileFragmentArgs = EditProfileFragmentArgs()
    }
}
