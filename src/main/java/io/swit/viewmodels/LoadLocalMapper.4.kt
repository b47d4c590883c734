package io.swit.viewmodels

import androidx.paging.j

import i.a_2

import io.swit.base.database.model.ResultState
import io.swit.base.database.model.TaskHistory

class LoadLocalMapper<I, O> : a_2<j<TaskHistory>, ResultState<j<TaskHistory>>> {
  override fun apply(`input`: j<TaskHistory>): ResultState<j<TaskHistory>> =
      ResultState.onSuccess(`input`)
}
