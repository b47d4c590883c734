/*
 * Holds the channel-selection dialog's five arguments and rebuilds them from a Bundle. Each
 * missing key takes the constructor default, so an empty Bundle equals SelectChannelsDialogArgs().
 */
package app.ui.channel
import androidx.navigation.NavArgs

import android.os.Bundle

data class SelectChannelsDialogArgs(
        val wsID: String = "", val type: String = "", val isEdit: Boolean = false,
        val selectSingleItem: Boolean = false, val callFrom: String = "") : NavArgs
{
    companion object
    {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectChannelsDialogArgs
        {
            bundle.setClassLoader(SelectChannelsDialogArgs::class.java.classLoader)
            val __wsID : String
            // A wsID, type or callFrom key that is present with a null value throws
            // IllegalArgumentException rather than defaulting.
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
            // Boolean flags have no null case: present values are read directly and absent ones
            // become false.
            if (bundle.containsKey("isEdit"))
            {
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
                __callFrom = bundle.getString("callFrom")
                        ?: throw IllegalArgumentException("Argument \"callFrom\" is marked as non-null but was passed a null value.")
            }
            else
            {
                __callFrom = ""
            }
            // Values are passed by position, in constructor order.
            return SelectChannelsDialogArgs(__wsID, __type, __isEdit, __selectSingleItem, __callFrom)
        }
    }
    // Overridden with a fixed prefix, so the text differs from the data class's default form but
    // still lists all five fields; equals and hashCode keep their data class behaviour.
    override fun toString(): String
    {
        return "SelectLocationBottomSheetDialog\$SelectChannelsDialogArgs(wsID=$wsID, type=$type, isEdit=$isEdit, selectSingleItem=$selectSingleItem, callFrom=$callFrom)"
    }
}
