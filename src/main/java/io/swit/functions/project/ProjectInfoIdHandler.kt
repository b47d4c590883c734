package io.swit.functions.project

import extensions.runInFragment

/**
 * Hands the error code to a runner bound to the fragment.
 */
class ProjectInfoIdHandler(val fragment: ProjectInfoFragment) : (Int?) -> Unit {
    override fun invoke(p0: Int?) {
        fragment.runInFragment(ShowUnauthorizedDialog(p0, fragment))
    }
}
