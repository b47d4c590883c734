/*
 * Keeps a task's attachments in the local Room database and syncs them from the server. The
 * attachments are content messages, approvals and OKRs, plus attached mails and file assets.
 * getAttachedDataInTask merges three DAO LiveData streams into one list of AttachedDataInTask
 * through combineData. changeAttachments writes a locally edited set of assets and mails inside
 * one transaction. requestAttachments fetches the server copy and, for each table, deletes the
 * rows that ListDiffUtil.difference returns and then inserts the new list.
 */
package io.swit.base.database.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.room.withTransaction
import util.ListDiffUtil
import io.swit.base.abstracts.ActionHandler
import io.swit.base.abstracts.BaseRepo
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * switAppDataBase, apiService and requestAsync come from BaseRepo, which is typed with the
 * ApiService declared at the bottom of this class.
 */
class AttachmentRepo : BaseRepo<AttachmentRepo.ApiService>() {

    /**
     * The result keeps input order with no sorting: entries built from attachments come first,
     * then mails, then assets. One Attachments row can add several entries, and empty inputs give
     * an empty list.
     */
    private fun combineData(
        attachments : List<Attachments>,
        emails      : List<AttachedMail>,
        assets      : List<Asset>

    ) : List<AttachedDataInTask>{

        var attachedDataInTask = mutableListOf<AttachedDataInTask>()

        for(attachment in attachments){
            // Entries are appended by whichever callbacks parseAttachments calls for the row's
            // attachments field, and each entry takes its created time from the parent row.
            Attachments.parseAttachments(
                attachment.attachments,
                messageCallback = {
                    for(item in it){
                        attachedDataInTask.add(
                            AttachedDataInTask(
                                contents = item,
                                created = attachment.created.time
                            )
                        )
                    }
                },
                approvalCallback = {
                    for(item in it){
                        attachedDataInTask.add(
                            AttachedDataInTask(
                                approval  = item,
                                created = attachment.created.time
                            )
                        )
                    }
                },
                okrCallback = {
                    for(it in it){
                        // OKR entries are built without a created argument, so they get whatever
                        // default AttachedDataInTask declares.
                        attachedDataInTask.add(
                            AttachedDataInTask(
                                okr = it
                            )
                        )
                    }
                }
            )

        }

        for(it in emails){
            attachedDataInTask.add(
                AttachedDataInTask(
                    mail = it,
                    created = it.created.time
                )
            )
        }
        for(it in assets){
            attachedDataInTask.add(
                AttachedDataInTask(
                    file = it,
                    created = it.created?.time ?: 0L
                )
            )
        }

        return attachedDataInTask
    }

    /**
     * The returned MediatorLiveData emits nothing until all three sources have delivered a value.
     * For example, if attachments arrive first, then mails, only the assets emission produces the
     * first list. After that, any source update rebuilds the whole list from the latest cached
     * values.
     */
    suspend fun getAttachedDataInTask(taskID: String) : LiveData<List<AttachedDataInTask>> {

        val attachmentSource = switAppDataBase.attachmentDao().getAttachmentsByTaskID(taskID)
        val attachedMailSource = switAppDataBase.attachedMailDao().getAttachedMailsByTaskID(taskID)
        val localSource = switAppDataBase.assetDao().getLocalAssetsByTaskID(taskID)

        val resultLiveData = MediatorLiveData<List<AttachedDataInTask>>()

        // These captured locals cache each source's latest value, and null means that source has
        // not emitted yet.
        var localAttachments : List<Attachments>? = null
        var localEmails      : List<AttachedMail>? = null
        var localAssets      : List<Asset>? = null

        // MediatorLiveData calls these observers on the main thread, which is why the code can
        // assign value directly.
        resultLiveData.addSource(attachmentSource){ it ->
            localAttachments = it
            if( localAttachments != null && localEmails != null && localAssets != null )
                resultLiveData.value = combineData(it, localEmails!!, localAssets!!)
        }

        resultLiveData.addSource(attachedMailSource){ it ->
            localEmails = it
            if( localAttachments != null && localEmails != null && localAssets != null )
                resultLiveData.value = combineData(localAttachments!!, localEmails!!, localAssets!!)
        }

        resultLiveData.addSource(localSource) { it ->
            localAssets = it
            if( localAttachments != null && localEmails != null && localAssets != null )
                resultLiveData.value = combineData(localAttachments!!, localEmails!!, it)
        }

        // Emit the merged result after processing each source

        return resultLiveData

    }

    suspend fun insertAttachments(items: List<Attachments>){
        // The list is spread into the DAO's vararg parameter.
        switAppDataBase.attachmentDao().insertWithSubList(*items.toTypedArray())
    }

    override fun ApiClass(): Class<ApiService> = ApiService::class.java

    /**
     * @description : Task 수정/추가 전송을 하면서 첨부된 파일 정보 및 이메일 정보를 수정했을 때 이전 값과 비교하면서 삭제를 하고
     * 수정된 데이터를 넣어주기 위한 로직이다.
     */
    suspend fun changeAttachments(taskID: String, item: AttachedAssetAndMails) {
        // withTransaction commits every delete and insert below together, or rolls all of them
        // back if any step throws.
        switAppDataBase.withTransaction {
            // Asset 수정
            val assetDao = switAppDataBase.assetDao()
            val assets = item.files
            val oldAssets = assetDao.getAllByTaskID(taskID)
            val removeAssets = ListDiffUtil.difference(oldAssets, assets)

            if (removeAssets.isNotEmpty()) {
                assetDao.deleteWithSubList(*removeAssets.toTypedArray())
            }
            // All edited assets are inserted, not only new ones, so rows that were kept are
            // written again through the DAO's insert.
            assetDao.insert(*assets.toTypedArray())

            // Email 수정
            val attachedMailDao = switAppDataBase.attachedMailDao()
            // Mails from the three providers are merged into one list. Unlike requestAttachments,
            // this path does not set mailType or taskID on them.
            val attachMails = mutableListOf<AttachedMail>()
            attachMails.addAll(item.gmail)
            attachMails.addAll(item.outlook)
            attachMails.addAll(item.imap)

            // Old mails are read from the whole table and filtered by taskID, so the diff only
            // deletes mails belonging to this task.
            val oldAttachMails = attachedMailDao.getAll().filter { it.taskID == taskID }
            val removeAttachMails = ListDiffUtil.difference(oldAttachMails, attachMails)

            if (removeAttachMails.isNotEmpty()) {
                attachedMailDao.deleteWithSubList(*removeAttachMails.toTypedArray())
            }
            attachedMailDao.insertWithSubList(*attachMails.toTypedArray())
        }
    }

    /**
     * Rows are removed by sharedID, not by task.
     */
    suspend fun deleteAttachment(sharedID : String){
        switAppDataBase.attachmentDao().deleteBySharedID(sharedID)
    }


    fun getAttachedMailsByTaskID(taskID : String) : LiveData<List<AttachedMail>> {
        return switAppDataBase.attachedMailDao().getAttachedMailsByTaskID(taskID)
    }

    fun getAttachmentsByTaskID(taskID : String) : LiveData<List<Attachments>> {
        return switAppDataBase.attachmentDao().getAttachmentsByTaskID(taskID)
    }

    /**
     * The success lambda writes to the tables in the order attachments, assets, mails, without a
     * surrounding transaction. If attachedData is null, the lambda ends before any write.
     */
    fun requestAttachments(wsID: String, prjID: String, taskID: String) {
        requestAsync(
            block = { apiService.requestAttachmentsInTask(wsID, prjID, taskID) },
            success = { response ->
                with(response.body()?.data?.attachedData) {
                    if (this == null) return@requestAsync

                    val attachments = switAppDataBase.attachmentDao()
                    // Content, approval and OKR lists are concatenated, and any that are null or
                    // empty are skipped.
                    val serverAttachments = mutableListOf<Attachments>().apply {
                        if (!contents.isNullOrEmpty()) addAll(contents!!)
                        if (!approvals.isNullOrEmpty()) addAll(approvals!!)
                        if (!okrs.isNullOrEmpty()) addAll(okrs!!)
                    }
                    // Local attachments are matched by logID against the taskID the request was
                    // made for.
                    val localAttachments = attachments.getAll().filter { it.logID == taskID }
                    // The server list is taken as the full truth for this task: any local attachment
                    // of the task (logID) it does not contain is deleted.
                    val removeAttachments = ListDiffUtil.difference(localAttachments, serverAttachments)

                    if (removeAttachments.isNotEmpty()) {
                        attachments.deleteWithSubList(*removeAttachments.toTypedArray())
                    }
                    // distinct drops equal duplicates before the insert, while the removal diff
                    // above used the list before duplicates were dropped.
                    attachments.insertWithSubList(*serverAttachments.distinct().toTypedArray())

                    // When the server returns no files, this block is skipped, so the task's
                    // stored assets are left untouched.
                    if (file.isNotEmpty()) {
                        // map is used only to stamp taskID on each server asset, so that the diff
                        // and insert line up with rows read by getAllByTaskID.
                        file.map {
                            it.taskID = taskID
                        }
                        val assets = switAppDataBase.assetDao()
                        val oldAssets = assets.getAllByTaskID(taskID)
                        val removeAssets = ListDiffUtil.difference(oldAssets, file)

                        if (removeAssets.isNotEmpty()) {
                            assets.deleteWithSubList(*removeAssets.toTypedArray())
                        }
                        assets.insertWithSubList(*file.toTypedArray())
                    }

                    val attachMails = mutableListOf<AttachedMail>().apply {
                        addAll(gmail)
                        // Outlook mails are tagged with mailType 2 and IMAP mails with 4, while
                        // Gmail mails keep the type they arrived with.
                        addAll(outlook.map { it.apply { mailType = 2 } })
                        addAll(imap.map { it.apply { mailType = 4 } })
                    }
                    // With no mails from any provider, the lambda returns here, so stored mails
                    // for the task are not removed.
                    attachMails.takeIf { it.isNotEmpty() } ?: return@requestAsync
                    attachMails.map {
                        // As with assets, taskID is set so that the filter on the next lines
                        // matches these mails.
                        it.taskID = taskID
                    }

                    with(switAppDataBase.attachedMailDao()) {
                        val oldAttachMails = getAll().filter { it.taskID == taskID }
                        val removeAttachMails = ListDiffUtil.difference(oldAttachMails, attachMails)

                        if (removeAttachMails.isNotEmpty()) {
                            deleteWithSubList(*removeAttachMails.toTypedArray())
                        }
                        insertWithSubList(*attachMails.toTypedArray())
                    }
                }
            }
        )
    }

    /**
     * The Retrofit interface also extends ActionHandler, and ApiClass hands its class to BaseRepo.
     */
    interface ApiService : ActionHandler {
        /**
         * requestAttachments sends the task ID as log_id. The Call wraps
         * SwitBaseResult<AttachedData>, and the success lambda reads it through
         * body().data.attachedData.
         */
        @GET("/v5/task.attachment.list")
        fun requestAttachmentsInTask(
            @Query("ws_id") wsId: String,
            @Query("prj_id") prjId: String,
            @Query("log_id") logId: String = ""
        ): Call<SwitBaseResult<AttachedData>>
    }
}
