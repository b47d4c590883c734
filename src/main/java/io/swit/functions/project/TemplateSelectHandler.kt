/*
 * Callback that takes a status code and passes a TemplateCreateResultHandler for that code to the
 * fragment's runOnUi.
 */
package io.swit.functions.project

import extensions.runOnUi

internal class TemplateSelectHandler(
    private val fragment: ProjectTemplateListFragment,
    private val title: String
) : (Int) -> Unit {
    override fun invoke(statusCode: Int) {
        fragment.runOnUi(
            TemplateCreateResultHandler(statusCode, fragment, title)
        )
    }
}
