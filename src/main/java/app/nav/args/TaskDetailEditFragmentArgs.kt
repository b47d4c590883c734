/*
 * Rebuilds the arguments of a task detail edit screen from a Bundle. Only viewType is required.
 * viewFlowType falls back to 3, the string arguments fall back to empty strings, and content falls
 * back to null. Each optional string throws IllegalArgumentException when its key is present but
 * holds null, whereas a null content is accepted.
 */
package app.nav.args
import androidx.navigation.NavArgs

import android.os.Bundle
import android.os.Parcelable
import app.valviDex.BundleHelper
import io.swit.base.database.model.TaskCustomFieldContent
import java.io.Serializable

/**
 * viewFlowType's constructor default of 3 matches the fallback used in fromBundle. content has no
 * default, so callers must always pass it, possibly as null.
 */
data class TaskDetailEditFragmentArgs(
    val viewType: Int,
    val viewFlowType:Int =3,
    val contents:String ="",
    val prjID:String ="",
    val taskID:String="",
    val type:String="",
    val content:TaskCustomFieldContent?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TaskDetailEditFragmentArgs {
            // viewFlowType is read before the required viewType, through BundleHelper.hasArgument.
            // For example, a bundle without this key gives viewFlowType = 3.
            val viewFlowType : Int = if (BundleHelper.hasArgument(bundle, "bundle", TaskDetailEditFragmentArgs::class.java, "viewFlowType")) {
                bundle.getInt("viewFlowType")
            } else {
                3
            }
            // A missing key throws instead of letting getInt return 0.
            val viewType : Int ="viewType".let {
                if (!bundle.containsKey(it)) {
                    throw IllegalArgumentException("Required argument \"viewType\" is missing and does not have an android:defaultValue")
                }
                return@let bundle.getInt(it)
            }
            // contents, prjID, taskID and type follow the same pattern. For example, a bundle
            // holding only viewType yields "" for all four.
            val contents : String ="contents".let {
                val resolvedValue = if (bundle.containsKey(it)) {
                    bundle.getString(it) ?: throw IllegalArgumentException("Argument \"contents\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                }
                return@let resolvedValue
            }
            val prjID : String = "prjID".let {
                val resolvedValue = if (bundle.containsKey(it)) {
                    bundle.getString(it) ?: throw IllegalArgumentException("Argument \"prjID\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                }
                return@let resolvedValue
            }
            val taskID : String = "taskID".let {
                val resolvedValue = if (bundle.containsKey(it)) {
                    bundle.getString(it) ?: throw IllegalArgumentException("Argument \"taskID\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                }
                return@let resolvedValue
            }
            val type : String = "type".let {
                val resolvedValue = if (bundle.containsKey(it)) {
                    bundle.getString(it) ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                }
                return@let resolvedValue
            }
            val content : TaskCustomFieldContent? ="content".let {
                val resolvedValue = if (bundle.containsKey(it)) {
                    // return@let leaves the let with the read value directly, so the resolvedValue
                    // path below runs only when the key is absent.
                    return@let if (Parcelable::class.java.isAssignableFrom(TaskCustomFieldContent::class.java) ||
                        Serializable::class.java.isAssignableFrom(TaskCustomFieldContent::class.java)) {
                        // A stored null passes through as null instead of throwing, unlike the
                        // strings above.
                        bundle.get(it) as TaskCustomFieldContent?
                    } else {
                        throw UnsupportedOperationException(TaskCustomFieldContent::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    null
                }
                return@let resolvedValue
            }
            // Arguments follow the constructor's order, which differs from the read order above,
            // where viewFlowType was read first.
            return TaskDetailEditFragmentArgs(viewType,viewFlowType,contents,prjID,taskID,type,content)
        }
    }
}
