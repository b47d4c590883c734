/*
 * Builds data sources that invalidate themselves when a Room table changes. Each create() call
 * removes the previous table observer, makes a fresh source and registers a new observer bound to
 * it, so only the newest source reacts.
 */
package app.paging
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import io.swit.base.database.AppDatabase

abstract class ObservableDataSourceFactory<Key : Any, Value : Any> constructor(val tableName: String) : DataSource.Factory<Key, Value>() {
    private var dataSource: DataSource<Key, Value>? = null
    private var observer: TableObserver<Key, Value>? = null
    val mutableLiveData: MutableLiveData<DataSource<Key, Value>>? = null

    /**
     * Call this when the factory is no longer used, so the last observer stops receiving table
     * changes.
     */
    fun clear() {
        if (observer != null) AppDatabase.getInstance().invalidationTracker.removeObserver(observer!!)
    }

    abstract fun createDataSource(): DataSource<Key, Value>

    override fun create(): DataSource<Key, Value> {
        if (observer != null) AppDatabase.getInstance().invalidationTracker.removeObserver(observer!!)
        dataSource = createDataSource()
        observer = TableObserver(tableName, dataSource!!)
        AppDatabase.getInstance().invalidationTracker.addObserver(observer!!)
        if (mutableLiveData != null) mutableLiveData.setValue(dataSource!!)
        return dataSource!!
    }
}
