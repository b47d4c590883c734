/*
 * Rebuilds local data for the current company. It clears every table, reinserts the company list
 * and records the current company ID. Then, only while the fragment is attached, it empties the
 * user and emoji caches, cancels all notifications, shows the loading view and calls onDone.
 */
package io.swit.functions.main

import androidx.core.app.NotificationManagerCompat
import io.swit.SwitApplication
import io.swit.base.database.model.Company
import io.swit.viewmodels.AccountUserViewModel
import io.swit.viewmodels.EmojiViewModel
import io.swit.viewmodels.UserViewModel
import utils.runWhenAttached

internal suspend fun companiesSyncCoroutine(
    fragment: MainFragment,
    currentCompany: Company,
    onDone: () -> Unit
) {
    // The list is read before the tables are cleared, and a null result is inserted as an empty
    // list.
    val refreshedCompanies = fragment.companyViewModel.getAllCompanies()
    fragment.viewFlowViewModel.clearAllTables {
        fragment.companyViewModel.insertCompanies((refreshedCompanies ?: emptyList()).toMutableList())
        fragment.viewFlowViewModel.suspendInsertAllCmpID(currentCompany.cmpID) {
            fragment.runWhenAttached {
                AccountUserViewModel.userHashMap.clear()
                UserViewModel.userHashMap.clear()
                EmojiViewModel.emojiHashMap = emptyMap()
                NotificationManagerCompat.from(SwitApplication.context).cancelAll()
                fragment.activityTemplate?.setLoadViewVisibility(true)
                onDone()
            }
        }
    }
}
