/*
 * Rebuilds the share-message screen's arguments from a Bundle: five optional Strings that default
 * to an empty string and an Int viewFlowType that defaults to 4. Each value is read into a local
 * and then passed to the constructor in declared order.
 */
package app.ui.channel
import androidx.navigation.NavArgs

import android.os.Bundle
import app.valviDex.BundleHelper

data class ShareMessageFragmentArgs(
    val taskID: String = "",
    val wsID: String = "",
    val msgID: String = "",
    val type: String = "",
    val callFrom: String = "",
    val viewFlowType: Int = 4
) : NavArgs {

    companion object {
        @JvmStatic
        @Throws(IllegalArgumentException::class)
        fun fromBundle(bundle: Bundle): ShareMessageFragmentArgs {
            var taskID = ""
            // taskID is detected through BundleHelper.hasArgument; the later ones use containsKey.
            if (BundleHelper.hasArgument(bundle, "bundle", ShareMessageFragmentArgs::class.java, ShareMessageFragmentArgs::taskID.name)) {
                // A present key holding null throws rather than falling back to ""; the same holds
                // for every String below.
                taskID = bundle.getString(ShareMessageFragmentArgs::taskID.name)
                    ?: throw IllegalArgumentException("Argument \"taskID\" is marked as non-null but was passed a null value.")
            }
            var wsID = ""
            if (bundle.containsKey(ShareMessageFragmentArgs::wsID.name)) {
                wsID = bundle.getString(ShareMessageFragmentArgs::wsID.name)
                    ?: throw IllegalArgumentException("Argument \"wsID\" is marked as non-null but was passed a null value.")
            }
            var msgID = ""
            if (bundle.containsKey(ShareMessageFragmentArgs::msgID.name)) {
                msgID = bundle.getString(ShareMessageFragmentArgs::msgID.name)
                    ?: throw IllegalArgumentException("Argument \"msgID\" is marked as non-null but was passed a null value.")
            }
            var type = ""
            if (bundle.containsKey(ShareMessageFragmentArgs::type.name)) {
                type = bundle.getString(ShareMessageFragmentArgs::type.name)
                    ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
            }
            var callFrom = ""
            if (bundle.containsKey(ShareMessageFragmentArgs::callFrom.name)) {
                callFrom = bundle.getString(ShareMessageFragmentArgs::callFrom.name)
                    ?: throw IllegalArgumentException("Argument \"callFrom\" is marked as non-null but was passed a null value.")
            }
            var viewFlowType = 4
            // An Int cannot be null, so there is no null check; Bundle.getInt returns 0 if the key
            // holds a non-Int value, e.g. a stored String gives 0 rather than 4.
            if (bundle.containsKey(ShareMessageFragmentArgs::viewFlowType.name)) {
                viewFlowType = bundle.getInt(ShareMessageFragmentArgs::viewFlowType.name)
            }
            // Order must match the constructor, since all six are positional and four adjacent
            // Strings would swap without any error.
            return ShareMessageFragmentArgs(taskID, wsID, msgID, type, callFrom, viewFlowType)
        }
    }
}
