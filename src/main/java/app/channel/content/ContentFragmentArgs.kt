/*
 * Holds the navigation arguments for the content screen and rebuilds them from a Bundle. Every
 * field has a default, so a key missing from the bundle yields that default. A string key that is
 * present but holds null throws IllegalArgumentException.
 */
package app.channel.content
import androidx.navigation.NavArgs

import android.os.Bundle
import app.valviDex.BundleHelper

data class ContentFragmentArgs(
    val wsID: String = "",
    val chID: String = "",
    val msgID: String = "",
    val targetID: String = "",
    val callFrom: String = "",
    val isChannel: Boolean = true,
    val isComment: Boolean = false,
    val viewFlowType: Int = 0
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContentFragmentArgs {
            // Only wsID is checked through BundleHelper.hasArgument instead of bundle.containsKey;
            // when that check is false, wsId is empty.
            val wsId = if (BundleHelper.hasArgument(bundle,"bundle",ContentFragmentArgs::class.java,"wsID")) {
                bundle.getString("wsID") ?: throw IllegalArgumentException("Argument \"wsID\" is marked as non-null but was passed a null value.")
            } else ""

            val chId = if (bundle.containsKey("chID")) {
                bundle.getString("chID") ?: throw IllegalArgumentException("Argument \"chID\" is marked as non-null but was passed a null value.")
            } else ""

            val msgId = if (bundle.containsKey("msgID")) {
                bundle.getString("msgID") ?: throw IllegalArgumentException("Argument \"msgID\" is marked as non-null but was passed a null value.")
            } else ""

            val targetId = if (bundle.containsKey("targetID")) {
                bundle.getString("targetID") ?: throw IllegalArgumentException("Argument \"targetID\" is marked as non-null but was passed a null value.")
            } else ""

            val from = if (bundle.containsKey("callFrom")) {
                bundle.getString("callFrom") ?: throw IllegalArgumentException("Argument \"callFrom\" is marked as non-null but was passed a null value.")
            } else ""

            // For example, a bundle holding only chID = "c1" gives chID "c1", empty wsID, msgID,
            // targetID and callFrom, isChannel true, isComment false and viewFlowType 0.
            return ContentFragmentArgs(
                wsId,
                chId,
                msgId,
                targetId,
                from,
                if (bundle.containsKey("is_channel")) bundle.getBoolean("is_channel") else true,
                if (bundle.containsKey("isComment")) bundle.getBoolean("isComment") else false,
                if (bundle.containsKey("viewFlowType")) bundle.getInt("viewFlowType") else 0
            )
        }
    }
}
