/*
 * Rebuilds the about destination's arguments from a Bundle, reading only the isUpdate flag.
 */
package app.filebox.navigation

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the about destination, carrying the `isUpdate` flag.
 */
public data class AboutFragmentArgs(
    public val isUpdate: Boolean = false,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): AboutFragmentArgs {
            bundle.setClassLoader(AboutFragmentArgs::class.java.classLoader)
            val isUpdate: Boolean
            if (bundle.containsKey("isUpdate")) {
                isUpdate = bundle.getBoolean("isUpdate")
            } else {
                // A missing key yields false, matching the constructor default, so keep both in
                // step if that default changes.
                isUpdate = false
            }
            return AboutFragmentArgs(isUpdate)
        }
    }
}
