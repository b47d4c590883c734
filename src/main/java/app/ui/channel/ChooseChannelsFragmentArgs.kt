/*
 * Rebuilds the five arguments of the channel-choosing screen from a Bundle. Each value is taken
 * only when its key is present and otherwise gets the constructor's default, so an empty Bundle
 * gives ChooseChannelsFragmentArgs().
 */
package app.ui.channel
import androidx.navigation.NavArgs

import android.os.Bundle

data class ChooseChannelsFragmentArgs(
        val wsID: String = "", val type: String = "", val isEdit: Boolean = false, val selectSingleItem: Boolean = false,
        val callFrom: String = "") : NavArgs
{
    companion object
    {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChooseChannelsFragmentArgs
        {
            // Set first so parcelled contents resolve against this app's classes.
            bundle.setClassLoader(ChooseChannelsFragmentArgs::class.java.classLoader)
            val __wsID : String
            // A String key that exists but holds null throws IllegalArgumentException; only a
            // missing key yields the empty default.
            if (bundle.containsKey("wsID"))
            {
                __wsID = bundle.getString("wsID")
                        ?: throw IllegalArgumentException("Argument \"wsID\" is marked as non-null but was passed a null value.")
            }
            else
            {
                __wsID = ""
            }
            val __type : String
            if (bundle.containsKey("type"))
            {
                __type = bundle.getString("type")
                        ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
            }
            else
            {
                __type = ""
            }
            val __isEdit : Boolean
            if (bundle.containsKey("isEdit"))
            {
                // Booleans cannot be null, so a present isEdit is taken as is and an absent one
                // means false; selectSingleItem below follows the same rule.
                __isEdit = bundle.getBoolean("isEdit")
            }
            else
            {
                __isEdit = false
            }
            val __selectSingleItem : Boolean
            if (bundle.containsKey("selectSingleItem"))
            {
                __selectSingleItem = bundle.getBoolean("selectSingleItem")
            }
            else
            {
                __selectSingleItem = false
            }
            val __callFrom : String
            if (bundle.containsKey("callFrom"))
            {
                // callFrom follows the same null rule as wsID and type.
                __callFrom = bundle.getString("callFrom")
                        ?: throw IllegalArgumentException("Argument \"callFrom\" is marked as non-null but was passed a null value.")
            }
            else
            {
                __callFrom = ""
            }
            return ChooseChannelsFragmentArgs(__wsID, __type, __isEdit, __selectSingleItem, __callFrom)
        }
    }
}
