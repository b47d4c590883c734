/*
 * Passes the received Int, which may be null, to ShowUnauthorizedDialog and runs it through
 * runWhenAttached.
 */
package io.swit.functions.project

import utils.runWhenAttached

class ProjectInfoIdHandler(val fragment: ProjectInfoFragment) : (Int?) -> Unit {
    override fun invoke(p0: Int?) {
        fragment.runWhenAttached(ShowUnauthorizedDialog(p0, fragment))
    }
}
