/*
 * Holds the state for viewing and creating approvals. The base class loads an approval through
 * loadLocal and loadRemote. Screens read it through liveData, and the setup of the approver steps
 * for a new approval lives in createApprovers. The detail and create paths share expandedStepList
 * and publish to approverStepListLiveData, so a toggle on one screen also changes which step
 * numbers the other treats as expanded. Every create-step mutation ends in
 * toggleCreateApproverStepSection, which rebuilds the whole list. Other methods start repository
 * requests, mostly on IO coroutines, and report back through callbacks or posted LiveData.
 */
package io.swit.viewmodels
import androidx.paging.PagedList
import androidx.paging.toLiveData

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.di.LocalRemoteLiveData
import io.swit.base.database.model.Approval
import io.swit.base.database.model.ApprovalRepo
import io.swit.base.database.model.ApprovalTemplate
import io.swit.base.database.model.ApprovalUnreadResponse
import io.swit.base.database.model.Approver
import io.swit.base.database.model.CCApproval
import io.swit.base.database.model.ConvertApprovalToTask
import io.swit.base.database.model.ConvertTaskResult
import io.swit.base.database.model.CreateApproval
import io.swit.base.database.model.CreateApprovalShare
import io.swit.base.database.model.CreateApprovalStepApprover
import io.swit.base.database.model.IdNamePair
import io.swit.base.database.model.InstalledApp
import io.swit.base.database.model.InvalidCheckApprover
import io.swit.base.database.model.RecipientsApproval
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.Section
import io.swit.base.database.model.SimpleAccountUser
import io.swit.base.database.model.StepApprover
import io.swit.base.database.model.SubstituteInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import com.google.gson.JsonElement

class ApprovalViewModel(private val approvalRepo: ApprovalRepo) :
    LocalRemoteLiveData<Approval, String>() {

    /**
     * A MutableSharedFlow built with default arguments has no replay, so a collector receives only
     * values emitted after it starts collecting.
     */
    override var errorHandlerLiveData: SharedFlow<ResultState<Any>> = MutableSharedFlow()
    /**
     * Handed to requestApprovalInfo in loadRemote, so remote failures for the loaded approval are
     * delivered here rather than through liveData.
     */
    val remoteError: MutableLiveData<ResultState<Any>> = MutableLiveData()
    /**
     * Each element is itself a list for one step, holding its Section and, when expanded, its
     * condition pair, its approvers and possibly an add-row step number.
     */
    val approverStepListLiveData = MutableLiveData<List<Any>>()

    /**
     *   createApprover
     */
    val expandedStepList = ArrayList<Int>()

    /**
     * Declared var because removeCreateLevel and moveCreateLevel replace it with a new list, so
     * code that kept the old reference will not see later changes.
     */
    var createApprovers = mutableListOf<CreateApprovalStepApprover>()
    val createRecipient = MutableLiveData<List<String>>()
    val createCC = MutableLiveData<List<String>>()

    /**
     * Allows at most five steps. Each new step gets the next number with condition 1 and an empty
     * approver list.
     */
    fun addCreateLevel() {
        if (createApprovers.size < 5) {
            createApprovers.add(
                CreateApprovalStepApprover(
                    mutableListOf(),
                    createApprovers.size + 1,
                    1
                )
            )
            // After the add, size equals the new step's number, so with two steps this opens step
            // 3. Passing true keeps the step open even if that number was already expanded.
            toggleCreateApproverStepSection(createApprovers.size, true)
        }
    }

    fun removeCreateLevel(step: Int) {
        createApprovers.removeIf {
            it.step == step
        }

        // Rebuilds every entry with a copied id list and renumbers the steps 1..n. For example,
        // removing step 2 of [1, 2, 3] leaves steps numbered 1 and 2.
        createApprovers = createApprovers.mapIndexed { index, approver ->

            CreateApprovalStepApprover(
                approver.approverId?.toMutableList(),
                index + 1,
                approver.stepCondition
            )
        }.toMutableList()

        // expandedStepList still holds the old numbers, so an expanded number now marks whichever
        // step was renumbered into it.
        toggleCreateApproverStepSection()
    }

    /**
     * from and to are zero-based list positions, not step numbers. They must also be below the
     * list size, or removeAt and add throw.
     */
    fun moveCreateLevel(from: Int, to: Int) {
        if (from >= 0 && to >= 0) {
            val fromApprover = createApprovers[from]
            createApprovers.removeAt(from)
            createApprovers.add(to, fromApprover)

            // The step numbers are written onto the existing objects in place, so that they match
            // the new order.
            createApprovers.forEachIndexed { index, stepApprover ->
                stepApprover.step = index + 1
            }

            createApprovers = createApprovers.toMutableList()

            toggleCreateApproverStepSection()
        }
    }

    /**
     * If no step matches, nothing changes, but the list is still rebuilt and published.
     */
    fun changeCreateApproverCondition(step: Int?, status: Int?) {
        val target = createApprovers.find {
            it.step == step
        }

        target?.stepCondition = status

        toggleCreateApproverStepSection()
    }

    fun setCreateApprover(step: Int, userIds: List<String>) {
        val target = createApprovers.find {
            it.step == step
        }

        // Stores a copy, so later changes to the caller's list do not reach the step.
        target?.approverId = userIds.toMutableList()

        toggleCreateApproverStepSection()
    }

    fun removeCreateApprover(step: Int?, userId: String?) {
        val target = createApprovers.find {
            it.step == step
        }

        // remove drops only the first matching id. Nothing happens if the step or its id list is
        // missing.
        target?.approverId?.remove(userId)

        toggleCreateApproverStepSection()
    }

    /**
     * If the step is present it is collapsed unless isOpen is true, and if it is absent it is
     * added whatever isOpen says. So isOpen can only force a step open, never closed.
     */
    fun toggleApproverStepSection(step: Int, isOpen: Boolean = false) {

        if (expandedStepList.contains(step)) {
            if (!isOpen)
                expandedStepList.remove(step)
        } else {
            expandedStepList.add(step)
        }

        // Publishes only when the base liveData currently holds a success carrying an Approval. In
        // any other state the expansion set still changes, but nothing is emitted.
        val target = (liveData.value as? ResultState.OnSuccess<*>)?.response as Approval?
        target?.let { approval ->

            val newApprovers = approval.stepApprovers
            newApprovers?.let {

                approverStepListLiveData.value = getApproverStepList(it)
            }
        }
    }

    /**
     * With the default step of -1, which no list position produces, each call only flips a stored
     * -1 entry and then republishes the list.
     */
    fun toggleCreateApproverStepSection(step: Int = -1, isOpen: Boolean = false) {

        if (expandedStepList.contains(step)) {
            if (!isOpen)
                expandedStepList.remove(step)
        } else {
            expandedStepList.add(step)
        }
        // Turns the draft steps into StepApprover objects with a null step status, which
        // getApproverStepList shows as 4.
        val tempStepApprovers = createApprovers.map {
            StepApprover(
                it.approverId?.map { id -> Approver(null, null, id, it.step, null, null, null) },
                it.step,
                null,
                it.stepCondition
            )
        }

        approverStepListLiveData.value = getApproverStepList(tempStepApprovers, true)
    }

    // Builds one item list per step: a header section and, for expanded steps,
    // the step condition and the sorted approvers.
    private fun getApproverStepList(approverList: List<StepApprover>, isCreate: Boolean = false): List<Any> {
        // Once a step has status 3, prevStep stays 3, and every later section is shown with status
        // 4. For example, statuses [2, 3, 1] give sections 2, 3, 4, and a null status also gives
        // 4.
        var prevStep = 0
        val result = mutableListOf<Any>()
        approverList.forEachIndexed { index, stepApprover ->
            val step = index + 1
            val temp = mutableListOf<Any>()
            temp.add(
                if (prevStep == 3)
                    Section(
                        expandedStepList.contains(step),
                        step,
                        4
                    )
                else {
                    Section(
                        expandedStepList.contains(step),
                        step,
                        stepApprover.stepStatus ?: 4
                    )
                }
            )
            prevStep = if (prevStep == 3) 3 else stepApprover.stepStatus ?: 4

            if (expandedStepList.contains(step)) {
                // stepCondition is turned into a string, so a null condition becomes the text
                // "null".
                temp.add(stepApprover.stepCondition.toString() to step)
                // false sorts before true, so approvers with status 2 or 3 come first. Ties are
                // then ordered by actionDate ascending, and compareBy places null dates before any
                // others.
                val sortedApproverList = (stepApprover.approvers?.sortedWith(
                    compareBy(
                        { !listOf(2, 3).contains(it.approverStatus) },
                        { it.actionDate })
                ) ?: emptyList())

                // passType marks each approver's position (one, first, center, last) within only
                // the approvers whose status is not 1, 2 or 3. For example, with statuses [2, 0,
                // 0] the two status-0 approvers get first and last.
                val simpleList = sortedApproverList.filter {
                    it.approverStatus !in listOf(1, 2, 3)
                }

                simpleList.forEachIndexed { idx, sapprover ->
                    sapprover.passType = when {
                        idx == 0 && idx + 1 == simpleList.size -> {
                            "one"
                        }
                        idx == 0 -> {
                            "first"
                        }
                        idx + 1 != simpleList.size -> {
                            "center"
                        }
                        else -> "last"
                    }
                }

                // index marks the same kind of position, but counted over all sorted approvers.
                sortedApproverList.forEachIndexed { idx, approver ->
                    approver.index = when {
                        idx == 0 && idx + 1 == sortedApproverList.size -> {
                            "one"
                        }
                        idx == 0 -> {
                            "first"
                        }
                        idx + 1 == sortedApproverList.size -> {
                            "last"
                        }
                        else -> "center"
                    }
                    // Approvers not in the filtered subset get an empty passType, unless they
                    // already carry one.
                    if (approver.passType == null) {
                        approver.passType = ""
                    }

                    // approverUserId must be non-null here, or the !! throws while the list is
                    // being built.
                    approver.approverUser =
                        SimpleAccountUser.toUser(
                            AccountUserViewModel.findUser(
                                approver.approverUserId!!
                            )
                        )
                }

                temp.addAll(sortedApproverList)
                // While creating, a step with fewer than 30 approvers gets its step number
                // appended as an extra item.
                if (isCreate && sortedApproverList.size < 30) {
                    temp.add(step)
                }
            }

            // Adds the step's own list as a single element, so the result is nested per step
            // rather than flat.
            result.add(temp)
        }
        return result
    }

    var approvalTemplateKeywordLiveData = MutableLiveData<String>()
    /**
     * switchMap drops the previous source on each new keyword and emits a fresh paged list. The 5
     * passed to toLiveData is the page size.
     */
    val approvalTemplateListLiveData: LiveData<PagedList<ApprovalTemplate>> =
        Transformations.switchMap(approvalTemplateKeywordLiveData) { keyword ->
            liveData {
                val paginationLiveData =
                    approvalRepo.getApprovalTemplateList(keyword).toLiveData(5)
                emitSource(paginationLiveData)
            }
        }

    override suspend fun loadLocal(obj: String): LiveData<ResultState<Approval>> {
        if (obj == null)
            return MutableLiveData(ResultState.onLoading())

        // A null row from the repository maps to loading rather than to an error, so the state
        // stays loading until the approval is stored.
        return approvalRepo.getApprovalInfo(obj).map {
            if (it != null)
                ResultState.onSuccess(it)
            else
                ResultState.onLoading()
        }
    }

    /**
     * The approval argument is not used. The fetched data is expected to arrive through the local
     * source read in loadLocal.
     */
    override fun loadRemote(obj: String, approval: Approval?) {
        viewModelScope.launch(Dispatchers.IO) {
            approvalRepo.requestApprovalInfo(obj, remoteError)
        }
    }

    /**
     * Written both by updateUnreadLiveData, with setValue on the calling thread, and by
     * requestApprovalUnread, with postValue from IO.
     */
    private val _approvalUnreadLiveData = MutableLiveData<ApprovalUnreadResponse>()
    val approvalUnreadLiveData: LiveData<ApprovalUnreadResponse>
        get() = _approvalUnreadLiveData


    private val _substituteInfoLiveData = MutableLiveData<SubstituteInfo>()
    val substituteInfoLiveData: LiveData<SubstituteInfo>
        get() = _substituteInfoLiveData

    /**
     * Filled in by requestCompanyInstalledAppList and null until that request succeeds. As a plain
     * field, it notifies no one when it changes.
     */
    var driveApp: InstalledApp? = null

    /*  Function  */

    fun getApprovalByID(id: String): LiveData<Approval?> {
        return approvalRepo.getApprovalInfo(id)
    }

    fun getAllTemplateIdNameList(): LiveData<List<IdNamePair>> {
        return approvalRepo.getAllTemplateIdNameList()
    }

    fun updateUnreadLiveData(unreadData: ApprovalUnreadResponse) {
        _approvalUnreadLiveData.value = unreadData
    }

    /*  API Request  */
    fun addBookmarkByApprovalId(approvalId: String) {
        approvalRepo.addApprovalBookmark(approvalId)
    }

    fun deleteBookmarkByApprovalId(approvalId: String) {
        approvalRepo.deleteApprovalBookmark(approvalId)
    }

    fun recallByApprovalId(approvalId: String, callback: () -> Unit) {
        approvalRepo.recallApproval(approvalId, callback)
    }

    fun requestApprovalUnread(callback: (ResultState<ApprovalUnreadResponse>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            approvalRepo.getApprovalUnread {
                if (it is ResultState.OnSuccess) {
                    // A success with a null response throws at the !!. postValue is used because
                    // this runs off the main thread.
                    _approvalUnreadLiveData.postValue(it.response!!)
                }
                // The callback receives every result, success or not.
                callback.invoke(it)
            }
        }
    }

    fun requestApprovalTemplateList() {
        viewModelScope.launch(Dispatchers.IO) {
            approvalRepo.requestApprovalTemplateList()
        }
    }

    fun requestApprovalShare(
        approval: CreateApprovalShare,
        callback: (ResultState<JsonElement>) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            approvalRepo.requestApprovalShare(approval, callback)
        }
    }

    fun requestSubstituteAdd(userId: String, callback: ((String) -> Unit)? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            approvalRepo.requestSubstituteOnAdd(userId) {
                callback?.invoke(it)
            }
        }
    }

    fun requestSubstituteOnOff(isOn: Boolean, callback: ((Boolean) -> Unit)? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            approvalRepo.requestSubstituteOnOff(isOn) {
                callback?.invoke(it)
            }
        }
    }

    fun requestSubstituteInfo(callback: ((SubstituteInfo) -> Unit)? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            approvalRepo.requestSubstituteInfo {
                // The callback runs before the LiveData post, so its receiver sees the new info
                // before observers do.
                callback?.invoke(it)
                _substituteInfoLiveData.postValue(it)
            }
        }
    }

    fun requestSubstituteDelete(userId: String, callback: ((ResultState<String>) -> Unit)? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            approvalRepo.requestSubstituteDelete(userId) {
                callback?.invoke(it)
            }
        }
    }

    fun removeLocalApproval(approvalId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            approvalRepo.deleteLocalApproval(approvalId)
        }
    }

    fun requestTemplateInfo(templateId: String, callback: (ResultState<Approval>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            approvalRepo.requestTemplateInfo(templateId, callback)
        }
    }

    fun requestDeleteApproval(approvalId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            approvalRepo.requestDeleteApproval(approvalId)
        }
    }

    fun addCCApproval(approval: CCApproval, callback: ((ResultState<CCApproval>) -> Unit)) {
        viewModelScope.launch(Dispatchers.IO) {
            approvalRepo.addCCAproval(approval, callback)
        }
    }

    fun addRecipientsApproval(
        approval: RecipientsApproval,
        callback: ((ResultState<RecipientsApproval>) -> Unit)
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            approvalRepo.addRecipientsApproval(approval, callback)
        }
    }

    // A success arrives on the request's IO job; the callers' callbacks update the screen, on the main thread.
    fun approveApproval(approvalId: String, callback: (ResultState<Unit>) -> Unit) {
        approvalRepo.approveApproval(approvalId) { viewModelScope.launch(Dispatchers.Main) { callback(it) } }
    }

    fun convertApprovalToTask(
        approval: ConvertApprovalToTask,
        callback: ((ResultState<ConvertTaskResult>) -> Unit)
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            approvalRepo.convertApprovalToTask(approval, callback)
        }
    }

    fun getReferrerTeamList(ids: List<String>, callback: ((List<Pair<String, String>>) -> Unit)) {
        // The ids are sent as one comma-separated string. If the response has no objects, the
        // callback is never invoked.
        approvalRepo.getReferrerTeamLIst(ids.joinToString(",")) {
            it.objects?.let { objects ->
                callback.invoke(objects.flatMap { it.values ?: mutableListOf() }
                        .map { (it.teamId ?: "") to it.teamName!! })
            }
        }
    }

    fun rejectApproval(approvalId: String, callback: (ResultState<Unit>) -> Unit) {
        // Runs the request directly instead of launching on IO, and moves only the callback onto
        // the main thread.
        approvalRepo.rejectApproval(approvalId) { viewModelScope.launch(Dispatchers.Main) { callback(it) } }
    }

    fun requestCheckApprovalInvalid(
        approvers: List<CreateApprovalStepApprover>,
        referrerTeams: List<String>,
        referrers: List<String>,
        submissionTeam: String,
        myTeams: List<String>,
        callback: (ResultState<InvalidCheckApprover>) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            approvalRepo.requestCheckApprovalInvalid(
                approvers,
                referrerTeams,
                referrers,
                submissionTeam,
                myTeams,
                callback
            )
        }
    }

    fun requestCompanyInstalledAppList() {
        viewModelScope.launch(Dispatchers.IO) {
            approvalRepo.requestCompanyInstalledAppList {
                if (it is ResultState.OnSuccess) {
                    it.response?.let {
                        // Keeps the first installed app whose appID is googledrive, and null if
                        // there is none. Failed results leave driveApp unchanged.
                        driveApp = it.installedApps.firstOrNull { it.appID == "googledrive" }
                    }
                }
            }
        }
    }

    fun requestDrivePermission(
        appInstallID: String,
        assetID: String,
        callback: (ResultState<Any>) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            approvalRepo.requestDrivePermission(appInstallID, assetID, callback)
        }
    }

    fun requestDraftApproval(
        approval: CreateApproval,
        callback: (ResultState<String>) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Overwrites the caller's approval.assets with the ids from assetList, so the object
            // passed in is changed before it is sent.
            approval.assets = approval.assetList.map { it.assetID }.toMutableList()
            // The request is first converted into its draft form, and the result is delivered on
            // the main thread.
            approvalRepo.requestDraftApproval(CreateApproval.toCreateDraftApproval(approval)) { viewModelScope.launch(Dispatchers.Main) { callback(it) } }
        }
    }

    fun requestApproval(approval: CreateApproval, callback: (ResultState<CreateApproval>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            approval.assets = approval.assetList.map { it.assetID }.toMutableList()
            // Sends the approval object itself, unconverted, and hops only the callback onto the
            // main thread.
            approvalRepo.requestApproval(approval) { viewModelScope.launch(Dispatchers.Main) { callback(it) } }
        }
    }
}
