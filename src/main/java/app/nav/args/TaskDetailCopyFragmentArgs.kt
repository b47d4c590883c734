/*
 * Rebuilds the single required CopyOptions argument of a task copy screen from a Bundle, stored
 * under the key "data".
 */
package app.nav.args
import androidx.navigation.NavArgs

import android.os.Bundle
import android.os.Parcelable
import app.valviDex.BundleHelper
import io.swit.base.database.model.CopyOptions
import java.io.Serializable

data class TaskDetailCopyFragmentArgs (
    val data:CopyOptions
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TaskDetailCopyFragmentArgs {
            // A missing data key throws before the class check, so a missing value and an
            // unsupported class raise different exceptions.
            if(!BundleHelper.hasArgument(bundle, "bundle", TaskDetailCopyFragmentArgs::class.java, "data")){
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            if (Parcelable::class.java.isAssignableFrom(CopyOptions::class.java) ||
                Serializable::class.java.isAssignableFrom(CopyOptions::class.java)) {
                // A stored null throws IllegalArgumentException. A value that is not a CopyOptions
                // fails the cast.
                val options = bundle.get("data") as CopyOptions? ?: throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
                return TaskDetailCopyFragmentArgs(options)
            } else {
                throw
                UnsupportedOperationException(CopyOptions::class.java.name +" must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }
}
