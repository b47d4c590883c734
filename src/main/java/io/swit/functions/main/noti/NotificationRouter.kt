/*
 * Runs once the company for a notification has loaded and decides whether to open the notification
 * or show the report dialog. The general type of the path picks which constraint key is checked,
 * and types not listed always open. It takes a nullable Company, the type that CompanyLoader
 * returns.
 */
package io.swit.functions.main.noti

import android.view.View
import app.constants.StringPlaceholderUtil
import io.swit.base.database.model.Company
import io.swit.base.database.model.NotificationData

/**
 * Opens the notification when the company has the constraint for its path type,
 * otherwise shows the dialog instead.
 */
internal class NotificationRouter(
    private val fragment: NotificationFragment,
    private val data: NotificationData,
    private val view: View,
) : (Company?) -> Unit {
    override fun invoke(loadedCompany: Company?) {
        // A null company does nothing: no dialog is shown and nothing opens.
        loadedCompany?.also { company ->
            val generalType = data.path.generalType

            // Both actions are built up front, but only one of them is invoked per call.
            val showDetails = ShowNotificationAction(view, data, fragment)

            val showError = ErrorDialogBuilder(fragment)

            when (generalType) {
                "a" -> {
                    // For example, a type "a" notification opens only when isConstraint holds for
                    // constraintKey(5); otherwise the dialog appears.
                    if (!company.isConstraint(StringPlaceholderUtil.constraintKey(5))) showError() else showDetails()
                }

                "b", "p" -> {
                    if (!company.isConstraint(StringPlaceholderUtil.constraintKey(4))) showError() else showDetails()
                }

                "c", "d" -> {
                    if (!company.isConstraint(StringPlaceholderUtil.constraintKey(3))) showError() else showDetails()
                }

                "o" -> {
                    if (!company.isConstraint(StringPlaceholderUtil.constraintKey(6))) showError() else showDetails()
                }

                else -> {
                    // Unlisted general types skip the constraint check.
                    showDetails()
                }
            }
        }
    }
}
