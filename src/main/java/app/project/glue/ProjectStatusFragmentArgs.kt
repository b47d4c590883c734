/*
 * Carries the isEdit flag, the color, previousStatusID, colID, colName and prjID strings, and
 * viewFlowType for a navigation destination, and rebuilds them from a Bundle one key at a time.
 * Absent keys take the constructor defaults: false, "" for each string and 3. A string key that is
 * present but reads as null throws IllegalArgumentException and ends parsing, while the boolean
 * and int keys never throw. For example, a bundle with isEdit=true and colID="c1" gives isEdit
 * true, colID "c1", every other string "" and viewFlowType 3.
 */
package app.project.glue

import android.os.Bundle
import app.valviDex.BundleHelper
import androidx.navigation.NavArgs

data class ProjectStatusFragmentArgs(
    val isEdit: Boolean = false,
    val color: String = "",
    val previousStatusID: String = "",
    val colID: String = "",
    val colName: String = "",
    val prjID: String = "",
    val viewFlowType: Int = 3
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProjectStatusFragmentArgs {
            val __isEdit : Boolean
            // Only the presence of isEdit is decided by BundleHelper.hasArgument; the other six
            // keys are checked with containsKey.
            if (BundleHelper.hasArgument(
                    bundle,
                    "bundle",
                    ProjectStatusFragmentArgs::class.java,
                    "isEdit"
                )
            ) {
                // getBoolean returns false for a present key whose value is not a Boolean, which
                // matches the default.
                __isEdit = bundle.getBoolean("isEdit")
            } else {
                __isEdit = false
            }
            val __color : String?
            if (bundle.containsKey("color")) {
                __color = bundle.getString("color")
                // This is also reached when color holds a non-String value, because getString then
                // returns null.
                if (__color == null) {
                    throw IllegalArgumentException("Argument \"color\" is marked as non-null but was passed a null value.")
                }
            } else {
                __color = ""
            }
            val __previousStatusID : String?
            if (bundle.containsKey("previousStatusID")) {
                __previousStatusID = bundle.getString("previousStatusID")
                if (__previousStatusID == null) {
                    throw IllegalArgumentException("Argument \"previousStatusID\" is marked as non-null but was passed a null value.")
                }
            } else {
                __previousStatusID = ""
            }
            val __colID : String?
            if (bundle.containsKey("colID")) {
                __colID = bundle.getString("colID")
                if (__colID == null) {
                    throw IllegalArgumentException("Argument \"colID\" is marked as non-null but was passed a null value.")
                }
            } else {
                __colID = ""
            }
            val __colName : String?
            if (bundle.containsKey("colName")) {
                __colName = bundle.getString("colName")
                if (__colName == null) {
                    throw IllegalArgumentException("Argument \"colName\" is marked as non-null but was passed a null value.")
                }
            } else {
                __colName = ""
            }
            val __prjID : String?
            if (bundle.containsKey("prjID")) {
                __prjID = bundle.getString("prjID")
                if (__prjID == null) {
                    throw IllegalArgumentException("Argument \"prjID\" is marked as non-null but was passed a null value.")
                }
            } else {
                __prjID = ""
            }
            val __viewFlowType : Int
            if (bundle.containsKey("viewFlowType")) {
                // A non-Int viewFlowType reads as 0 rather than the default 3.
                __viewFlowType = bundle.getInt("viewFlowType")
            } else {
                __viewFlowType = 3
            }
            // Every string check has passed by this point, so all six strings are non-null.
            return ProjectStatusFragmentArgs(
                isEdit = __isEdit,
                color = __color,
                previousStatusID = __previousStatusID,
                colID = __colID,
                colName = __colName,
                prjID = __prjID,
                viewFlowType = __viewFlowType
            )
        }
    }
}
