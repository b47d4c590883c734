/*
 * Bridges Room's invalidation tracker to paging: a change to the watched table invalidates the
 * data source, so a new one gets created.
 */
package app.paging

import androidx.room.InvalidationTracker

// Observes the single table named by tableName.
class TableObserver<Key : Any, Value : Any> constructor(tableName: String, private val dataSource: androidx.paging.DataSource<Key, Value>) :
        InvalidationTracker.Observer(buildSet { addAll(arrayOf<String>()); add(tableName) }.toTypedArray()) {

    override fun onInvalidated(tables: Set<String>) {
        dataSource.invalidate()
    }
}
