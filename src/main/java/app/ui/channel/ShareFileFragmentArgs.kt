/*
 * Rebuilds four optional String navigation arguments from a Bundle, each defaulting to an empty
 * string when absent.
 */
package app.ui.channel
import androidx.navigation.NavArgs

import android.os.Bundle
import app.valviDex.BundleHelper

data class ShareFileFragmentArgs(
    val wsID: String = "",
    val assetID: String = "",
    val type: String = "",
    val callFrom: String = ""
) : NavArgs {

    companion object {
        @JvmStatic
        @Throws(IllegalArgumentException::class)
        fun fromBundle(bundle: Bundle): ShareFileFragmentArgs {
            // Arguments are positional in declared order. wsID is detected through
            // BundleHelper.hasArgument, the others through containsKey; a key that is present but
            // holds null throws IllegalArgumentException, so an absent key and a null value
            // differ: e.g. no assetID gives "", while assetID mapped to null fails.
            return ShareFileFragmentArgs(
                if (BundleHelper.hasArgument(bundle, "bundle", ShareFileFragmentArgs::class.java, ShareFileFragmentArgs::wsID.name)) bundle.getString(ShareFileFragmentArgs::wsID.name)
                    ?: throw IllegalArgumentException("Argument \"wsID\" is marked as non-null but was passed a null value.") else "",
                if (bundle.containsKey(ShareFileFragmentArgs::assetID.name)) bundle.getString(ShareFileFragmentArgs::assetID.name)
                    ?: throw IllegalArgumentException("Argument \"assetID\" is marked as non-null but was passed a null value.") else "",
                if (bundle.containsKey(ShareFileFragmentArgs::type.name)) bundle.getString(ShareFileFragmentArgs::type.name)
                    ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.") else "",
                if (bundle.containsKey(ShareFileFragmentArgs::callFrom.name)) bundle.getString(ShareFileFragmentArgs::callFrom.name)
                    ?: throw IllegalArgumentException("Argument \"callFrom\" is marked as non-null but was passed a null value.") else ""
            )
        }
    }
}
