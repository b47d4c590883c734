/*
 * Connects file-gallery screens to FileGalleryAssetRepo by running repository calls on background
 * coroutines. Stored gallery rows are turned into UserAsset objects, each wrapping a newly built
 * Asset, and all of them are posted together as one PagedList. Every delete call reports through
 * the same LiveData, so observers cannot tell which call a result came from. Most work runs in
 * viewModelScope on the injected dispatcher, so it is cancelled when the view model is cleared.
 */
package io.swit.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList

import app.di.ViewModelListTemplate
import app.utils.toPagedList

import io.swit.base.database.model.Asset
import io.swit.base.database.model.FileGalleryAsset
import io.swit.base.database.model.FileGalleryAssetRepo
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.UserAsset
import io.swit.base.database.model.UserFileGalleryAsset

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class FileGalleryAssetViewModel(private val repo: FileGalleryAssetRepo, private val ioScope: CoroutineDispatcher) :
	ViewModelListTemplate<UserAsset, String>() {

	private val _userAssetLivedata = MutableLiveData<PagedList<UserAsset>>()
	override var errorHandlerLiveData: SharedFlow<ResultState<Any>> = MutableSharedFlow()
	private val _deleteAssetLiveDate = MutableLiveData<ResultState<Any?>>()

	/**
	 * Arguments are passed by position, so their order must match the Asset constructor. localUri
	 * is copied after construction because it is not a constructor argument.
	 */
	private fun asAsset(fileGalleryAsset: FileGalleryAsset): Asset =
		Asset(
			fileGalleryAsset.assetID,
			fileGalleryAsset.created,
			fileGalleryAsset.fileDesc,
			fileGalleryAsset.fileMime,
			fileGalleryAsset.fileName,
			fileGalleryAsset.filePath,
			fileGalleryAsset.fileSize,
			fileGalleryAsset.saveLoc,
			fileGalleryAsset.seq,
			fileGalleryAsset.preview,
			fileGalleryAsset.thumbnail,
			fileGalleryAsset.userID,
			fileGalleryAsset.wsID,
			fileGalleryAsset.shareChPrj,
			fileGalleryAsset.sharedIn,
			fileGalleryAsset.position
			,fileGalleryAsset.taskID
			,fileGalleryAsset.approvalID
			,fileGalleryAsset.sharedInfo
		).apply { this.localUri = fileGalleryAsset.localUri }

	/**
	 * The page size equals the list size, so every item fits on one page. An empty list gives a
	 * page size of zero.
	 */
	private fun asUserAssetList(userFileGalleryAssets: List<UserFileGalleryAsset>) =
		userFileGalleryAssets.map {
			UserAsset(asAsset(it.asset), it.user, it.accountUser)
		}.toPagedList(userFileGalleryAssets.size)

	/**
	 * Starts a repository refresh for this asset and returns the repository's LiveData at once,
	 * without waiting for the refresh.
	 */
	fun getAssetByID(id: String, wsID: String): LiveData<UserAsset?> {
		loadAssetByID(id, wsID)
		return repo.getAssetByID(id)
	}

	val userAssetLivedata: LiveData<PagedList<UserAsset>>
		get() = _userAssetLivedata

	override fun loadRemote(obj: String, asset: UserAsset?) {
	}

	fun loadUserAssets() {
			viewModelScope.launch(ioScope) {
				// Waits a fixed 250 ms before reading the list.
				delay(250)
				// postValue is needed because this runs off the main thread. If two posts happen
				// before the main thread runs, only the latest list is delivered.
				_userAssetLivedata.postValue(
					asUserAssetList(repo.getList())
				)
			}
	}

	override suspend fun loadLocal(obj: String): LiveData<ResultState<List<UserAsset>>> {
		return liveData {

		}
	}


	fun insertAsset(list: List<Asset>, callBack: () -> Unit = {}) {
		viewModelScope.launch(ioScope) {
			repo.insert(list, callBack)
		}
	}

	fun deleteAllAsset() {
		// This coroutine runs in its own scope on Dispatchers.IO, so it keeps running after the
		// view model is cleared.
		CoroutineScope(Dispatchers.IO).launch {
			repo.deleteAll()
		}
	}

	fun deleteApprovalCmtAsset(assetId: String, cmtId: String) {
		viewModelScope.launch(ioScope) {
			// The repository's callback is ignored, and success is posted with an empty string.
			repo.deleteApprovalCmtAsset(assetId, cmtId) {
				_deleteAssetLiveDate.postValue(
					ResultState.onSuccess("")
				)
			}
		}
	}

	fun deleteAsset(
		isWorkspaceLevel: Boolean,
		wsID: String,
		assetID: String,
		localAssetID: String
	) {
		viewModelScope.launch(ioScope) {
			// Only the workspace-level call passes wsID. Otherwise wsID is not used.
			if (isWorkspaceLevel) {
				repo.deleteAsset(wsID, assetID, localAssetID) {
					_deleteAssetLiveDate.postValue(it)
				}
			} else {
				repo.deleteAsset(assetID, localAssetID){
				_deleteAssetLiveDate.postValue(it)
			}
			}
		}
	}

	fun deleteSharedAsset(wsID: String, assetID: String, refID: String, refType: String) {
		viewModelScope.launch(ioScope) {
			repo.deleteSharedAsset(wsID, assetID, refID, refType) {
				_deleteAssetLiveDate.postValue(
					ResultState.onSuccess("")
				)
			}
		}
	}

	fun getAssetsByID(assetIDList: List<String>, callback: (assetList: List<UserAsset>) -> Unit) {
		viewModelScope.launch(ioScope) {
			val list = repo.getAssetsByID(assetIDList)
			// The callback runs on the background dispatcher, not the main thread.
			callback.invoke(list)
		}
	}

	val deleteAssetLiveDate: LiveData<ResultState<Any?>>
		get() = _deleteAssetLiveDate

	fun getInfo(
		isWorkspaceLevel: Boolean,
		wsID: String,
		wsDomain: String,
		assetID: String,
		callback: (Asset?) -> Unit
	) {
		viewModelScope.launch(ioScope) {
			// With isWorkspaceLevel true and wsDomain "", the asset is looked up by wsID. A
			// non-empty domain is used in place of wsID. When isWorkspaceLevel is false, both wsID
			// and wsDomain are ignored.
			if (isWorkspaceLevel) {
				if (wsDomain.isEmpty()) {
					repo.getAsset(wsID, assetID, callback)
				} else {
					repo.getAssetInfo(wsDomain, assetID, callback)
				}
			} else {
				repo.getAssetInfo(assetID, callback)
			}
		}
	}

	fun loadAssetByID(assetID: String, wsID: String) {
		// Uses Dispatchers.IO rather than the injected dispatcher, and the returned value is
		// discarded.
		viewModelScope.launch(Dispatchers.IO) {
			repo.getAssetInfoByID(assetID, wsID)
		}
	}



}
