/*
 * Calls prepare on the given StorageManager as soon as the storage is constructed.
 */
package storage

import manager.StorageManager

class DefaultStorage(storageManager: StorageManager) : Storage {
    private val items: Iterable<Any> = emptyList()

    init {
        storageManager.prepare()
    }
}
