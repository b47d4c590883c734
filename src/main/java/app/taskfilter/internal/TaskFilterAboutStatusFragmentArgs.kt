/*
 * Holds the workspace ID and project ID passed to a status filter screen as navigation arguments.
 * fromBundle reads them, using an empty string for each key it finds missing. equals, hashCode and
 * toString all cover both fields.
 */
package app.taskfilter.internal
import androidx.navigation.NavArgs

import android.os.Bundle
import app.valviDex.BundleHelper

class TaskFilterAboutStatusFragmentArgs(val wsID: String, val prjID: String) : NavArgs {

    /**
     * Gives both IDs as empty strings, the same fallbacks fromBundle uses for absent keys.
     */
    constructor() : this("", "")

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): TaskFilterAboutStatusFragmentArgs {
            // Presence of wsID is decided by BundleHelper.hasArgument, while prjID below uses
            // containsKey directly.
            val hasWsID = BundleHelper.hasArgument(
                bundle, "bundle", TaskFilterAboutStatusFragmentArgs::class.java, "wsID"
            )
            var prjID = ""
            val wsID = if (hasWsID) {
                // If the key is present but getString returns null (for example, a null or
                // non-String value), this throws instead of falling back to empty.
                bundle.getString("wsID")
                    ?: throw IllegalArgumentException("Argument \"wsID\" is marked as non-null but was passed a null value.")
            } else ""

            // Example: a bundle holding only prjID="p1" yields prjID "p1", and wsID is "" whenever
            // hasArgument reports it absent.
            val hasPrjID = bundle.containsKey("prjID")
            var p0 = ""
            if (hasPrjID) {
                p0 = bundle.getString("prjID")
                    ?: throw IllegalArgumentException("Argument \"prjID\" is marked as non-null but was passed a null value.")
                prjID = p0
            }
            return TaskFilterAboutStatusFragmentArgs(wsID, prjID)
        }
    }

    override fun toString(): String {
        var sb = StringBuilder("TaskFilterAboutStatusFragmentArgs(wsID=")
        sb.append(wsID).append(", prjID=").append(prjID).append(')')
        return sb.toString()
    }

    override fun hashCode(): Int {
        // Combines the two hashes with multiplier 31; for example, fields "a" and "b" give
        // 97*31+98 = 3105.
        return (wsID.hashCode() * 31) + prjID.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The safe cast gives null for any other type or for null, so those compare unequal.
        val argsVar = other as? TaskFilterAboutStatusFragmentArgs
        if (argsVar == null) return false
        if (this.wsID != argsVar.wsID) return false
        if (this.prjID != argsVar.prjID) return false
        return true
    }
}
