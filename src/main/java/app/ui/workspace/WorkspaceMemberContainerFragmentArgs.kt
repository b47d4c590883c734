/*
 * Holds wsID, wsDomain, role and callFrom for a navigation destination and rebuilds them from a
 * Bundle in fromBundle, which checks each key in declaration order before calling the constructor.
 * wsID and wsDomain are required: a missing key or a null value throws IllegalArgumentException.
 * role and callFrom fall back to "" when absent but still reject a present null.
 */
package app.ui.workspace

import android.os.Bundle
import androidx.navigation.NavArgs

data class WorkspaceMemberContainerFragmentArgs(
    public val wsID: String,
    public val wsDomain: String,
    public val role: String = "",
    public val callFrom: String = ""
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): WorkspaceMemberContainerFragmentArgs {
            bundle.setClassLoader(WorkspaceMemberContainerFragmentArgs::class.java.classLoader)

            val __wsID : String?
            if (bundle.containsKey("wsID")) {
                __wsID = bundle.getString("wsID")
                if (__wsID == null) {
                    throw IllegalArgumentException("Argument \"wsID\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing wsID throws before wsDomain is examined, so with both absent the error
                // names wsID.
                throw IllegalArgumentException("Required argument \"wsID\" is missing and does not have an android:defaultValue")
            }

            val __wsDomain : String?
            if (bundle.containsKey("wsDomain")) {
                __wsDomain = bundle.getString("wsDomain")
                if (__wsDomain == null) {
                    throw IllegalArgumentException("Argument \"wsDomain\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"wsDomain\" is missing and does not have an android:defaultValue")
            }

            // The optional keys follow the same pattern; for example a bundle with only wsID="a"
            // and wsDomain="b" yields role="" and callFrom="".
            val __role : String?
            if (bundle.containsKey("role")) {
                __role = bundle.getString("role")
                if (__role == null) {
                    throw IllegalArgumentException("Argument \"role\" is marked as non-null but was passed a null value.")
                }
            } else {
                __role = ""
            }

            val __callFrom : String?
            if (bundle.containsKey("callFrom")) {
                __callFrom = bundle.getString("callFrom")
                if (__callFrom == null) {
                    throw IllegalArgumentException("Argument \"callFrom\" is marked as non-null but was passed a null value.")
                }
            } else {
                __callFrom = ""
            }
            // All four values are non-null here, since every null path above throws.
            return WorkspaceMemberContainerFragmentArgs(__wsID, __wsDomain, __role, __callFrom)
        }
    }
}
