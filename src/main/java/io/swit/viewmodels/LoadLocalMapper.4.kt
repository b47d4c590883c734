/*
 * Wraps each paged list of task histories in ResultState.onSuccess, so Transformations.map in
 * TaskHistoryViewModel.loadLocal can emit it.
 */
package io.swit.viewmodels
import androidx.arch.core.util.Function
import androidx.paging.PagedList

import io.swit.base.database.model.ResultState
import io.swit.base.database.model.TaskHistory

class LoadLocalMapper<I, O> : Function<PagedList<TaskHistory>, ResultState<PagedList<TaskHistory>>> {
  override fun apply(`input`: PagedList<TaskHistory>): ResultState<PagedList<TaskHistory>> =
      ResultState.onSuccess(`input`)
}
