/*
 * Holds wsID, wsDomain and role for a navigation destination; fromBundle rebuilds them from a
 * Bundle, reading each key and passing the three values to the constructor. Every argument is
 * optional and defaults to "", so an empty Bundle yields three empty strings.
 */
package app.ui.workspace

import android.os.Bundle
import androidx.navigation.NavArgs

data class WorkspaceSettingFragmentArgs(
    public val wsID: String = "",
    public val wsDomain: String = "",
    public val role: String = ""
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): WorkspaceSettingFragmentArgs {
            bundle.setClassLoader(WorkspaceSettingFragmentArgs::class.java.classLoader)

            val __wsID : String?
            if (bundle.containsKey("wsID")) {
                __wsID = bundle.getString("wsID")
                // A present key whose value is null throws IllegalArgumentException rather than
                // falling back to ""; the same holds for wsDomain and role below.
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

            val __role : String?
            if (bundle.containsKey("role")) {
                __role = bundle.getString("role")
                if (__role == null) {
                    throw IllegalArgumentException("Argument \"role\" is marked as non-null but was passed a null value.")
                }
            } else {
                __role = ""
            }
            // Reaching here guarantees all three values are non-null strings.
            return WorkspaceSettingFragmentArgs(__wsID, __wsDomain, __role)
        }
    }
}
