package app.paging

import androidx.paging.o_2

abstract class CountedDataSource<Value> : o_2<Value>() {
    /**
     * Counting is enabled only when the subclass itself implements CountProvider.
     */
    var computeCountImpl: CountProvider? = if (this is CountProvider) this else null

    abstract fun getDataFromDatabase(loadSize: Int, startPosition: Int): List<Value>?

    override fun loadInitial(params: o_2.d_2, callback: o_2.b_2<Value>) = try {
        // Without a count, the requested start position and size are used as given and no total is
        // reported.
        if (computeCountImpl == null) {
            val items = getDataFromDatabase(params.b, params.a)
            callback.a(items ?: emptyList(), params.a)
        } else {
            val count = computeCountImpl!!.count
            // The position and size are clamped to count, so the load never runs past the end.
            val position = computeInitialLoadPosition(params, count)
            val loadSize = computeInitialLoadSize(params, position, count)
            val items = getDataFromDatabase(loadSize, position)
            callback.b(items ?: emptyList(), position, count)
        }
    } catch (e: Exception) {
    }

    override fun loadRange(params: o_2.g_2, callback: o_2.e_2<Value>) {
        val items = getDataFromDatabase(params.b, params.a)
        callback.a(items ?: emptyList())
    }

    interface CountProvider {
        val count: Int
    }
}
