/*
 * Bundles seven navigation arguments for the view files screen and restores them from a Bundle key
 * by key, using the constructor defaults for absent keys. The Strings default to empty, isFromCh
 * to true, the other three flags to false and viewFlowType to 0.
 */
package app.filebox.navigation
import androidx.navigation.NavArgs

import android.os.Bundle

data class ViewFilesFragmentArgs(

        val wsID : String = "",

        val callFrom : String = "",

        val isFromCh: Boolean = true,

        val isFromValviDex: Boolean = false,

        val isFromProfile: Boolean = false,

        val isFromProject: Boolean = false,

        val viewFlowType: Int = 0

) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ViewFilesFragmentArgs {
            bundle.setClassLoader(ViewFilesFragmentArgs::class.java.classLoader)

            val __wsID : String
            if (bundle.containsKey("wsID")) {
                // As with callFrom below, a String key that is present but null is rejected with
                // IllegalArgumentException instead of being replaced by the default.
                __wsID = bundle.getString("wsID") ?: throw IllegalArgumentException("Argument \"wsID\" is marked as non-null but was passed a null value.")
            } else {
                __wsID = ""
            }

            val __callFrom : String
            if (bundle.containsKey("callFrom")) {
                __callFrom = bundle.getString("callFrom") ?: throw IllegalArgumentException("Argument \"callFrom\" is marked as non-null but was passed a null value.")
            } else {
                __callFrom = ""
            }
            val __isFromCh : Boolean
            if (bundle.containsKey("isFromCh")) {
                // getBoolean returns false for a value of the wrong type, so only a missing key
                // yields true here.
                __isFromCh = bundle.getBoolean("isFromCh")
            } else {
                __isFromCh = true
            }

            val __isFromValviDex : Boolean
            if (bundle.containsKey("isFromValviDex")) {
                __isFromValviDex = bundle.getBoolean("isFromValviDex")
            } else {
                __isFromValviDex = false
            }

            val __isFromProfile : Boolean
            if (bundle.containsKey("isFromProfile")) {
                __isFromProfile = bundle.getBoolean("isFromProfile")
            } else {
                __isFromProfile = false
            }

            val __isFromProject : Boolean
            if (bundle.containsKey("isFromProject")) {
                __isFromProject = bundle.getBoolean("isFromProject")
            } else {
                __isFromProject = false
            }

            val __viewFlowType : Int
            if (bundle.containsKey("viewFlowType")) {
                // getInt likewise returns 0 for a mistyped value, which matches the missing-key
                // default.
                __viewFlowType = bundle.getInt("viewFlowType")
            } else {
                __viewFlowType = 0
            }


            // The argument order must match the constructor; swapping two of the Booleans would
            // still compile but mix up the flags.
            return ViewFilesFragmentArgs(__wsID, __callFrom, __isFromCh, __isFromValviDex, __isFromProfile, __isFromProject, __viewFlowType)
        }
    }
}
