/*
 * Builds a LiveData of notification filters from the stored filter sort and the current company
 * row, emitting only after both have arrived. The workspace list is read once at call time, so
 * later workspace changes do not cause a new emission.
 */
package io.swit.base.database.model

import androidx.lifecycle.MediatorLiveData

suspend fun NotiRepo.getNotificationFilterLiveData(): MediatorLiveData<List<NotificationFilter>> {
    val wsRes = switAppDataBase.workspaceDao().getWorkspaces() ?: listOf()
    val filterInfo = switAppDataBase.notiSortDao().getNotificationFilterSorts()
    val constraintsInfo = switAppDataBase.companyDao().getCompanyByID(Company.getCompanyID(), User.currentUserID)

    var constraintsSort : Company? = null
    var realSortInfo : NotificationFilterSort? = null

    return MediatorLiveData<List<NotificationFilter>>().apply {
        addSource(filterInfo) {
            realSortInfo = it ?: NotificationFilterSort()
            // A null sort falls back to a default NotificationFilterSort, but a null company
            // blocks emission, so observers keep the last combined list.
            if (realSortInfo != null && constraintsSort != null) {
                value = combineDataSet(wsRes, realSortInfo!!, constraintsSort!!)
            }
        }
        addSource(constraintsInfo) {
            constraintsSort = it
            if (realSortInfo != null && constraintsSort != null) {
                value = combineDataSet(wsRes, realSortInfo!!, constraintsSort!!)
            }
        }
    }
}
