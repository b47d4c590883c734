/*
 * Rebuilds the four navigation arguments for the add-to-task screen from a Bundle. Each key is
 * read only when it is present, and an absent key falls back to the same default the constructor
 * declares, so an empty Bundle yields an object equal to AddToTaskFragmentArgs().
 */
package app.ui.channel
import androidx.navigation.NavArgs

import android.os.Bundle

data class AddToTaskFragmentArgs(
        val msgID: String = "",
        val type: String = "",
        val viewFlowType: Int = 0,
        val approvalId: String = "") : NavArgs
{
    companion object
    {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddToTaskFragmentArgs
        {
            // Set before any read so the Bundle can unparcel its contents with this app's classes.
            bundle.setClassLoader(AddToTaskFragmentArgs::class.java.classLoader)
            val __msgID : String
            // A key that is present but maps to null throws instead of defaulting:
            // putString("msgID", null) fails here, while leaving msgID out gives an empty string.
            if (bundle.containsKey("msgID"))
            {
                __msgID = bundle.getString("msgID")
                        ?: throw IllegalArgumentException("Argument \"msgID\" is marked as non-null but was passed a null value.")
            }
            else
            {
                __msgID = ""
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
            val __viewFlowType : Int
            if (bundle.containsKey("viewFlowType"))
            {
                // getInt runs only when the key exists, so a stored 0 and a missing key both give
                // callers 0.
                __viewFlowType = bundle.getInt("viewFlowType")
            }
            else
            {
                __viewFlowType = 0
            }
            val __approvalId : String
            if (bundle.containsKey("approvalId"))
            {
                __approvalId = bundle.getString("approvalId")
                        ?: throw IllegalArgumentException("Argument \"approvalId\" is marked as non-null but was passed a null value.")
            }
            else
            {
                __approvalId = ""
            }
            return AddToTaskFragmentArgs(__msgID, __type, __viewFlowType, __approvalId)
        }
    }
}
