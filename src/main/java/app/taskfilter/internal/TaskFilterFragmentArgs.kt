/*
 * Carries the arguments for the task filter screen: workspace ID, workspace domain, project ID, a
 * view type string and an integer view flow type. fromBundle reads each field from its own bundle
 * key. Missing string keys become empty strings and a missing viewFlowType becomes 3. A string key
 * that is present but null throws IllegalArgumentException. equals, hashCode and toString cover
 * all five fields, including the private wsDomain.
 */
package app.taskfilter.internal
import androidx.navigation.NavArgs

import android.os.Bundle
import app.valviDex.BundleHelper

class TaskFilterFragmentArgs(
    val wsID: String,
    private val wsDomain: String,
    val taskFilterPrjId: String,
    val taskFilterViewType: String,
    val viewFlowType: Int
) : NavArgs {

    /**
     * Matches fromBundle's fallback for every absent key: empty strings and viewFlowType 3.
     */
    constructor() : this("", "", "", "", 3)

    override fun toString(): String {
        var sb = StringBuilder("TaskFilterFragmentArgs(wsID=")
        sb.append(wsID).append(", wsDomain=").append(wsDomain).append(", taskFilterPrjId=")
            .append(taskFilterPrjId).append(", taskFilterViewType=").append(taskFilterViewType)
            .append(", viewFlowType=").append(viewFlowType).append(')')
        return sb.toString()
    }

    override fun hashCode(): Int {
        // Folds the five field hashes with multiplier 31 in declaration order. Reordering the
        // terms changes the hash values but not equality.
        return ((((this.wsID.hashCode() * 31 + this.wsDomain.hashCode()) * 31 +
                this.taskFilterPrjId.hashCode()) * 31 +
                this.taskFilterViewType.hashCode()) * 31) + this.viewFlowType.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val argsVar = other as? TaskFilterFragmentArgs
        if (argsVar == null) return false
        if (this.wsID != argsVar.wsID) return false
        if (this.wsDomain != argsVar.wsDomain) return false
        if (this.taskFilterPrjId != argsVar.taskFilterPrjId) return false
        if (this.taskFilterViewType != argsVar.taskFilterViewType) return false
        if (this.viewFlowType != argsVar.viewFlowType) return false
        return true
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): TaskFilterFragmentArgs {
            // Only wsID's presence goes through BundleHelper.hasArgument; every other key uses
            // containsKey.
            val hasWsID = BundleHelper.hasArgument(
                bundle, "bundle", TaskFilterFragmentArgs::class.java, "wsID"
            )
            var taskFilterViewType = ""
            val wsID = if (hasWsID) {
                bundle.getString("wsID")
                    ?: throw IllegalArgumentException("Argument \"wsID\" is marked as non-null but was passed a null value.")
            } else ""

            val hasWsDomain = bundle.containsKey("wsDomain")
            var p0 = ""
            val wsDomain = if (hasWsDomain) {
                bundle.getString("wsDomain")
                    ?: throw IllegalArgumentException("Argument \"wsDomain\" is marked as non-null but was passed a null value.")
            } else p0

            // The bundle keys are snake_case and differ from the property names:
            // task_filter_prj_id fills taskFilterPrjId and task_filter_view_type fills
            // taskFilterViewType.
            val hasTaskFilterPrjId = bundle.containsKey("task_filter_prj_id")
            var p2 = ""
            val taskFilterPrjId = if (hasTaskFilterPrjId) {
                bundle.getString("task_filter_prj_id")
                    ?: throw IllegalArgumentException("Argument \"task_filter_prj_id\" is marked as non-null but was passed a null value.")
            } else p2

            val hasTaskFilterViewType = bundle.containsKey("task_filter_view_type")
            // p2 already served as the project ID fallback. It is reassigned only when the view
            // type key exists, and taskFilterViewType stays "" otherwise.
            if (hasTaskFilterViewType) {
                p2 = bundle.getString("task_filter_view_type")
                    ?: throw IllegalArgumentException("Argument \"task_filter_view_type\" is marked as non-null but was passed a null value.")
                taskFilterViewType = p2
            }

            // getInt is called only when the key exists, so a missing key gives 3 rather than
            // getInt's own default of 0.
            val viewFlowType = if (bundle.containsKey("viewFlowType")) {
                 bundle.getInt("viewFlowType")
            } else 3
            // Example: a bundle holding only task_filter_view_type="list" gives empty wsDomain and
            // taskFilterPrjId, view type "list" and viewFlowType 3.
            return TaskFilterFragmentArgs(wsID, wsDomain, taskFilterPrjId, taskFilterViewType, viewFlowType)
        }
    }
}
