package app.paging

import androidx.room.n_2

// Observes the single table named by tableName.
class TableObserver<Key, Value> constructor(tableName: String, private val dataSource: androidx.paging.d_2<Key, Value>) :
        n_2.c_2(buildSet { addAll(arrayOf<String>()); add(tableName) }.toTypedArray()) {

    // Any change to the observed table invalidates the whole data source so paging reloads it.
    override fun b(tables: Set<String>) {
        dataSource.invalidate()
    }
}
