/*
 * Holds the navigation arguments for the file-share screen, a workspace id and a type, and gives
 * both an empty-string default. fromBundle reads them from a Bundle. equals and hashCode compare
 * by value.
 */
package app.channel2

import android.os.Bundle
import androidx.navigation.NavArgs
import app.valviDex.BundleHelper

class ShareFileNavArgs(
    val wsId: String = "",
    val type: String = ""
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShareFileNavArgs {
            // The bundle key is "wsID" while the property is wsId. The value is read only when
            // BundleHelper reports the argument present. A present key holding null throws instead
            // of falling back to the empty default.
            val wsID: String = if (BundleHelper.hasArgument(bundle, "bundle", ShareFileNavArgs::class.java, "wsID")) {
                bundle.getString("wsID")
                    ?: throw IllegalArgumentException("Argument \"wsID\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            var type = ""
            // For type, presence is checked with containsKey directly. A missing key leaves "",
            // and an explicit null throws.
            if (bundle.containsKey("type")) {
                type = bundle.getString("type")
                    ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
            }
            return ShareFileNavArgs(wsID, type)
        }
    }

    override fun toString(): String {
        val sb = StringBuilder("SelectCrossChannelFragmentArgs(")
        sb.append("wsID=").append(wsId).append(", ")
        sb.append("type=").append(type)
        sb.append(')')
        return sb.toString()
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        if (o !is ShareFileNavArgs) {
            return false
        }
        return if (wsId != o.wsId) {
            false
        } else {
            type == o.type
        }
    }

    override fun hashCode(): Int {
        // Matches equals by using both fields. Example: wsId "a" and type "" give 97 * 31 + 0 =
        // 3007.
        return type.hashCode() + wsId.hashCode() * 31
    }
}
