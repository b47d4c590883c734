package app.filebox.navigation

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the apps screen of a channel or project: the target's id and name, its
 * kind and whether it is archived (keys as ProjectInfoFragment passes them).
 */
data class ViewAppsFragmentArgs(
    val id: String = "",
    val name: String = "",
    val isFromCh: Boolean = true,
    val isFromProject: Boolean = false,
    val isArch: Boolean = false,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ViewAppsFragmentArgs {
            bundle.setClassLoader(ViewAppsFragmentArgs::class.java.classLoader)
            return ViewAppsFragmentArgs(
                bundle.getString("id") ?: "",
                bundle.getString("name") ?: "",
                bundle.getBoolean("isFromCh", true),
                bundle.getBoolean("isFromProject", false),
                bundle.getBoolean("isArch", false),
            )
        }
    }
}
