/*
 * Holds the navigation arguments for the chat container screen and rebuilds them from a Bundle.
 * fromBundle reads each key on its own and falls back to the constructor default when the key is
 * absent, so an empty Bundle gives chID "", isChannel false, viewFlowType 4 and intentData null.
 */
package chat

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class ChatContainerFragmentArgs(
    val chID: String = "",
    val isChannel: Boolean = false,
    val viewFlowType: Int = 4,
    val intentData: Bundle? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatContainerFragmentArgs {
            // Set before any read so that nested parcelled values, such as the intentData Bundle,
            // are unmarshalled with this class's class loader.
            bundle.classLoader = ChatContainerFragmentArgs::class.java.classLoader
            return ChatContainerFragmentArgs(
                chID = if (bundle.containsKey("chID")) {
                    // A key that is present but holds null throws here rather than falling back to
                    // the empty default.
                    bundle.getString("chID")
                        ?: throw IllegalArgumentException("Argument \"chID\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                },

                isChannel = if (bundle.containsKey("is_channel")) {
                    // The Bundle key is "is_channel", not the property name.
                    bundle.getBoolean("is_channel")
                } else {
                    false
                },

                viewFlowType = if (bundle.containsKey("viewFlowType")) {
                    bundle.getInt("viewFlowType")
                } else {
                    4
                },

                intentData = (if (bundle.containsKey("intentData")) {
                    if (Parcelable::class.java.isAssignableFrom(Bundle::class.java) ||
                        Serializable::class.java.isAssignableFrom(Bundle::class.java)
                    ) {
                        bundle["intentData"] as Bundle?
                    } else {
                        throw UnsupportedOperationException(
                            Bundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                } else {
                    null
                })
            )
        }
    }
}
