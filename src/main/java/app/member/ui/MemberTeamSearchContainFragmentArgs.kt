/*
 * Holds one string navigation argument, type, and rebuilds it from a Bundle; a missing key yields
 * the empty default, but a key stored as null throws.
 */
package app.member.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class MemberTeamSearchContainFragmentArgs(
        val type: String = ""
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MemberTeamSearchContainFragmentArgs {
            // Set before reading so the bundle unparcels with this class's loader.
            bundle.classLoader = MemberTeamSearchContainFragmentArgs::class.java.classLoader
            val __type : String
            if (bundle.containsKey("type")) {
                __type = bundle.getString("type") ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
            } else {
                __type = ""
            }
            return MemberTeamSearchContainFragmentArgs(__type)
        }
    }
}
