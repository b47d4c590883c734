package app.paging

import androidx.lifecycle.M_2
import androidx.paging.d_2
import io.swit.base.database.AppDatabase

abstract class ObservableDataSourceFactory<Key, Value> constructor(val tableName: String) : d_2.b_2<Key, Value>() {
    private var dataSource: d_2<Key, Value>? = null
    private var observer: TableObserver<Key, Value>? = null
    val mutableLiveData: M_2<d_2<Key, Value>>? = null

    /**
     * Unregisters the observer but keeps the reference, so a later create unregisters it again.
     */
    fun clear() {
        if (observer != null) AppDatabase.getInstance().m().m(observer!!)
    }

    abstract fun createDataSource(): d_2<Key, Value>

    /**
     * The previous observer is removed first so an invalidated data source stops receiving table
     * events.
     */
    override fun create(): d_2<Key, Value> {
        if (observer != null) AppDatabase.getInstance().m().m(observer!!)
        dataSource = createDataSource()
        observer = TableObserver(tableName, dataSource!!)
        // Registration happens after the observer holds the new data source, so invalidations
        // reach the current one.
        AppDatabase.getInstance().m().b(observer!!)
        if (mutableLiveData != null) mutableLiveData.l(dataSource!!)
        return dataSource!!
    }
}
