/*
 * Holds four navigation arguments and rebuilds them from a Bundle in fromBundle. Each absent key
 * falls back to the same default as the constructor: an empty string or false. A string key that
 * is present but holds null throws IllegalArgumentException instead of defaulting.
 */
package app.approval.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class ApprovalChooseChannelFragmentArgs(
    val wsID: String = "",
    val type: String = "",
    val isEdit: Boolean = false,
    val selectSingleItem : Boolean = false
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ApprovalChooseChannelFragmentArgs {
            // Set before any read so values in the bundle are unmarshalled with this class's
            // loader.
            bundle.classLoader = ApprovalChooseChannelFragmentArgs::class.java.classLoader
            val __wsID : String
            if (bundle.containsKey("wsID")) {
                // containsKey separates a missing key, which gets the empty default, from a key
                // present with null, which is rejected.
                __wsID = bundle.getString("wsID") ?:
                        throw IllegalArgumentException("Argument \"wsID\" is marked as non-null " +
                                "but was passed a null value.")
            } else {
                __wsID = ""
            }
            val __type : String
            if (bundle.containsKey("type")) {
                __type = bundle.getString("type") ?:
                        throw IllegalArgumentException("Argument \"type\" is marked as non-null " +
                                "but was passed a null value.")
            } else {
                __type = ""
            }
            val __isEdit : Boolean
            if (bundle.containsKey("isEdit")) {
                // getBoolean cannot yield null; a present key holding a non-boolean value reads as
                // false.
                __isEdit = bundle.getBoolean("isEdit")
            } else {
                __isEdit = false
            }
            val __selectSingleItem : Boolean
            if (bundle.containsKey("selectSingleItem")) {
                __selectSingleItem = bundle.getBoolean("selectSingleItem")
            } else {
                __selectSingleItem = false
            }
            return ApprovalChooseChannelFragmentArgs(__wsID, __type, __isEdit, __selectSingleItem)
        }
    }
}
