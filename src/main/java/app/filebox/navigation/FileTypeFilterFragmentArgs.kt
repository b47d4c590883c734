/*
 * Rebuilds the file type filter's arguments from a Bundle, reading only callFrom and defaulting it
 * to an empty string when the key is absent.
 */
package app.filebox.navigation

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the file type filter destination.
 */
public data class FileTypeFilterFragmentArgs(
    public val callFrom: String = "",
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): FileTypeFilterFragmentArgs {
            bundle.setClassLoader(FileTypeFilterFragmentArgs::class.java.classLoader)
            val callFrom: String
            if (bundle.containsKey("callFrom")) {
                // A callFrom key that exists with a null value throws IllegalArgumentException
                // rather than defaulting.
                callFrom = bundle.getString("callFrom") ?: throw
                        IllegalArgumentException("Argument \"callFrom\" is marked as non-null but was passed a null value.")
            } else {
                callFrom = ""
            }
            return FileTypeFilterFragmentArgs(callFrom)
        }
    }
}
