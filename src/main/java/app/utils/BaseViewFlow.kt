/*
 * Base for opening a screen inside a nested navigation graph; subclasses supply the graph id, the
 * start destination to set on it and the navigation arguments.
 */
package app.utils

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import io.swit.base.database.model.ViewFlowEntity

abstract class BaseViewFlow(type: String?, val entity: ViewFlowEntity) {

    val viewFlowType: Int = 5

    abstract val containerId : Int
    abstract val bundle: Bundle?
    abstract val toolbarId : Int
    open fun openView(navController : NavController?) {
        navController?.graph?.findNode(containerId, true)?.let {
            // A null controller, a missing node or a node that is not a nested graph leaves
            // navigation untouched.
            if (it is NavGraph) {
                it.setStartDestination(toolbarId)
                navController.navigate(containerId, bundle,
                    null
                )
            }
        }
    }


}
