/*
 * Suspends to fetch the current company's property, using an empty id when Company.companyId is
 * null.
 */
package app.notification

import io.swit.base.database.model.Company

internal object CompanyPropertyLoader {
    internal suspend fun load() = NotificationRouter.companyPropertyModel
        .getCurrentCompanyProperty(Company.companyId.orEmpty())
}
