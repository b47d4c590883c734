/*
 * Holds the wsID and wsDomain navigation arguments of a destination and rebuilds them from a
 * Bundle in fromBundle, which reads each key before calling the constructor. Both default to ""
 * when their key is absent.
 */
package app.ui.workspace

import android.os.Bundle
import androidx.navigation.NavArgs

data class EditWorkspaceFragmentArgs(
    public val wsID: String = "",
    public val wsDomain: String = ""
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): EditWorkspaceFragmentArgs {
            bundle.setClassLoader(EditWorkspaceFragmentArgs::class.java.classLoader)

            val __wsID : String?
            if (bundle.containsKey("wsID")) {
                __wsID = bundle.getString("wsID")
                // A present key mapped to null throws IllegalArgumentException, whereas a missing
                // key falls back to ""; wsDomain is checked the same way below.
                if (__wsID == null) {
                    throw IllegalArgumentException("Argument \"wsID\" is marked as non-null but was passed a null value.")
                }
            } else {
                __wsID = ""
            }

            val __wsDomain : String?
            if (bundle.containsKey("wsDomain")) {
                __wsDomain = bundle.getString("wsDomain")
                if (__wsDomain == null) {
                    throw IllegalArgumentException("Argument \"wsDomain\" is marked as non-null but was passed a null value.")
                }
            } else {
                __wsDomain = ""
            }
            return EditWorkspaceFragmentArgs(__wsID, __wsDomain)
        }
    }
}
