/*
 * Bridges the asset repository and the UI by turning local asset, approval and task queries into
 * LiveData of paged results, and by running remote file searches, asset fetches, mail requests and
 * deletes on IO coroutines. Paged file listing follows a filter flow: initFilter sets the filter,
 * loadLocal pages the matching local rows, and loadRemote fetches from the server and reports
 * through remoteSyncLiveData. Preview edits always change previewAssets first and then publish a
 * fresh copy to previewAssetObserver. Remote results arrive through repository callbacks and are
 * posted to private MutableLiveData fields, which getters expose.
 */
package io.swit.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import androidx.paging.toLiveData
import app.di.PagedListViewModel
import app.database.converter.TypeTokens
import util.ListDiffUtil
import io.swit.base.database.model.Asset
import io.swit.base.database.model.AssetDAO
import io.swit.base.database.model.AssetRepo
import io.swit.base.database.model.AttachedMail
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.TaskMailDetailAsset
import io.swit.base.database.model.UserAsset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.utils.toPagedList

/**
 * Pages UserAsset rows filtered by a FileFilterData, and sends every data request through
 * assetRepo.
 */
class AssetViewModel(

    private val assetRepo: AssetRepo
) : PagedListViewModel<UserAsset, FileFilterData>() {

    //遠端回應錯誤通知監聽
    override var errorHandlerLiveData: SharedFlow<ResultState<Any>> = assetRepo.errorHandlerLiveData.asSharedFlow()
    /**
     * Receives the value from the searchFiles callback. It is a var so that remoteClear can swap
     * in a new instance, after which observers of the old instance get no further values.
     */
    private var _remoteSyncLiveData: MutableLiveData<Any> = MutableLiveData()
    private val _deleteAssetLiveDate = MutableLiveData<ResultState<Any>>()
    private val _mailDetailLiveData = MutableLiveData<ResultState<List<AttachedMail>>>()

    /**
     * Holds the task ID whose local assets assetsObserver follows, and is set through
     * getAssetsObj.
     */
    private val assetsObj = MutableLiveData<String>()

    /**
     * 通過任務ID取得本地的Asset
     */
    private val assetsObserver: LiveData<List<Asset>> =
        Transformations.switchMap(assetsObj) { assetID ->
            Transformations.distinctUntilChanged(liveData<List<Asset>> {
                // Each new task ID replaces the previous source, and distinctUntilChanged drops
                // lists equal to the last one, so observers see only real content changes.
                emitSource(assetRepo.getLocalAssetsByTaskID(assetID))
            })
        }

    /**
     * IDs of failed assets, which clear() empties along with the previews.
     */
    val failAssets by lazy { ArrayList<String>() }
    private val previewAssets by lazy { ArrayList<Asset>() }
    internal val previewAssetObserver = MutableLiveData<ArrayList<Asset>>()
    private val localAssetLiveData: LiveData<List<Asset>> = assetRepo.getLocalAssetLivedata()

    fun addPreviewAssets(items: ArrayList<Asset>) {
        previewAssets.addAll(items)
        // Publishes a copy so that observers get a new list instance, and later changes to
        // previewAssets don't alter the list they hold.
        previewAssetObserver.value = ArrayList(previewAssets)
    }

    /**
     * The observer receives an empty list first, and then the backing preview and failed-ID lists
     * are emptied.
     */
    fun clear() {
        previewAssetObserver.value = ArrayList()
        previewAssets.clear()
        failAssets.clear()
    }

    fun getApprovalAssets(
        approvalID: String?,
        isExternal: Boolean
    ): LiveData<ResultState<PagedList<Asset>>> =
        Transformations.map(
            assetRepo.getApprovalAssets(
                approvalID,
                isExternal
            ).toLiveData(pageSize = 99999)
        ) {
            // Every page list is wrapped as a success, so this mapping never produces an error
            // state.
            ResultState.onSuccess(it)
        }

    fun getApprovalUserAssets(
        approvalID: String?,
        isExternal: Boolean
    ): LiveData<ResultState<PagedList<UserAsset>>> =
        Transformations.map(
            assetRepo.getApprovalUserAssets(
                approvalID,
                isExternal
            ).toLiveData(pageSize = 99999)
        ) {
            ResultState.onSuccess(it)
        }

    /**
     * 取得單一asset
     */
    fun getAssetByID(assetID: String, wsID: String): LiveData<UserAsset> {
        // Starts a remote fetch on an IO coroutine and returns the local LiveData for the same ID
        // at once, without waiting for that fetch.
        loadAssetByID(assetID, wsID)//也向遠端要資料

        return assetRepo.getAssetByID(assetID)
    }

    /**
     * 取得本地的asset list
     * @param isNeedSetPosition是否要加上前端使用的傳送順序編號
     */
    fun getLocalAssetsByAssetIDs(
        assetIDs: List<String>,
        isNeedSetPosition: Boolean = false
    ): LiveData<ResultState<PagedList<UserAsset>>> = Transformations.distinctUntilChanged(liveData<ResultState<PagedList<UserAsset>>> {
        withContext(Dispatchers.IO) {
            val totalList: (Iterable<String>) -> List<UserAsset> =
                { sublist -> assetRepo.getAssetByAssetIDs(sublist.toList()) }
            val list = arrayListOf<UserAsset>()
            //每900筆分批查詢
            if (assetIDs.size > 900) {

                assetIDs.chunked(900)
                    .forEach { sublist ->
                        list.addAll(totalList(sublist))
                    }
            } else
                list.addAll(totalList(assetIDs))

            val j: PagedList<UserAsset>? =
                if (isNeedSetPosition) {
                    // Each position becomes the index of the asset's ID in assetIDs, so the result
                    // follows the caller's order. With duplicate IDs the first index wins, and an
                    // ID missing from assetIDs gets -1 and sorts first.
                    list.forEach { item ->
                        item.asset.position = assetIDs.indexOf(item.asset.assetID)
                    }
                    list.sortedBy { it.asset.position }.toPagedList(list.size)
                } else
                    list.sortedBy { it.asset.position }.toPagedList(list.size)

            emit(ResultState.onSuccess(j))
        }
    })

    /*
    * 預覽asset的檔名與url的檔名相同時，將assetID更新為該url
    * */
    fun refreshData(urls: ArrayList<String>) {
        // Compares the last path segment of each preview file name with the last segment of each
        // URL, and on a match replaces the asset's ID with the full URL. If several URLs match,
        // the last one wins.
        previewAssets.forEach { item ->

            urls.forEach { url ->
                val fileName: String = item.fileName?.trim()?.split("/")?.last() ?: ""

                if (fileName == url.trim().split("/").last()) {

                    item.assetID = url
                }
            }
        }

        previewAssetObserver.value = ArrayList(previewAssets)
    }

    fun removePreviewAssets(items: ArrayList<Asset>) {
        // Removes every preview equal to any of the given items.
        previewAssets.removeAll(items.toSet())

        previewAssetObserver.value = ArrayList(previewAssets)
    }

    /**
     * A missing userID or code is passed as an empty string, and a boundary callback built from
     * the same filter is attached to the paged list.
     */
    override suspend fun loadLocal(obj: FileFilterData): LiveData<ResultState<PagedList<UserAsset>>> =
        Transformations.map(
            assetRepo.getLocalAssets(
                obj.userID ?: "",
                obj.code ?: ""
            ).toLiveData(
                createNotificationPagedConfig(),
                boundaryCallback = createViewFileCreateBoundary(obj)
            )
        ) {
            ResultState.onSuccess(it)
        }

    override fun loadRemote(obj: FileFilterData, asset: UserAsset?) {
        // A channel view, or a view with a non-empty project ID, sends chID as the member
        // argument. Any other view sends it as the channel argument.
        val (member, channel) = when {
            obj.viewFlowEntity.isChannel || obj.viewFlowEntity.prjID.isNotEmpty() -> Pair(
                obj.chID,
                null
            )

            else -> Pair(null, obj.chID)
        }

        // With no anchor asset the search starts from an empty seq and is marked as a refresh.
        // Otherwise it continues from that asset's seq. The callback value is both posted to
        // remoteSyncLiveData and stored in isNeedRemote.
        assetRepo.searchFiles(
            asset?.asset?.seq ?: "",
            obj.code,
            obj.userID,
            member,
            obj.prjID,
            channel,
            isRefresh = asset == null
        ) {
            _remoteSyncLiveData.postValue(it)
            isNeedRemote = it
        }
    }

    /**
     * Removes only the first preview equal to item.
     */
    fun removePreviewAssets(item: Asset) {
        previewAssets.remove(item)

        previewAssetObserver.value = ArrayList(previewAssets)
    }

    private fun isChannel(): Boolean = objMutableLiveData.value?.viewFlowEntity?.isChannel ?: true

    fun loadAssetByID(assetID: String, wsID: String?, callBack: (Asset) -> Unit = {}) {
        viewModelScope.launch(Dispatchers.IO) {

            assetRepo.getAssetInfoByID(assetID = assetID, wsID = wsID, callBack = callBack)
        }
    }

    /**
     * Parses a JSON array of mail attachments using the shared Gson instance and its type token.
     */
    fun convertMailAsset(attach: String): ArrayList<TaskMailDetailAsset> =
        TypeTokens.gson.fromJson(
            attach,
            TypeTokens.taskMailDetailAssetListType
        )

    /**
     * 清空本地的asset
     */
    fun deleteAll() {

        // Runs in a standalone scope rather than viewModelScope, so the delete keeps running after
        // this view model is cleared.
        CoroutineScope(Dispatchers.IO).launch {

            assetRepo.assetDeleteAll()
        }
    }

    /**
     * 刪除asset
     * @param assetID 指定刪除的asset
     */
    fun deleteAsset(
        wsID: String,
        assetID: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            assetRepo.deleteAsset(wsID, assetID) {

                // Posts the repository's result, whether success or failure, for observers of
                // getDeleteAssetLiveDate.
                _deleteAssetLiveDate.postValue(it)
            }
        }
    }

    /**
     * 刪除Mail，沒有wsID時只刪除本地資料
     */
    fun deleteMail(
        wsID: String,
        taskID: String,
        mailID: String,
        refType: String,
        callback: () -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {

            // With a workspace ID the mail is deleted through the remote request. Without one,
            // only the local-only variant runs.
            if (wsID.isNotEmpty()) {
                assetRepo.getMailDelete(
                    wsID,
                    taskID,
                    mailID,
                    refType = refType
                ) {
                    callback()
                }
            } else {

                assetRepo.getMailDelete_room(
                    mailID,
                    taskID
                ) {
                    callback()
                }
            }
        }
    }

    fun forceInsertAssets(assets: List<Asset>) {
        viewModelScope.launch(Dispatchers.IO) {

            // An empty list returns early, so no DAO call is made.
            if (assets.isEmpty()) return@launch

            val dao: AssetDAO =
                assetRepo.switAppDataBase.assetDao()

            // Unlike insertAssets, this deletes no stored rows first.
            dao.insertWithSubList(*assets.toTypedArray())
        }
    }

    fun getAssetLocalListByTaskID(taskID: String): LiveData<ResultState<PagedList<UserAsset>>> =
        liveData {

            // Forwards the mapped paged list, with each page list wrapped as a success.
            emitSource(
                Transformations.map(
                    assetRepo.getAssetsByTaskID(taskID)
                        .toLiveData(pageSize = 99999)
                ) {

                    ResultState.onSuccess(it)
                }
            )
        }

    fun getAssetsObj(): MutableLiveData<String> = assetsObj

    fun getAssetsObserver(): LiveData<List<Asset>> = assetsObserver

    fun getDeleteAssetLiveDate(): LiveData<ResultState<Any>> = _deleteAssetLiveDate

    fun getLocalAssetLiveData(): LiveData<List<Asset>> = localAssetLiveData

    fun getMailDetail(wsID: String, mailID: String) {

        viewModelScope.launch(Dispatchers.IO) {

            assetRepo.getMailDetail(wsID, mailID) {
                // Only success results are posted, and the last attachment is flagged isLast in
                // place. Other states are dropped.
                if (it is ResultState.OnSuccess) {
                    val list = it.response.apply {

                        last().isLast = true
                    }

                    _mailDetailLiveData.postValue(ResultState.onSuccess(list))
                }
            }
        }
    }

    fun getMailDetailLiveData(): LiveData<ResultState<List<AttachedMail>>> = _mailDetailLiveData

    fun getPreviewAssetObserver(): MutableLiveData<ArrayList<Asset>> = previewAssetObserver

    val remoteSyncLiveData: LiveData<Any>
        get() = _remoteSyncLiveData

    fun initFilter(data: FileFilterData) {
        // Uses setValue, so this must be called on the main thread.
        objMutableLiveData.value = data
    }

    /**
     * 新增前端的assets，不會刪除其他的Asset
     * @param asset 新增的asset
     */
    fun insertAsset(asset: Asset) {

        viewModelScope.launch(Dispatchers.IO) {
            // Inserts one asset and leaves the other stored rows untouched.
            assetRepo.switAppDataBase.assetDao().insert(asset)
        }
    }

    /**
     * 新增前端的assets，會刪除其他的Asset
     * @param assets 新增的asset
     */
    fun insertAssets(assets: List<Asset>, isTaskCmt: Boolean = false, callback: () -> Unit = {}) {
        viewModelScope.launch(Dispatchers.IO) {

            if (assets.isEmpty()) return@launch

            val dao =
                assetRepo.switAppDataBase.assetDao()

            // Unless isTaskCmt is set, the stored assets that ListDiffUtil.difference returns for
            // the current rows against the new list are deleted before the insert.
            if (!isTaskCmt) {
                val removeContent =
                    ListDiffUtil.difference(
                        dao.getAll(),
                        assets
                    )
                if (removeContent.isNotEmpty())

                    dao.deleteWithSubList(*removeContent.toTypedArray())
            }

            dao.insertWithSubList(*assets.toTypedArray())

            // Runs on the IO dispatcher after the insert, and is skipped entirely when assets is
            // empty.
            callback()
        }
    }

    fun remoteClear() {
        // Code that read remoteSyncLiveData earlier keeps the old instance and must read it again
        // to see later search results.
        _remoteSyncLiveData = MutableLiveData()
    }

    /**
     * 刪除遠端的信件
     */
    fun requestDeleteMail(wsID: String, taskID: String, callback: (ResultState<Any>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {

            assetRepo.requestDeleteMBoxEmail(wsID, taskID) {
                // Null results are dropped, so the callback runs only for a non-null state.
                it?.let(callback)
            }
        }
    }

    /**
     * 獲取遠端的信件
     */
    fun requestMBoxMail(wsID: String, mailID: String) {

        // Called directly rather than in a coroutine. postValue lets the repository's callback
        // deliver the result from any thread.
        assetRepo.requestGetMBoxEmail(wsID, mailID) { result ->

            if (result is ResultState.OnSuccess) {
                val list = result.response.apply {

                    last().isLast = true
                }

                _mailDetailLiveData.postValue(ResultState.onSuccess(list))
            }
        }
    }

    fun resetRemoteSync() {
        // Clears the last sync value with setValue, so this must run on the main thread.
        _remoteSyncLiveData.value = null
    }
}
