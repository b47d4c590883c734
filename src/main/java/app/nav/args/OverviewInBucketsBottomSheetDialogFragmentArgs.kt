/*
 * Carries the arguments of the bucket overview bottom sheet: four String identifiers and an isMove
 * flag. fromBundle rebuilds them from a Bundle with the same defaults as the constructor. Missing
 * String keys become "" and missing isMove becomes true. A String key that is present but maps to
 * null, or to a value of another type, makes getString return null and raises
 * IllegalArgumentException, so a half-filled Bundle never yields an instance.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavArgs
import app.valviDex.BundleHelper

data class OverviewInBucketsBottomSheetDialogFragmentArgs(
    val selectID:String = "",
    val wsID:String = "",
    val prjID:String = "",
    val taskID:String="",
    val isMove:Boolean = true
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OverviewInBucketsBottomSheetDialogFragmentArgs {
            val id: String?
            var selectID = ""
            // Only selectID's presence goes through BundleHelper.hasArgument; the other keys use
            // containsKey directly.
            if (BundleHelper.hasArgument(
                    bundle,
                    "bundle",
                    OverviewInBucketsBottomSheetDialogFragmentArgs::class.java,
                    "selectID"
                )
            ) {
                id = bundle.getString("selectID")
                if (id == null) {
                    throw IllegalArgumentException("Argument \"selectID\" is marked as non-null but was passed a null value.")
                }
                selectID = id
            }
            // wsID and prjID both use "" when absent and throw on an explicit
            // null.
            val wsID: String = if (bundle.containsKey("wsID")) {
                bundle.getString("wsID") ?: throw IllegalArgumentException("Argument \"wsID\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            val prjID: String = if (bundle.containsKey("prjID")) {
                bundle.getString("prjID") ?: throw IllegalArgumentException("Argument \"prjID\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            // taskID follows the same rule as wsID and prjID, written as an explicit null check
            // instead of an elvis throw.
            val bundleTaskID: String?
            var taskID = ""
            if (bundle.containsKey("taskID")) {
                bundleTaskID = bundle.getString("taskID")
                if (bundleTaskID == null) {
                    throw IllegalArgumentException("Argument \"taskID\" is marked as non-null but was passed a null value.")
                }
                taskID = bundleTaskID
            }
            // Worked cases: with no isMove key, containsKey is false, so the expression
            // short-circuits to true. With isMove=false, it evaluates getBoolean and gives false.
            // With isMove of a non-Boolean type, getBoolean returns false.
            val isMoveBoolean: Boolean = !bundle.containsKey("isMove") || bundle.getBoolean("isMove")
            // Positional arguments must stay in constructor order, because selectID, wsID, prjID
            // and taskID are all Strings and a swap would still compile.
            return OverviewInBucketsBottomSheetDialogFragmentArgs(selectID, wsID, prjID, taskID,isMoveBoolean)
        }
    }
}
