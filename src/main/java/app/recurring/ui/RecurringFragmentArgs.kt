/*
 * Turns a navigation Bundle into RecurringFragmentArgs. Each of the five keys is read on its own,
 * and a missing key falls back to the constructor default. A String key that is present but holds
 * null makes fromBundle throw IllegalArgumentException instead of falling back.
 */
package app.recurring.ui
import androidx.navigation.NavArgs

import android.os.Bundle
import android.os.Parcelable
import app.valviDex.BundleHelper
import io.swit.base.database.model.Recurring
import java.io.Serializable

data class RecurringFragmentArgs(
    val taskID: String = "",
    val prjID: String = "",
    val recurring: Recurring? = null,
    val isEdit: Boolean = false,
    val callFrom: String = "detail"
) : NavArgs {

    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RecurringFragmentArgs {
            val taskID: String
            bundle.let {
                // Whether taskID is present is decided by BundleHelper.hasArgument, while every
                // other key is checked with containsKey.
                taskID = if (BundleHelper.hasArgument(
                        it,
                        "bundle",
                        RecurringFragmentArgs::class.java,
                        "taskID"
                    )
                ) it.getString("taskID") ?: throw IllegalArgumentException("Argument \"taskID\" is marked as non-null but was passed a null value.") else ""
            }
            val prjID: String
            bundle.let {
                prjID =
                    if (it.containsKey("prjID")) it.getString("prjID") ?: throw IllegalArgumentException("Argument \"prjID\" is marked as non-null but was passed a null value.") else ""
            }
            val recurring: Recurring?
            bundle.let {
                recurring = if (it.containsKey("recurring")) {
                    // This type check runs on every call. It can only throw when the bundle
                    // actually carries a "recurring" key, because a bundle without that key never
                    // reaches it.
                    if (Parcelable::class.java.isAssignableFrom(Recurring::class.java) || Serializable::class.java.isAssignableFrom(
                            Recurring::class.java
                        )
                    )
                        // A stored null gives a null recurring, and a value of another type makes
                        // the cast throw ClassCastException.
                        it["recurring"] as Recurring?
                    else
                        throw UnsupportedOperationException("${Recurring::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                } else null
            }
            val isEdit: Boolean
            bundle.let {
                isEdit = if (it.containsKey("isEdit")) it.getBoolean("isEdit") else false
            }
            val callFrom: String
            bundle.let {
                // Unlike the other String arguments, an absent callFrom becomes "detail" rather
                // than empty.
                callFrom = if (it.containsKey("callFrom")) {
                    it.getString("callFrom") ?: throw IllegalArgumentException("Argument \"callFrom\" is marked as non-null but was passed a null value.")
                } else "detail"
            }

            return RecurringFragmentArgs(taskID, prjID, recurring, isEdit, callFrom)
        }
    }
}
