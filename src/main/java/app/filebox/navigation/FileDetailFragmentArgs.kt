/*
 * Carries assetID and wsID for the file detail screen and rebuilds them from a Bundle, reading
 * each String key on its own, so a Bundle holding only assetID still yields an empty wsID.
 */
package app.filebox.navigation
import androidx.navigation.NavArgs

import android.os.Bundle

data class FileDetailFragmentArgs(

        val assetID : String = "",

        val wsID : String = ""

) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FileDetailFragmentArgs {
            bundle.setClassLoader(FileDetailFragmentArgs::class.java.classLoader)

            val __assetID : String
            if (bundle.containsKey("assetID")) {
                // A missing key and a null value are handled differently: the first gives an empty
                // string, the second throws IllegalArgumentException.
                __assetID = bundle.getString("assetID") ?: throw IllegalArgumentException("Argument \"assetID\" is marked as non-null but was passed a null value.")
            } else {
                __assetID = ""
            }

            val __wsID : String
            if (bundle.containsKey("wsID")) {
                __wsID = bundle.getString("wsID") ?: throw IllegalArgumentException("Argument \"wsID\" is marked as non-null but was passed a null value.")
            } else {
                __wsID = ""
            }

            return FileDetailFragmentArgs(__assetID, __wsID)
        }
    }
}
