/*
 * Holds the six navigation arguments for the emoji dialog and rebuilds them from a Bundle.
 * fromBundle reads each key on its own. A missing key yields the same default the constructor
 * declares, while a string key that is present but holds null throws IllegalArgumentException.
 * toString prints a fixed label naming the outer dialog class.
 */
package emoji.ui

import androidx.navigation.NavArgs
import android.os.Bundle
import app.valviDex.BundleHelper

data class EmojiDialogArgs(
    val sendID: String = "",
    val wsID: String = "",
    val type: Int = 0,
    val isChannel: Boolean = true,
    val viewFlowType: Int = 0,
    val callFrom: String = ""
) : NavArgs {
    override fun toString(): String =
        "EmojiBottomSheetDialog\$EmojiDialogArgs(sendID=$sendID, wsID=$wsID, type=$type, isChannel=$isChannel, viewFlowType=$viewFlowType, callFrom=$callFrom)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EmojiDialogArgs {
            // Unlike the other keys, sendID's presence is checked through BundleHelper.hasArgument
            // rather than containsKey.
            val sendID = if (BundleHelper.hasArgument(
                    bundle,
                    "bundle",
                    EmojiDialogArgs::class.java,
                    "sendID"
                )
            ) {
                bundle.getString("sendID")
                    ?: throw IllegalArgumentException("Argument \"sendID\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }

            return EmojiDialogArgs(

                sendID,

                if (bundle.containsKey("wsID")) {
                    bundle.getString("wsID") ?: throw IllegalArgumentException("Argument \"wsID\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                },

                if (bundle.containsKey("type")) {
                    bundle.getInt("type")
                } else {
                    0
                },

                if (bundle.containsKey("is_channel")) {
                    bundle.getBoolean("is_channel")
                } else {
                    true
                },

                if (bundle.containsKey("viewFlowType")) {
                    bundle.getInt("viewFlowType")
                } else {
                    0
                },

                if (bundle.containsKey("callFrom")) {
                    bundle.getString("callFrom") ?: throw IllegalArgumentException("Argument \"callFrom\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                }
            )
        }
    }
}
