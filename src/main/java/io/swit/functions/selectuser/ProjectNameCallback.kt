package io.swit.functions.selectuser

import io.swit.base.database.model.Project

/** Passes the project name to the callback when the status code is null. */
internal class ProjectNameCallback(
    private val callback: (String) -> Unit,
    private val project: Project,
) : (Int?) -> Unit {
    /**
     * A null status code triggers the callback with the project name; any non-null code does
     * nothing.
     */
    override fun invoke(statusCode: Int?) {
        if (statusCode == null) {
            callback(project.prjName)
        }
    }
}
