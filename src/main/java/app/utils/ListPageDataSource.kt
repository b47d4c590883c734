package app.utils

import androidx.paging.PageKeyedDataSource

/**
 * A simple data source that can display already loaded list of items.
 */
class ListPageDataSource<T : Any>(private val items: List<T>) :
  PageKeyedDataSource<Int, T>() {

  override fun loadInitial(
    params: LoadInitialParams<Int>,
    callback: LoadInitialCallback<Int, T>
  ) {
    callback.onResult(items, null, null)
  }

  override fun loadBefore(
    params: LoadParams<Int>,
    callback: LoadCallback<Int, T>
  ) {
    // do nothing
  }

  override fun loadAfter(
    params: LoadParams<Int>,
    callback: LoadCallback<Int, T>
  ) {
    // do nothing
  }
}
