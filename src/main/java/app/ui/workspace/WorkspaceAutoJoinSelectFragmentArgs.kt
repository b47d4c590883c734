/*
 * Holds three navigation arguments: a required selectType, an optional wsID and an optional
 * StringArray. fromBundle rebuilds them from a Bundle, reading wsID, then selectType, then
 * selectedData, and throws when a required or non-null rule is broken.
 */
package app.ui.workspace

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.swit.base.database.model.StringArray
import java.io.Serializable

data class WorkspaceAutoJoinSelectFragmentArgs(
    val selectType: String,
    val wsID: String,
    val selectedData: StringArray?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WorkspaceAutoJoinSelectFragmentArgs {
            bundle.classLoader = WorkspaceAutoJoinSelectFragmentArgs::class.java.classLoader
            val __wsId : String
            // An absent wsID becomes an empty string, while a wsID key that holds null throws
            // IllegalArgumentException.
            if (bundle.containsKey("wsID")) {
                val wsIdStr = bundle.getString("wsID")
                if (wsIdStr == null) {
                    throw IllegalArgumentException("Argument \"wsID\" is marked as non-null but was passed a null value.")
                }
                __wsId = wsIdStr
            } else {
                __wsId = ""
            }
            val __selectType : String
            // selectType has no default, so both a missing key and a null value throw
            // IllegalArgumentException.
            if (bundle.containsKey("selectType")) {
                __selectType = bundle.getString("selectType") ?: throw IllegalArgumentException("Argument \"selectType\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"selectType\" is missing and does not have an android:defaultValue")
            }
            val __selectedData : StringArray?
            if (bundle.containsKey("selectedData")) {
                // Bundle.get is untyped, so this guard confirms StringArray can live in a Bundle
                // and otherwise throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(StringArray::class.java) || Serializable::class.java.isAssignableFrom(StringArray::class.java)) {
                    // Unlike the string arguments, a stored null stays null here, while a non-null
                    // value of another type fails the cast with ClassCastException.
                    @Suppress("UNCHECKED_CAST") __selectedData = bundle.get("selectedData") as StringArray?
                } else throw UnsupportedOperationException(StringArray::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // A missing key is allowed and gives null.
                __selectedData = null
            }
            // The values follow constructor order, with selectType first, even though wsID was
            // read first.
            return WorkspaceAutoJoinSelectFragmentArgs(__selectType, __wsId, __selectedData)
        }
    }
}
