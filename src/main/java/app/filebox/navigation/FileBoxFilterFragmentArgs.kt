/*
 * Holds the two navigation arguments for the file box filter screen and rebuilds them from a
 * Bundle, using the constructor defaults (empty wsID, isFromCh true) for any missing key.
 */
package app.filebox.navigation
import androidx.navigation.NavArgs

import android.os.Bundle

data class FileBoxFilterFragmentArgs(

        val wsID : String = "",

        val isFromCh : Boolean = true

) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FileBoxFilterFragmentArgs {
            bundle.setClassLoader(FileBoxFilterFragmentArgs::class.java.classLoader)

            val __wsID : String
            if (bundle.containsKey("wsID")) {
                // A key that is present but maps to null throws instead of taking the default, so
                // wsID is never null.
                __wsID = bundle.getString("wsID") ?: throw IllegalArgumentException("Argument \"wsID\" is marked as non-null but was passed a null value.")
            } else {
                __wsID = ""
            }

            val __isFromCh : Boolean
            if (bundle.containsKey("isFromCh")) {
                __isFromCh = bundle.getBoolean("isFromCh")
            } else {
                __isFromCh = true
            }


            return FileBoxFilterFragmentArgs(__wsID, __isFromCh)
        }
    }
}
