package commands

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the incoming webhook list: the channel or project the hooks belong to (passed as
 * "chID"), whether it is a channel ("is_channel"), and the hook to show expanded ("defaultHookId",
 * none when absent).
 */
data class IncomingHookFragmentArgs(
    val targetId: String = "",
    val isChannel: Boolean = false,
    val defaultHookId: String = ""
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = IncomingHookFragmentArgs(
            bundle.getString("chID") ?: "",
            bundle.getBoolean("is_channel"),
            bundle.getString("defaultHookId") ?: ""
        )
    }
}
