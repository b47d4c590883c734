/*
 * Rebuilds the add-task screen's single navigation argument, an Int viewFlowType, from a Bundle.
 */
package app.ui.channel
import androidx.navigation.NavArgs

import android.os.Bundle
import app.valviDex.BundleHelper

data class AddTaskFragmentArgs(
    val viewFlowType: Int
) : NavArgs {

    companion object {

        @JvmStatic
        @Throws(IllegalArgumentException::class)
        fun fromBundle(bundle: Bundle): AddTaskFragmentArgs {
            val viewFlowType: Int
            // The argument has no default: when BundleHelper.hasArgument returns false, building
            // the args fails with IllegalArgumentException instead of picking a value.
            if (BundleHelper.hasArgument(bundle, "bundle", AddTaskFragmentArgs::class.java, AddTaskFragmentArgs::viewFlowType.name)) {
                viewFlowType = bundle.getInt(AddTaskFragmentArgs::viewFlowType.name)
            } else {
                throw IllegalArgumentException("Required argument \"viewFlowType\" is missing and does not have an android:defaultValue")
            }

            return AddTaskFragmentArgs(viewFlowType)
        }
    }
}
