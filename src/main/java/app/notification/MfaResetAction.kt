/*
 * Sets mfaStatus to "N" on a non-null CompanyProperty in place, then passes that same object to
 * updateCompanyProperty; a null property is ignored.
 */
package app.notification

import io.swit.base.database.model.CompanyProperty

internal object MfaResetAction : (CompanyProperty?) -> Unit {
    override fun invoke(property: CompanyProperty?) {
        property?.let {
            NotificationRouter.companyPropertyModel
                .updateCompanyProperty(it.apply { this.mfaStatus = "N" })
        }
    }
}
