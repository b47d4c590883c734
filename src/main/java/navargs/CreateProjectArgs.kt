package navargs

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the create-project screen, as the project browser is started with them
 * (ViewFlow.startBrowseProject): the workspace and which kinds of project may be created.
 */
data class CreateProjectArgs(
    val wsID: String,
    val wsDomain: String,
    val createPrivate: Boolean,
    val isPublic: Boolean
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateProjectArgs {
            bundle.classLoader = CreateProjectArgs::class.java.classLoader
            return CreateProjectArgs(
                bundle.getString("wsID") ?: "",
                bundle.getString("wsDomain") ?: "",
                bundle.getBoolean("createPriPermission"),
                bundle.getBoolean("createPubPermission")
            )
        }
    }
}
