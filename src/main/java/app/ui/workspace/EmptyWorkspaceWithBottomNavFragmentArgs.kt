/*
 * Carries the single callFrom argument for a navigation destination; fromBundle reads it from a
 * Bundle and defaults to "prj" when the key is absent.
 */
package app.ui.workspace

import android.os.Bundle
import androidx.navigation.NavArgs

data class EmptyWorkspaceWithBottomNavFragmentArgs(
    public val callFrom: String = "prj"
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): EmptyWorkspaceWithBottomNavFragmentArgs {
            bundle.setClassLoader(EmptyWorkspaceWithBottomNavFragmentArgs::class.java.classLoader)

            val __callFrom : String?
            if (bundle.containsKey("callFrom")) {
                __callFrom = bundle.getString("callFrom")
                // A present key holding null throws IllegalArgumentException instead of taking the
                // "prj" default.
                if (__callFrom == null) {
                    throw IllegalArgumentException("Argument \"callFrom\" is marked as non-null but was passed a null value.")
                }
            } else {
                __callFrom = "prj"
            }
            return EmptyWorkspaceWithBottomNavFragmentArgs(__callFrom)
        }
    }
}
