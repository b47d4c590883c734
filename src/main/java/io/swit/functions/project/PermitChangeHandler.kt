/*
 * Receives the permit check result, loads the company through a lifecycle-bound launch, and hands
 * the company plus that result to CustomFieldVisibilityUpdater.
 */
package io.swit.functions.project

import app.utils.suspendLaunchWhenCreatedOnNullable

/**
 * Project permit change handler.
 */
internal class PermitChangeHandler(private val fragment: ProjectContainFragment) : (Boolean) -> Unit {
    override fun invoke(customFieldPermit: Boolean) {
        fragment.suspendLaunchWhenCreatedOnNullable(
            { loadCompanyCoroutine(fragment) },
            CustomFieldVisibilityUpdater(fragment, customFieldPermit)
        )
    }
}
