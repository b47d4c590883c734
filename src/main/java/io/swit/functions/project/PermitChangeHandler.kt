package io.swit.functions.project

import app.utils.runAndThen

/**
 * Project permit change handler.
 */
internal class PermitChangeHandler(private val fragment: ProjectContainFragment) : (Boolean) -> Unit {
    /**
     * The company is loaded asynchronously, and visibility is only updated once it arrives.
     */
    override fun invoke(customFieldPermit: Boolean) {
        runAndThen(
            fragment,
            { loadCompanyCoroutine(fragment) },
            CustomFieldVisibilityUpdater(fragment, customFieldPermit)
        )
    }
}
