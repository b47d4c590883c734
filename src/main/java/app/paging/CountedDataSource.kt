/*
 * Feeds positional pages from a subclass query to the paging library. When a count provider is
 * set, the first load also reports a total count. Range loads fetch only the requested slice, and
 * a null query result counts as empty.
 */
package app.paging

import androidx.paging.PositionalDataSource

abstract class CountedDataSource<Value : Any> : PositionalDataSource<Value>() {
    /**
     * Defaults to the subclass itself when it implements CountProvider; otherwise no total count
     * is reported.
     */
    var computeCountImpl: CountProvider? = if (this is CountProvider) this else null

    abstract fun getDataFromDatabase(loadSize: Int, startPosition: Int): List<Value>?

    override fun loadInitial(params: PositionalDataSource.LoadInitialParams, callback: PositionalDataSource.LoadInitialCallback<Value>) = try {
        if (computeCountImpl == null) {
            val items = getDataFromDatabase(params.requestedLoadSize, params.requestedStartPosition)
            callback.onResult(items ?: emptyList(), params.requestedStartPosition)
        } else {
            val count = computeCountImpl!!.count
            // Example: count 100, start 95, load size 30 and page size 10 give position 70 and
            // load size 30, so the load ends at the list's end.
            val position = computeInitialLoadPosition(params, count)
            val loadSize = computeInitialLoadSize(params, position, count)
            val items = getDataFromDatabase(loadSize, position)
            callback.onResult(items ?: emptyList(), position, count)
        }
    } catch (e: Exception) {
        // Any failure in the first load yields an empty list that reports zero items.
        callback.onResult(emptyList(), 0, 0)
    }

    override fun loadRange(params: PositionalDataSource.LoadRangeParams, callback: PositionalDataSource.LoadRangeCallback<Value>) {
        val items = getDataFromDatabase(params.loadSize, params.startPosition)
        callback.onResult(items ?: emptyList())
    }

    interface CountProvider {
        val count: Int
    }
}
