package app.database.converter

/**
 * Base of every Room DAO: insert, update and delete of its entity type. The generated *_Impl
 * classes implement these with their insertion/deletion/update adapters.
 */
interface BaseDao<T> {
    fun insert(vararg obj: T)

    fun insert(obj: List<T>)

    /** Updates the stored rows; when some are not stored yet, all of them are inserted (insert replaces). */
    fun update(vararg obj: T)

    fun delete(vararg obj: T)

    fun delete(obj: List<T>)

    /** Inserts in sub-lists of [SUB_LIST_SIZE] rows, the chunk size the repositories use for batches. */
    suspend fun insertWithSubList(vararg obj: T) {
        obj.toList().chunked(SUB_LIST_SIZE).forEach { insert(it) }
    }

    /** Deletes in sub-lists of [SUB_LIST_SIZE] rows. */
    suspend fun deleteWithSubList(vararg obj: T) {
        obj.toList().chunked(SUB_LIST_SIZE).forEach { delete(it) }
    }

    companion object {
        const val SUB_LIST_SIZE = 900

        suspend fun <T> insertWithSubList(dao: BaseDao<T>, sublist: Array<T>) = dao.insertWithSubList(*sublist)

        suspend fun <T> deleteWithSubList(dao: BaseDao<T>, sublist: Array<T>) = dao.deleteWithSubList(*sublist)
    }
}
