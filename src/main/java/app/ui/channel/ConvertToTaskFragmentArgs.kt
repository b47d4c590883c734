/*
 * Rebuilds the convert-to-task arguments from a Bundle, giving each absent key the constructor's
 * default value.
 */
package app.ui.channel
import androidx.navigation.NavArgs

import android.os.Bundle

data class ConvertToTaskFragmentArgs(val msgID: String = "", val type: String = "", val viewFlowType: Int = 0) :
    NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConvertToTaskFragmentArgs {
            bundle.setClassLoader(ConvertToTaskFragmentArgs::class.java.getClassLoader())

            var msgID = ""
            // A msgID or type key that is present with a null value throws; only a missing key
            // falls back to an empty string.
            if (bundle.containsKey("msgID")) {
                msgID = bundle.getString("msgID")
                    ?: throw IllegalArgumentException("Argument \"msgID\" is marked as non-null but was passed a null value.")
            }

            var type = ""
            if (bundle.containsKey("type")) {
                type = bundle.getString("type")
                    ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
            }

            val defaultValue = 0

            // viewFlowType is read inline: a present key gives the stored Int and an absent key
            // gives 0, which matches the constructor default.
            return ConvertToTaskFragmentArgs(msgID, type, if (bundle.containsKey("viewFlowType")) bundle.getInt("viewFlowType") else defaultValue)
        }
    }
}
