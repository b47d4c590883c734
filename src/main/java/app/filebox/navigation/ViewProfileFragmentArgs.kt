/*
 * Holds wsID, wsDomain and callFrom for the profile screen and reads them from a Bundle; wsID is
 * the only nullable one.
 */
package app.filebox.navigation
import androidx.navigation.NavArgs

import android.os.Bundle

data class ViewProfileFragmentArgs(

        val wsID : String? = "null",

        val wsDomain : String = "",

        val callFrom : String = ""

) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ViewProfileFragmentArgs {
            bundle.setClassLoader(ViewProfileFragmentArgs::class.java.classLoader)

            val __wsID : String?
            if (bundle.containsKey("wsID")) {
                // Unlike the other keys, a stored null is accepted and kept, so wsID is null when
                // the key exists with no value but holds the four-character text "null" when the
                // key is absent.
                __wsID = bundle.getString("wsID")
            } else {
                __wsID = "null"
            }

            val __wsDomain : String
            if (bundle.containsKey("wsDomain")) {
                // wsDomain and callFrom throw on a stored null and default to empty when absent.
                __wsDomain = bundle.getString("wsDomain") ?: throw IllegalArgumentException("Argument \"wsDomain\" is marked as non-null but was passed a null value.")
            } else {
                __wsDomain = ""
            }
            val __callFrom : String
            if (bundle.containsKey("callFrom")) {
                __callFrom = bundle.getString("callFrom") ?: throw IllegalArgumentException("Argument \"callFrom\" is marked as non-null but was passed a null value.")
            } else {
                __callFrom = ""
            }

            return ViewProfileFragmentArgs(__wsID, __wsDomain, __callFrom)
        }
    }
}
