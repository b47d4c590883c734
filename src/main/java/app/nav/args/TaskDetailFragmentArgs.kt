/*
 * Describes the task detail screen's navigation arguments and rebuilds them from a Bundle.
 * fromBundle walks the keys in declaration order. It returns each constructor default when a key
 * is absent and throws IllegalArgumentException when a String key is present but null. Primitive
 * keys never throw, because Bundle getters return their fallback for a missing or wrongly typed
 * entry.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavArgs
import app.valviDex.BundleHelper

/**
 * These defaults must match the literals in fromBundle, so that an empty Bundle and a no-argument
 * constructor give equal instances.
 */
data class TaskDetailFragmentArgs(
    val taskID: String = "",
    val prjID: String = "",
    val targetID: String = "",
    val callFrom: String = "",
    val isHideToolbar: Boolean = true,
    val viewFlowType: Int = 3,
    val wsID: String = "",
    val subtaskIsBack: Boolean = false
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TaskDetailFragmentArgs {
            val __taskid: String?
            var taskId = ""
            // Only taskID is checked through BundleHelper.hasArgument; the remaining String keys
            // rely on containsKey.
            if (BundleHelper.hasArgument(
                    bundle,
                    "bundle",
                    TaskDetailFragmentArgs::class.java,
                    "taskID"
                )
            ) {
                __taskid = bundle.getString("taskID")
                if (__taskid == null) {
                    throw IllegalArgumentException("Argument \"taskID\" is marked as non-null but was passed a null value.")
                }
                taskId = __taskid
            }
            val prjid: String = if (bundle.containsKey("prjID")) {
                bundle.getString("prjID") ?: throw IllegalArgumentException("Argument \"prjID\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            val targetid: String = if (bundle.containsKey("targetID")) {
                bundle.getString("targetID") ?: throw IllegalArgumentException("Argument \"targetID\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            // callFrom and wsID below use an explicit null check that behaves like the elvis
            // throws used for prjID and targetID.
            val __calFrom: String?
            var callFrom = ""
            if (bundle.containsKey("callFrom")) {
                __calFrom = bundle.getString("callFrom")
                if (__calFrom == null) {
                    throw IllegalArgumentException("Argument \"callFrom\" is marked as non-null but was passed a null value.")
                }
                callFrom = __calFrom
            }
            // Defaults to true: with no key the first operand is true. With isHideToolbar=false it
            // yields false. With a non-Boolean entry getBoolean returns false.
            val ishideToolbar: Boolean = !bundle.containsKey("isHideToolbar") || bundle.getBoolean("isHideToolbar")
            // The fallback 3 equals the constructor default. A present key whose value is not an
            // Int makes getInt return 0 rather than 3.
            val viewflowType: Int = if (bundle.containsKey("viewFlowType")) {
                bundle.getInt("viewFlowType")
            } else {
                3
            }
            val __ws: String?
            var wsID = ""
            if (bundle.containsKey("wsID")) {
                __ws = bundle.getString("wsID")
                if (__ws == null) {
                    throw IllegalArgumentException("Argument \"wsID\" is marked as non-null but was passed a null value.")
                }
                wsID = __ws
            }
            // Unlike isHideToolbar, this flag defaults to false, so a missing key and an explicit
            // false give the same result.
            val subtaskIsBackBoolean: Boolean = if (bundle.containsKey("subtaskIsBack")) {
                bundle.getBoolean("subtaskIsBack")
            } else {
                false
            }
            // Positional order must follow the constructor. Five Strings share a type, so swapping
            // any two of them would compile without error.
            return TaskDetailFragmentArgs(
                taskId,
                prjid,
                targetid,
                callFrom,
                ishideToolbar,
                viewflowType,
                wsID,
                subtaskIsBackBoolean
            )
        }
    }
}
