/*
 * Keeps one task's attachments for a detail screen: it fetches them, groups them into category
 * objects, and works out the counts shown on the tabs. Posting an AttachmentsData to
 * attachedDataObj starts a remote refresh and then streams the local AttachedDataInTask rows.
 * Those rows are handed to generateAllList, which fills the five lazily created categories and
 * rebuilds allCategory. setTaskDetailAttacheTabCount reads the count strings that generateAllList
 * last wrote, so its numbers follow the latest grouping. The template overrides and the change,
 * insert and delete calls hand their work to the repository, the last three on the IO dispatcher
 * inside viewModelScope.
 */
package io.swit.viewmodels

import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.di.ViewModelListTemplate
import io.swit.R
import io.swit.SwitApplication
import io.swit.base.database.model.AttachedAssetAndMails
import io.swit.base.database.model.AttachedDataInTask
import io.swit.base.database.model.AttachmentRepo
import io.swit.base.database.model.Attachments
import io.swit.base.database.model.RelatedAttachmentsTab
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.TaskDetailAttachmentsCategory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AttachmentsViewModel(private val attachmentRepo: AttachmentRepo) :
    ViewModelListTemplate<Attachments, AttachmentsData>() {
    /**
     * Assigned only in setAllCategoryList, so reading it before the first generateAllList call
     * throws UninitializedPropertyAccessException.
     */
    lateinit var allCategory: List<TaskDetailAttachmentsCategory>
    /**
     * Gives observers the repository's error flow as a read-only SharedFlow.
     */
    override var errorHandlerLiveData: SharedFlow<ResultState<Any>> =
        attachmentRepo.errorHandlerLiveData.asSharedFlow()

    /**
     * Each value set here drives a new switchMap round; its wsID, prjID and taskID choose what is
     * requested and observed.
     */
    val attachedDataObj = MutableLiveData<AttachmentsData>()

    // Each new request refreshes the task's attachments remotely and then follows the local data.
    val attachedDataInTaskObserver: LiveData<List<AttachedDataInTask>> =
        attachedDataObj.switchMap { data ->
            Transformations.distinctUntilChanged(
                liveData(Dispatchers.IO) {
                    // The request finishes before emitSource attaches the local query, so the
                    // first emission comes after the refresh; distinctUntilChanged then drops
                    // lists equal to the previous one.
                    attachmentRepo.requestAttachments(data.wsID, data.prjID, data.taskID)
                    emitSource(
                        attachmentRepo.getAttachedDataInTask(
                            data.taskID
                        )
                    )
                }
            )
        }

    /**
     * Each category object is created once and then reused. Every generateAllList call changes
     * these same instances in place, so anyone holding a reference sees the new titles, counts and
     * lists.
     */
    val fileCategory: TaskDetailAttachmentsCategory by lazy {
        TaskDetailAttachmentsCategory(
            type = TaskDetailAttachmentsCategory.TYPE_FILES
        )
    }
    val approvalCategory: TaskDetailAttachmentsCategory by lazy {
        TaskDetailAttachmentsCategory(
            type = TaskDetailAttachmentsCategory.TYPE_APPROVAL
        )
    }
    val messagesCategory: TaskDetailAttachmentsCategory by lazy {
        TaskDetailAttachmentsCategory(
            type = TaskDetailAttachmentsCategory.TYPE_CHAT_IDEA
        )
    }
    val okrsCategory: TaskDetailAttachmentsCategory by lazy {
        TaskDetailAttachmentsCategory(
            type = TaskDetailAttachmentsCategory.TYPE_GOALS
        )
    }

    val mailsCategory: TaskDetailAttachmentsCategory by lazy {
        TaskDetailAttachmentsCategory(
            type = TaskDetailAttachmentsCategory.TYPE_EMAIL
        )
    }

    /**
     * The string is resolved from the application context, so titles follow the app's
     * configuration at call time.
     */
    private fun getCategoryTitle(id: Int): String {
        return SwitApplication.applicationContext().getString(id)
    }

    /**
     * Guarded by the view model's monitor, so two calls cannot build allCategory at the same time.
     */
    @Synchronized
    private fun setAllCategoryList(): List<TaskDetailAttachmentsCategory> {
        val list = mutableListOf<TaskDetailAttachmentsCategory>()
        if (messagesCategory.chatAndIdea.isNotEmpty()) {
            list.add(messagesCategory)
        }
        if (approvalCategory.approvalList.isNotEmpty()) {
            list.add(approvalCategory)
        }
        if (okrsCategory.okrList.isNotEmpty()) {
            list.add(okrsCategory)
        }
        if (mailsCategory.mailList.isNotEmpty()) {
            list.add(mailsCategory)
        }
        // Files goes in first whenever any category has items, even if it has none itself.
        // Example: two mails only gives [files with count "", mails]. No items at all gives an
        // empty list.
        if (fileCategory.fileList.isNotEmpty() || list.isNotEmpty()) {
            list.add(0, fileCategory)
        }
        allCategory = list.toList()
        return allCategory
    }

    /**
     * A single AttachedDataInTask can carry several non-null fields, so one row with both a file
     * and a mail is counted in both categories.
     */
    fun generateAllList(list: List<AttachedDataInTask>): List<TaskDetailAttachmentsCategory> {
        val contentsList = list.filter { it.contents != null }
        val contentDataList = contentsList.mapNotNull { it.contents }
        val approvalList = list.filter { it.approval != null }
        val approvalDataList = approvalList.mapNotNull { it.approval }
        val okrList = list.filter { it.okr != null }
        val okrDataList = okrList.mapNotNull { it.okr }
        val fileList = list.filter { it.file != null }
        val fileDataList = fileList.mapNotNull { it.file }
        val mailList = list.filter { it.mail != null }
        val mailDataList = mailList.mapNotNull { it.mail }

        fileCategory.apply {
            title = getCategoryTitle(R.string.files)
            // The count is a display string: 3 files gives "3" and 0 files gives "", never "0".
            // The same rule holds for the other four categories.
            count = if (fileDataList.isNotEmpty()) fileDataList.size.toString() else ""
            this.fileList = fileDataList
        }
        messagesCategory.apply {
            title = getCategoryTitle(R.string.chats_title_ideas)
            count = if (contentDataList.isNotEmpty()) contentDataList.size.toString() else ""
            chatAndIdea = contentDataList
        }
        approvalCategory.apply {
            title = getCategoryTitle(R.string.approvals_textview_group)
            count = if (approvalDataList.isNotEmpty()) approvalDataList.size.toString() else ""
            this.approvalList = approvalDataList
        }
        okrsCategory.apply {
            title = getCategoryTitle(R.string.goals)
            count = if (okrDataList.isNotEmpty()) okrDataList.size.toString() else ""
            this.okrList = okrDataList

        }
        mailsCategory.apply {
            title = getCategoryTitle(R.string.emails)
            count = if (mailDataList.isNotEmpty()) mailDataList.size.toString() else ""
            this.mailList = mailDataList

        }
        // Categories are filled before the list is built, because setAllCategoryList decides
        // membership from the lists set above.
        return setAllCategoryList()
    }

    /**
     * The tab list is matched by position against the TYPE constants, so each tab must sit at the
     * index equal to its category type. Indices matching no constant are left unchanged.
     */
    fun setTaskDetailAttacheTabCount(
        list: List<RelatedAttachmentsTab>,
        currentSelectPosition: Int,
    ):List<RelatedAttachmentsTab>{
        list.forEachIndexed { index, data ->
            when (index) {
                TaskDetailAttachmentsCategory.TYPE_ALL -> {
                    // An empty count adds 0. Example: files "3" and mails "2" with the rest empty
                    // gives "5". generateAllList writes only digit strings or "", which toInt
                    // accepts as digits.
                    val count =
                        ((if (mailsCategory.count.isNotEmpty()) mailsCategory.count.toInt() else 0) +
                                (if (okrsCategory.count.isNotEmpty()) okrsCategory.count.toInt() else 0) +
                                (if (approvalCategory.count.isNotEmpty()) approvalCategory.count.toInt() else 0) +
                                (if (fileCategory.count.isNotEmpty()) fileCategory.count.toInt() else 0) +
                                (if (messagesCategory.count.isNotEmpty()) messagesCategory.count.toInt() else 0)).toString()
                    data.count = count
                    // Exactly the tab whose index equals currentSelectPosition is marked selected,
                    // and every other tab is cleared.
                    data.isSelected = currentSelectPosition == index
                }
                TaskDetailAttachmentsCategory.TYPE_EMAIL -> {
                    data.count = mailsCategory.count
                    data.isSelected = currentSelectPosition == index
                }
                TaskDetailAttachmentsCategory.TYPE_GOALS -> {
                    data.count = okrsCategory.count
                    data.isSelected = currentSelectPosition == index
                }
                TaskDetailAttachmentsCategory.TYPE_APPROVAL -> {
                    data.count = approvalCategory.count
                    data.isSelected = currentSelectPosition == index
                }
                TaskDetailAttachmentsCategory.TYPE_CHAT_IDEA -> {
                    data.count = messagesCategory.count
                    data.isSelected = currentSelectPosition == index
                }
                TaskDetailAttachmentsCategory.TYPE_FILES -> {
                    data.count = fileCategory.count
                    data.isSelected = currentSelectPosition == index
                }
            }
        }
        // The same list is returned after being changed in place.
        return list
    }

    /**
     * Every emission from the task's local attachments is wrapped as a success; no error state
     * comes from this path.
     */
    override suspend fun loadLocal(obj: AttachmentsData): LiveData<ResultState<List<Attachments>>> {
        return Transformations.map(attachmentRepo.getAttachmentsByTaskID(obj.taskID)) {
            ResultState.onSuccess(it)
        }
    }

    /**
     * The info argument is not used; the request is keyed only by workspace, project and task IDs.
     */
    override fun loadRemote(obj: AttachmentsData, info: Attachments?) {
        attachmentRepo.requestAttachments(obj.wsID, obj.prjID, obj.taskID)
    }

    /**
     * Before the repository call, taskID is stamped onto every files, gmail, outlook and imap
     * entry, which changes the caller's object itself.
     */
    fun changeAttachments(taskID: String, data: AttachedAssetAndMails) {
        viewModelScope.launch(Dispatchers.IO) {
            attachmentRepo.changeAttachments(
                taskID, data.apply {
                    files.forEach {
                        it.taskID = taskID
                    }
                    gmail.forEach {
                        it.taskID = taskID
                    }
                    outlook.forEach {
                        it.taskID = taskID
                    }
                    imap.forEach {
                        it.taskID = taskID
                    }
                })
        }
    }

    /**
     * This is fire-and-forget on the IO dispatcher, so the caller gets no result or completion
     * signal.
     */
    fun createRelatedAttachments(items: List<Attachments>) {
        viewModelScope.launch(Dispatchers.IO) {
            attachmentRepo.insertAttachments(items)
        }
    }

    /**
     * Like insertion, the delete by sharedID runs in viewModelScope and is cancelled if the view
     * model is cleared first.
     */
    fun deleteRelatedAttachment(sharedID: String) {
        viewModelScope.launch(Dispatchers.IO) {
            attachmentRepo.deleteAttachment(sharedID)
        }
    }


}
