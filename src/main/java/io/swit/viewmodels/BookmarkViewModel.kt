package io.swit.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.paging.PagedList
import androidx.paging.toLiveData
import app.di.PagedListViewModel
import io.swit.base.database.model.Bookmark
import io.swit.base.database.model.BookmarkRepo
import io.swit.base.database.model.ResultState
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Bookmarks of a workspace, filtered by type: the stored rows are shown at once, then the server's
 * list replaces them (BookmarkRepo.getBookmarks).
 */
class BookmarkViewModel(private val bookmarkRepo: BookmarkRepo) :
    PagedListViewModel<Bookmark, BookmarksData>() {

    override var errorHandlerLiveData: SharedFlow<ResultState<Any>> =
        bookmarkRepo.errorHandlerLiveData.asSharedFlow()

    /** Posted once the server's bookmarks are stored, even when the list is empty. */
    val remoteSyncLiveData = MutableLiveData<Boolean>()

    override suspend fun loadLocal(data: BookmarksData): LiveData<ResultState<PagedList<Bookmark>>> =
        bookmarkRepo.getLocalBookmarks(data.filter).toLiveData(createDefaultPagedConfig()).map { ResultState.onSuccess(it) }

    override fun loadRemote(data: BookmarksData, itemAtEnd: Bookmark?) {
        bookmarkRepo.getBookmarks(data.viewFlowEntity.wsID, data.filter) {
            remoteSyncLiveData.postValue(true)
        }
    }

    suspend fun getUser(id: String) = bookmarkRepo.getUser(id)

    suspend fun getChannels(wsID: String) = bookmarkRepo.getChannels(wsID)

    fun deleteBookmark(bookmarkID: String) = bookmarkRepo.deleteBookmark(bookmarkID = bookmarkID)
}
