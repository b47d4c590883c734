package commands

import android.os.Bundle
import androidx.navigation.NavArgs
import io.swit.base.database.model.UserAction

/**
 * Arguments of the command list of one user action: the action ("action") and the command
 * context type ("type") that picks the builder the chosen command is meant for.
 */
data class ActionArgs(val action: UserAction, val builder: String = "") : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ActionArgs {
            bundle.classLoader = ActionArgs::class.java.classLoader
            val action = bundle.getParcelable<UserAction>("action")
                ?: throw IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue")
            return ActionArgs(action, bundle.getString("type") ?: "")
        }
    }
}

/**
 * Arguments of the extension command list: the command context type ("type") and the view flow
 * type ("viewFlowType") whose workspace the commands are loaded for.
 */
data class ExtensionCommandListFragmentArgs(val type: String = "", val viewFlowType: Int = 0) : NavArgs {
    fun getCommandDomain() = viewFlowType
    fun getCommandType() = type
    val builderSource: String get() = type

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = ExtensionCommandListFragmentArgs(bundle.getString("type") ?: "", bundle.getInt("viewFlowType"))
    }
}
