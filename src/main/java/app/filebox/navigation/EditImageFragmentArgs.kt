/*
 * Holds the image path argument for the image editing screen, which fromBundle restores from a
 * Bundle.
 */
package app.filebox.navigation

import android.os.Bundle
import androidx.navigation.NavArgs

data class EditImageFragmentArgs(
    val path: String = "",
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditImageFragmentArgs {
            bundle.classLoader = EditImageFragmentArgs::class.java.classLoader
            val path: kotlin.String
            // An absent key gives an empty path. A key mapped to null throws
            // IllegalArgumentException.
            if (bundle.containsKey("path")) {
                path = bundle.getString("path")
                    ?: throw IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.")
            } else {
                path = ""
            }
            return EditImageFragmentArgs(path)
        }
    }
}
