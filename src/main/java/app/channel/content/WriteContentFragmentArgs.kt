/*
 * Reads the write-content screen's navigation arguments from a Bundle into an immutable value. A
 * missing key gives its default: an empty string, false or 0. A string key that is present but
 * holds null throws IllegalArgumentException.
 */
package app.channel.content

import android.os.Bundle
import androidx.navigation.NavArgs
import app.valviDex.BundleHelper

data class WriteContentFragmentArgs(val wsID : String = "", val chID : String = "", val isEdit : Boolean = false,
    val isComment : Boolean = false, val viewFlowType : Int = 0) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WriteContentFragmentArgs {
            var `wsID`: String?
            if (BundleHelper.hasArgument(bundle, WriteContentFragmentArgs::class.java,"wsID")) {
                `wsID`  = bundle.getString("wsID")
                if (`wsID` ==null) {
                    throw IllegalArgumentException("Argument \"wsID\" is marked as non-null but was passed a null value.")
                }
            } else {
                `wsID`  = ""
            }
            // A missing chID becomes an empty string, while a present key holding null throws.
            val `chID` = if (bundle.containsKey("chID")) {bundle.getString("chID")?:throw IllegalArgumentException("Argument \"chID\" is marked as non-null but was passed a null value.")} else ""
            // The Boolean and Int getters cannot yield null, so only key presence decides between
            // the stored value and the default.
            return WriteContentFragmentArgs(
                `wsID`, `chID`,
                if (bundle.containsKey("isEdit")) bundle.getBoolean("isEdit") else false,
                if (bundle.containsKey("isComment")) bundle.getBoolean("isComment") else false,
                if (bundle.containsKey("viewFlowType")) bundle.getInt("viewFlowType") else 0
            )
        }
    }
}
