/*
 * Backs a company team tree and member directory screen: it loads teams and members through the
 * repository, shapes them for display and filters and sorts the members in memory. Team rows go
 * from getTeamList through the repository callback to teamTriggerLiveData, then processSubTeam,
 * then teamLiveData. Members go from getUserAll into memberFilterList and then through
 * filterTeamMember into memberListLiveData. Filter and sort choices live in the filter and sort
 * LiveData fields, which setSelectFilterList and postMemberSortResult fill through postValue.
 * filterTeamMember reads only their current values, so a choice counts once its posted value has
 * been applied.
 */
package io.swit.viewmodels
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import org.apache.commons.lang3.StringUtils

import app.di.PagedListViewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import androidx.paging.toLiveData

import app.utils.compareUsersByName
import app.utils.toPagedList
import app.utils.userNameComparator

import io.swit.R
import io.swit.SwitApplication
import io.swit.base.database.model.MemberFilterListItem
import io.swit.base.database.model.MemberSortResultData
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.Team
import io.swit.base.database.model.TeamFilterResultData
import io.swit.base.database.model.TeamInCompany
import io.swit.base.database.model.TeamInCompanyRepo
import io.swit.base.database.model.User

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class TeamInCompanyViewModel(private val repo: TeamInCompanyRepo) :
    PagedListViewModel<Team, TeamData>() {

    // team data
    val teamInCompany: (teamID: String, isLocal: Boolean) -> LiveData<TeamInCompany?> =
        { teamID: String, isLocal: Boolean ->
            liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
                // Attaching the stored row as a source first lets observers see local data without
                // waiting on the network request below.
                val data = repo.findTeamByTeamID(teamID)
                emitSource(data)

                // When isLocal is true, no network request is made and only the stored row is
                // emitted.
                if (!isLocal)
                    repo.requestUsersInTeam(teamID)
            }.distinctUntilChanged()
        }

    /**
     * Read-only view of the repository's error stream, shared by every collector.
     */
    override var errorHandlerLiveData: SharedFlow<ResultState<Any>> =
        repo.errorHandlerLiveData.asSharedFlow()


    private val _memberListLiveData = MutableLiveData<PagedList<User>>()
    val memberListLiveData: LiveData<PagedList<User>> get() = _memberListLiveData
    /**
     * Full unfiltered member list from the most recent getUserAll; filterTeamMember always starts
     * from this list, so filter changes need no new request.
     */
    var memberFilterList = listOf<User>()
    var memberCheckList = arrayListOf<String>()

    private val _teamLiveData = MutableLiveData<List<TeamInCompany>>()
    val teamLiveData: LiveData<List<TeamInCompany>> get() = _teamLiveData


    /**
     * Holds the running team search so a newer keyword can cancel it.
     */
    private var teamSearchJob: Job? = null

    var teamTriggerLiveData: (searchKeyword: String, isAll: Boolean) -> Unit = { searchKeyword, isAll ->
        teamSearchJob?.cancel()
        teamSearchJob = viewModelScope.launch(Dispatchers.IO) {
            val teamList = repo.getTeamList(searchKeyword)
            val processList = processSubTeam(teamList, isAll)

            // The job may be cancelled after processing ends, and this check keeps an outdated
            // result from replacing a newer search's list.
            if (isActive) _teamLiveData.postValue(processList)
        }
    }

    /**
     * Current team choice and whether its sub-teams count; getCurrentTeamID reads it.
     */
    var teamFilterResultLiveData = MutableLiveData<TeamFilterResultData?>()
    var filterWorkspaceList = MutableLiveData<ArrayList<MemberFilterListItem>?>()
    var filterJobTitleList = MutableLiveData<ArrayList<MemberFilterListItem>?>()
    var filterLevelList = MutableLiveData<ArrayList<MemberFilterListItem>?>()
    var filterRoleList = MutableLiveData<ArrayList<MemberFilterListItem>?>()
    var filterResultLiveData = MutableLiveData<Boolean>()
    /**
     * Starts with a default MemberSortResultData, so filterTeamMember has a sort before the user
     * picks one.
     */
    val sortResultLiveData =
        MutableLiveData<MemberSortResultData?>(MemberSortResultData())


    private val _jobTitleListLiveData = MutableLiveData<PagedList<MemberFilterListItem>>()
    val jobTitleListLiveData: LiveData<PagedList<MemberFilterListItem>> get() = _jobTitleListLiveData

    private val _levelListLiveData = MutableLiveData<PagedList<MemberFilterListItem>>()
    val levelListLiveData: LiveData<PagedList<MemberFilterListItem>> get() = _levelListLiveData

    private val _roleListLiveData = MutableLiveData<PagedList<MemberFilterListItem>>()
    val roleListLiveData: LiveData<PagedList<MemberFilterListItem>> get() = _roleListLiveData

    /**
     * Fixed role choices whose item IDs filterTeamMember compares with User.wsRole.
     */
    val roleList = listOf(
        MemberFilterListItem(
            "own",
            SwitApplication.applicationContext().getString(R.string.setting_master),
            MemberFilterListItem.ROLE_TYPE
        ),
        MemberFilterListItem(
            "admn",
            SwitApplication.applicationContext().getString(R.string.setting_admin),
            MemberFilterListItem.ROLE_TYPE
        ),
        MemberFilterListItem(
            "mem",
            SwitApplication.applicationContext().getString(R.string.all_member),
            MemberFilterListItem.ROLE_TYPE
        ),
        MemberFilterListItem(
            "guest",
            SwitApplication.applicationContext().getString(R.string.mob_guest),
            MemberFilterListItem.ROLE_TYPE
        )
    )

    private fun processSubTeam(list: List<TeamInCompany>, isAll: Boolean, isIncludeSubTeam: Boolean = true): List<TeamInCompany> {
        // The input is copied, but the TeamInCompany objects are shared, so the flag and subTeams
        // changes below modify the caller's items.
        val resultList = list.toMutableList()

        var totalMemberCount = 0

        // When isAll is false, a synthetic "ALL" row is put first, and it is checked only when no
        // real team is checked.
        if (!isAll)
            resultList.add(0, TeamInCompany(
                teamID = "ALL",
                teamName = SwitApplication.applicationContext()
                    .getString(R.string.all_of_the_members),
                depth = 1,
                isOpen = false,
                isCheck = resultList.none { it.isCheck == true }).apply { isSearch = true })



        resultList.forEach {
            // Links children by parentID over the whole list, which costs n squared comparisons;
            // rows whose parentID matches no teamID stay unlinked.
            val users = resultList.filter { newItem ->
                newItem.parentID == it.teamID
            }

            it.subTeams = users.toMutableList()

            // Rows with no children are marked open and searchable.
            if (it.subTeams.orEmpty().isNullOrEmpty()) {
                it.isOpen = true
                it.isSearch = true
            }


            // Overrides the leaf marking above, so in these modes every row ends up closed and
            // searchable.
            if (isAll || !isIncludeSubTeam) {
                it.isOpen = false
                it.isSearch = true
            }

            // Only depth-1 counts are added, so nested teams are not counted twice; the synthetic
            // row also has depth 1 and its own count is included.
            if (it.depth == 1)
                totalMemberCount += it.memberCnt
        }

        if (!isAll)
            // For example, depth-1 teams with 5 and 3 members plus a depth-2 child with 2 give the
            // "ALL" row 8, counting the synthetic row as 0.
            resultList.firstOrNull()?.memberCnt = totalMemberCount


        // When isAll is false, only top-level rows are returned and deeper teams are reached
        // through subTeams; when isAll is true, the flat list is returned.
        return if (!isAll)
            resultList.filter { it.depth == 1 }
        else
            resultList
    }


    /**
     * Reports whether any job title, level or role filter has a selection; the workspace selection
     * does not count here.
     */
    fun checkFilterPostValue() {
        val isInput =
            filterJobTitleList.value.isNullOrEmpty().not() ||
                    filterLevelList.value.isNullOrEmpty().not() ||
                    filterRoleList.value.isNullOrEmpty().not()

        filterResultLiveData.postValue(isInput)
    }

    // 조직도 필터링 넣기
    fun filterTeamMember(ids: ArrayList<String>): PagedList<User>? {
        // Each criterion below passes when its selection is null or empty, and a member must pass
        // all five.
        val list = memberFilterList
        val currentWorkSpaceList = filterWorkspaceList.value?.map { it.itemID }
        val currentJobTitleList = filterJobTitleList.value?.map { it.itemID }
        val currentLevelList = filterLevelList.value?.map { it.itemID }
        val currentRoleList = filterRoleList.value?.map { it.itemID }
        // With no sort value, sorting falls back to the default type, ascending.
        val currentSort = sortResultLiveData.value?.sortType ?: MemberSortResultData.TYPE_DEFAULT
        val currentSortType = sortResultLiveData.value?.isUpSort ?: true

        // filter participant team
        val filterList = list.filter {
            // Matches when "ALL" is requested or any of the member's teams is among the IDs, so
            // membership in one chosen team is enough.
            val myTeamIds = ids.contains("ALL") || it.team.orEmpty().any { itTeam ->
                ids.contains(
                    itTeam.teamID
                )
            }

            // 워크 스페이스
            val myWorkSpaceList = currentWorkSpaceList.isNullOrEmpty()
                    || currentWorkSpaceList.contains("ALL")
                    || it.joinWsIds.orEmpty().any { itWS -> currentWorkSpaceList.contains(itWS) }

            // A member passes when any of their job titles, primary or not, is selected.
            val myJobTitleList = currentJobTitleList.isNullOrEmpty()
                    || it.jobTitle.orEmpty().any { itJob -> currentJobTitleList.contains(itJob.titleID) }

            // 직급
            val myLevel = currentLevelList.isNullOrEmpty()
                    || currentLevelList.any { itLevel -> itLevel == it.jobLevel?.levelID }

            // 역할
            val myRole = currentRoleList.isNullOrEmpty()
                    || currentRoleList.any { itRole -> itRole == it.wsRole }


            myTeamIds && myWorkSpaceList && myJobTitleList && myLevel && myRole
        }

        // Each sort type builds a new list; filterList stays in the order of memberFilterList.
        val lastResultList = when (currentSort) {
            MemberSortResultData.TYPE_NAME -> {
                // Descending order reverses the ascending result, so members with equal names also
                // swap places.
                if (currentSortType) {
                    filterList.sortedWith(Comparator { user1, user2 ->
                        compareUsersByName(user1, user2)
                    })
                } else {
                    filterList.sortedWith(Comparator { user1, user2 ->
                        compareUsersByName(user1, user2)
                    }).reversed()
                }
            }
            // Sorts by the sortNum of the first primary job title; members without one go last in
            // both directions, through Int.MAX_VALUE when ascending and -1 with the swapped
            // arguments when descending.
            MemberSortResultData.TYPE_JOB_TITLE -> {
                if (currentSortType) {
                    filterList.sortedWith(Comparator { u1, u2 ->
                        compareValues(
                            u1.jobTitle.orEmpty().firstOrNull { it.isPrimary == true }?.sortNum
                                ?: Int.MAX_VALUE,
                            u2.jobTitle.orEmpty().firstOrNull { it.isPrimary == true }?.sortNum
                                ?: Int.MAX_VALUE
                        )
                    })
                } else {
                    filterList.sortedWith(Comparator { u1, u2 ->
                        compareValues(
                            u2.jobTitle.orEmpty().firstOrNull { it.isPrimary == true }?.sortNum
                                ?: -1,
                            u1.jobTitle.orEmpty().firstOrNull { it.isPrimary == true }?.sortNum
                                ?: -1,
                        )
                    })
                }
            }
            // sortedWith is stable, so the second pass makes level the main key and sortNum the
            // tiebreak: (level 1, sortNum 5), (level 1, sortNum 2), (level 0, sortNum 9) ascend as
            // the level-0 member, then sortNum 2, then sortNum 5.
            MemberSortResultData.TYPE_LEVEL -> {
                if (currentSortType) {
                    filterList.sortedWith(Comparator { u1, u2 ->
                        compareValues(
                            u1.jobLevel?.sortNum ?: Int.MAX_VALUE,
                            u2.jobLevel?.sortNum ?: Int.MAX_VALUE
                        )
                    }).sortedWith(Comparator { u1, u2 ->
                        compareValues(
                            u1.jobLevel?.level ?: Int.MAX_VALUE,
                            u2.jobLevel?.level ?: Int.MAX_VALUE
                        )
                    })
                } else {
                    filterList.sortedWith(Comparator { u1, u2 ->
                        compareValues(
                            u2.jobLevel?.sortNum ?: -1,
                            u1.jobLevel?.sortNum ?: -1,
                        )
                    }).sortedWith(Comparator { u1, u2 ->
                        compareValues(
                            u2.jobLevel?.level ?: -1,
                            u1.jobLevel?.level ?: -1,
                        )
                    })
                }
            }
            else -> {
                val myList = arrayListOf<User>()
                // For "ALL", the three stable passes give level as the main key, then sortNum,
                // then name.
                if (ids.contains("ALL")) {
                    if (currentSortType) {
                        myList.addAll(filterList
                            .sortedWith(userNameComparator())
                            .sortedWith(Comparator { u1, u2 ->
                                compareValues(
                                    u1.jobLevel?.sortNum ?: Int.MAX_VALUE,
                                    u2.jobLevel?.sortNum ?: Int.MAX_VALUE
                                )
                            })
                            .sortedWith(Comparator { u1, u2 ->
                                compareValues(
                                    u1.jobLevel?.level ?: Int.MAX_VALUE,
                                    u2.jobLevel?.level ?: Int.MAX_VALUE
                                )
                            }))
                    } else {
                        // The name pass is reversed before the descending passes, so name ties
                        // also run in reverse.
                        myList.addAll(filterList
                            .sortedWith(userNameComparator())
                            .reversed()
                            .sortedWith(Comparator { u1, u2 ->
                                compareValues(
                                    u2.jobLevel?.sortNum ?: -1,
                                    u1.jobLevel?.sortNum ?: -1,
                                )
                            })
                            .sortedWith(Comparator { u1, u2 ->
                                compareValues(
                                    u2.jobLevel?.level ?: -1,
                                    u1.jobLevel?.level ?: -1,
                                )
                            }))
                    }
                } else {
                    // 팀장
                    val teamLeader = filterList.filter {
                        // A member counts as a leader if any of their teams marks them leader, not
                        // only a team in ids.
                        it.team.orEmpty().any { team ->
                            team.isLeader
                        }
                    }

                    // 팀장 id
                    val teamLeaderIds = teamLeader.map { it.userID }


                    // 팀장 제외
                    val teamMember = filterList.filter {
                        (it.jobLevel?.sortNum ?: -1) > -1 && teamLeaderIds.contains(it.userID).not()
                    }

                    // 팀원 id
                    val teamMemberIds = teamMember.map { it.userID }


                    // 팀장, 팀원 제외
                    val teamGuest = filterList.filter {
                        // Guests are whatever remains: non-leaders whose level sortNum is missing
                        // or below zero.
                        teamLeaderIds.contains(it.userID).not() && teamMemberIds.contains(it.userID)
                            .not()
                    }

                    // This writes to the User objects shared with memberFilterList. ids must be
                    // non-empty in this branch, or ids[0] throws.
                    teamLeader.forEach {
                        it.selectedTeamID = ids[0]
                    }

                    // Leaders keep their filterList order and come first in both directions; only
                    // members and guests change with the sort direction.
                    if (currentSortType) {
                        myList.addAll(teamLeader)
                        myList.addAll(teamMember.sortedWith(Comparator { u1, u2 ->
                            compareValues(u1.jobLevel?.sortNum, u2.jobLevel?.sortNum)
                        }))

                        myList.addAll(teamGuest.sortedWith(userNameComparator()))

                    } else {

                        myList.addAll(teamLeader)
                        myList.addAll(teamMember.sortedWith(Comparator { u1, u2 ->
                            compareValues(u2.jobLevel?.sortNum, u1.jobLevel?.sortNum)
                        }))

                        myList.addAll(teamGuest.sortedWith(userNameComparator()).reversed())

                    }
                }
                myList

            }
        }



        // The whole result is passed with its own size as the page size.
        return lastResultList.toPagedList(lastResultList.size)
    }

    /**
     * Without a team choice, this returns ["ALL"]. With sub-teams included, it returns
     * ["Unassigned"] for the team named exactly "Unassigned", or that team's sub-team IDs, or
     * ["ALL"] when team is null. Otherwise it returns only [teamID], or [""] when team is null.
     */
    fun getCurrentTeamID(): ArrayList<String> {

        // 현재 선택 되어 있는 TeamID
        val filterResultLiveData = teamFilterResultLiveData.value
            ?: return arrayListOf("ALL")

        // 현재 선택 되어 있는 TeamID
        return if (filterResultLiveData.isIncludeSubTeam) // subTeam포함
            if (filterResultLiveData.team?.teamName == "Unassigned")
                arrayListOf("Unassigned")
            else
                filterResultLiveData.team?.getSubTeamIds() ?: arrayListOf("ALL")
        else arrayListOf(
            filterResultLiveData.team?.teamID ?: ""
        )

    }

    /**
     * Returns the selected item IDs for the given filter type, and an empty list for an unknown
     * type or no selection.
     */
    fun getFilterIds(viewType: String): List<String> = when (viewType) {
        MemberFilterListItem.TYPE_WORKSPACE -> filterWorkspaceList.value.orEmpty().map { it.itemID }
        MemberFilterListItem.TYPE_JOB_TITLE -> filterJobTitleList.value.orEmpty().map { it.itemID }
        MemberFilterListItem.TYPE_LEVEL -> filterLevelList.value.orEmpty().map { it.itemID }
        MemberFilterListItem.TYPE_ROLE -> filterRoleList.value.orEmpty().map { it.itemID }
        else -> arrayListOf()
    }

    /**
     * Searches only the levels already posted by getLevelList and is empty before then;
     * containsIgnoreCase matches every item when query is empty.
     */
    fun getSearchLocalJobLevelList(query: String): PagedList<MemberFilterListItem>? {
        val jobLevel = getLocalLevelList()
            .filter { StringUtils.containsIgnoreCase(it.name, query) }

        return jobLevel.toPagedList(jobLevel.size)
    }

    /**
     * Searches the cached job titles from getJobTitleList in the same way, without any network
     * call.
     */
    fun getSearchLocalJobTitleList(query: String): PagedList<MemberFilterListItem>? {
        val jobTitle = getLocalJobTitleList()

        val searchResult = jobTitle.filter {
            StringUtils.containsIgnoreCase(it.name, query)
        }

        return searchResult.toPagedList(searchResult.size)
    }

    /**
     * Reads straight from the DAO and returns null when no row has that ID.
     */
    suspend fun getTeamInCompany(teamID: String): TeamInCompany? =
        repo.switAppDataBase.teamInCompanyDao().findByID(teamID)


    /**
     * The large page size loads effectively everything at once; every emitted list is wrapped as
     * success, so this LiveData carries no error state.
     */
    fun searchTeamsWithoutUnassigned(searchKeyword: String): LiveData<ResultState<PagedList<Team>>> =
        repo.searchTeamsWithoutUnassigned(searchKeyword).toLiveData(99999).map {
            ResultState.onSuccess(it)
        }

    /**
     * selectItems follows the order of selectIds; IDs missing from list are dropped and repeated
     * IDs give repeated items.
     */
    fun setSelectFilterList(
        type: String,
        list: List<MemberFilterListItem>,
        selectIds: List<String>
    ) {
        // selectIds로 현재 필터되어있는 데이터 만들기 내부 표기용
        val selectItems = arrayListOf<MemberFilterListItem>()
        selectIds.forEach { id ->
            val selectItem = list.find { id == it.itemID }
            selectItem?.let { selectItems.add(it) }
        }

        // An unknown type posts nothing and leaves every selection unchanged.
        when (type) {
            MemberFilterListItem.TYPE_WORKSPACE -> filterWorkspaceList.postValue(selectItems)
            MemberFilterListItem.TYPE_JOB_TITLE -> filterJobTitleList.postValue(selectItems)
            MemberFilterListItem.TYPE_LEVEL -> filterLevelList.postValue(selectItems)
            MemberFilterListItem.TYPE_ROLE -> filterRoleList.postValue(selectItems)
        }

    }

    /**
     * Local team search for PagedListViewModel, using the keyword only and the same large page
     * size as searchTeamsWithoutUnassigned.
     */
    override suspend fun loadLocal(
        obj: TeamData
    ): LiveData<ResultState<PagedList<Team>>> = repo.loadLocal(obj.searchKeyWord)
        .toLiveData(99999).map {
            ResultState.onSuccess(it)
        }


    /**
     * Refreshes teams for obj.wsID in the background; the team argument is not used.
     */
    override fun loadRemote(
        obj: TeamData,
        team: Team?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.loadRemote(obj.wsID)
        }
    }


    fun getJobTitleList() {
        repo.getJobTitleList {
            // Only success is handled; on any other state the job title list keeps its previous
            // value.
            if (it is ResultState.OnSuccess) {
                // Null IDs and names become empty strings, so items are never null but may share
                // the ID "".
                val resultList = it.response.map { item ->
                    MemberFilterListItem(
                        itemID = item.titleID ?: "",
                        name = item.titleName ?: ""
                    )
                }

                _jobTitleListLiveData.postValue(resultList.toPagedList(it.response.size))
            }
        }
    }

    fun getLevelList() {
        repo.getLevelList {
            if (it is ResultState.OnSuccess) {
                val jobLevelList = arrayListOf<MemberFilterListItem>()
                // Levels are nested inside each response item, and this flattens them in response
                // order; items with a null jobLevel add nothing.
                it.response.forEach { jobTitle ->
                    jobTitle.jobLevel?.forEach { jobLevel ->
                        jobLevelList.add(
                            MemberFilterListItem(
                                itemID = jobLevel.levelID ?: "",
                                name = jobLevel.levelName ?: ""
                            )
                        )
                    }
                }

                _levelListLiveData.postValue(jobLevelList.toPagedList(jobLevelList.size))
            }
        }
    }

    /**
     * Current cached lists, empty until the matching get call has posted.
     */
    fun getLocalJobTitleList() = jobTitleListLiveData.value.orEmpty()
    fun getLocalLevelList() = levelListLiveData.value.orEmpty()

    /**
     * Publishes the fixed roleList as one page.
     */
    fun getPagedRoleList() {
        _roleListLiveData.postValue(roleList.toPagedList(roleList.size))
    }

    /**
     * Once the remote load reports back, this runs an empty-keyword search with isAll false, so
     * the result includes the synthetic "ALL" row.
     */
    fun getTeamList(wsID: String = "") {
        repo.loadRemote(wsID) {
            teamTriggerLiveData("", false)
        }
    }

    /**
     * action runs on the IO dispatcher, so callers must switch to the main thread before touching
     * views.
     */
    fun getTeamsByIds(ids: List<String>, action: (List<Team>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            action.invoke(repo.getTeamsByIds(ids))
        }
    }

    fun getUserAll(teamID: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // "ALL" becomes an empty team ID in the request; any other ID is passed as given.
            repo.requestUserList(if (teamID == "ALL") "" else teamID) {
                val users = arrayListOf<User>()

                it.forEach { accountUser ->
                    users.add(User.toUser(accountUser).apply {
                        this.userType = 1
                        this.wsUserStatus =
                            if (accountUser.activeFlag == 1) "act" else "dct"
                    })
                }

                // Replaces the base list before filtering, so later filter runs use these users.
                memberFilterList = users

                // Filters with only this teamID rather than getCurrentTeamID, so sub-teams are not
                // added here.
                _memberListLiveData.postValue(filterTeamMember(arrayListOf(teamID)))

            }
        }
    }

    /**
     * Posted asynchronously; getCurrentTeamID sees the new choice only after the main thread
     * applies it.
     */
    fun postFilterResultTeam(team: TeamInCompany, isIncludeSubTeam: Boolean) {
        teamFilterResultLiveData.postValue(TeamFilterResultData(team, isIncludeSubTeam))
    }


    /**
     * Also posted asynchronously, so a filterTeamMember run right after this may still use the
     * previous sort.
     */
    fun postMemberSortResult(sortType: Int, isUpSort: Boolean) {
        sortResultLiveData.postValue(
            MemberSortResultData(sortType, isUpSort)
        )
    }


    //region TeamInCompany 요청
    /**
     * TeamInCompany 요청
     * @param wsID
     * @param callback
     */
    fun requestTeamsInCompany(
        wsID: String = "",
        callback: () -> Unit = {}
    ) = repo.requestTeamsInCompany(wsID, callback)

    /**
     * callback runs on the IO dispatcher after the repository update returns.
     */
    fun updateAllTeamCheckFalse(
        callback: () -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.exceptItemCheckAllUpdate()
            callback()
        }
    }

    /**
     * Both flags default to being ignored, so with the defaults no flag is flipped; isIgnoreCheck
     * is also passed on to the repository.
     */
    fun updateTeam(
        isIgnoreOpen: Boolean = true,
        isIgnoreCheck: Boolean = true,
        item: TeamInCompany,
        successCallBack: () -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val teamID = item.teamID

            repo.updateTeamCompany(teamID, { teamInCompany ->

                if(!isIgnoreOpen)
                    // Flips the value taken from item rather than the stored row, treating null as
                    // false, so a stale item can leave the stored flag unchanged.
                    teamInCompany.isOpen = !(item.isOpen ?:false)
                if(!isIgnoreCheck)
                    teamInCompany.isCheck =  !(item.isCheck ?:false)

                teamInCompany

            }, successCallBack, isIgnoreCheck)

        }
    }

}
