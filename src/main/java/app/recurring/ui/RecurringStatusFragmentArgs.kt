/*
 * Turns a navigation Bundle into RecurringStatusFragmentArgs. Each of the three String keys
 * defaults to empty when absent, so a bundle holding none of them yields three empty strings. A
 * key that is present with a null value makes fromBundle throw IllegalArgumentException.
 */
package app.recurring.ui
import androidx.navigation.NavArgs

import android.os.Bundle
import app.valviDex.BundleHelper

data class RecurringStatusFragmentArgs(
    val callFrom: String = "",
    val prjID: String = "",
    val logStatusID: String = ""
) : NavArgs {

    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RecurringStatusFragmentArgs {
            val callFrom: String
            bundle.let {
                // Only callFrom goes through BundleHelper.hasArgument, while prjID and logStatusID
                // are checked with containsKey.
                callFrom = if (BundleHelper.hasArgument(
                        it,
                        "bundle",
                        RecurringStatusFragmentArgs::class.java,
                        "callFrom"
                    )
                ) it.getString("callFrom") ?: throw IllegalArgumentException("Argument \"callFrom\" is marked as non-null but was passed a null value.") else ""
            }
            val prjID: String
            bundle.let {
                prjID =
                    if (it.containsKey("prjID")) it.getString("prjID") ?: throw IllegalArgumentException("Argument \"prjID\" is marked as non-null but was passed a null value.") else ""
            }
            val logStatusID: String
            bundle.let {
                logStatusID = if (it.containsKey("logStatusID")) {
                    it.getString("logStatusID") ?: throw IllegalArgumentException("Argument \"logStatusID\" is marked as non-null but was passed a null value.")
                } else ""
            }

            // Arguments are passed by position, so their order must match the constructor:
            // callFrom, prjID, logStatusID.
            return RecurringStatusFragmentArgs(callFrom, prjID, logStatusID)
        }
    }
}
