/*
 * Holds the four navigation arguments of a chat screen and rebuilds them from a Bundle, where each
 * absent key falls back to the same default the constructor declares.
 */
package chat

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class ChatFragmentArgs(
    val chID: String = "",
    val isChannel: Boolean = true,
    val viewFlowType: Int = 2,
    val intentData: Bundle? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatFragmentArgs {
            bundle.setClassLoader(ChatFragmentArgs::class.java.classLoader)
            // A present "chID" key holding null throws, while an absent key gives the empty
            // string.
            val chID = if (bundle.containsKey("chID")) {
                bundle.getString("chID")
                    ?: throw IllegalArgumentException("Argument \"chID\" is marked as non-null but was passed a null value.")
            } else ""

            // The bundle key is "is_channel", which differs from the property name isChannel.
            val isChannel = if (bundle.containsKey("is_channel")) {
                bundle.getBoolean("is_channel")
            } else true

            val viewFlowType = if (bundle.containsKey("viewFlowType")) {
                bundle.getInt("viewFlowType")
            } else 2

            val intentData = if (bundle.containsKey("intentData")) {
                if (!Parcelable::class.java.isAssignableFrom(Bundle::class.java) && !Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
                    throw UnsupportedOperationException(Bundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The raw entry is cast, so a stored value that is not a Bundle throws
                // ClassCastException, while a stored null passes through.
                bundle["intentData"] as Bundle?
            } else null

            return ChatFragmentArgs(chID, isChannel, viewFlowType, intentData)
        }
    }
}
