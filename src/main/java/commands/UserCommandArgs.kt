package commands

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the user command screen: the command context type ("type", blank means chat
 * commands) and the view flow type ("viewFlowType") whose last workspace is listed.
 */
data class UserCommandArgs(val type: String = "", val domain: Int = 0) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = UserCommandArgs(bundle.getString("type") ?: "", bundle.getInt("viewFlowType"))
    }
}
