package io.swit.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.di.LocalRemoteLiveData
import io.swit.R
import io.swit.SwitApplication
import io.swit.base.database.model.Project
import io.swit.base.database.model.ProjectRepo
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.SwitBaseResult
import io.swit.base.database.model.TagOrProject
import io.swit.base.database.model.UserProject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * The projects the user has joined in the current team, as the home tab's project list shows them
 * (my tasks, unreads, favorites, folders and projects), the project pickers' search, and the join
 * actions of the project screens.
 */
class JoinedProjectViewModel(
    private val projectRepo: ProjectRepo,
    private val ioDispatcher: CoroutineDispatcher,
    private val singleDispatcher: CoroutineDispatcher
) : LocalRemoteLiveData<List<UserProject>, JoinedProjectData>() {

    override var errorHandlerLiveData: SharedFlow<ResultState<Any>> = projectRepo.errorHandlerLiveData.asSharedFlow()

    val loadingLiveData: MutableLiveData<Boolean> = projectRepo.isNowLoadingFlag

    /** The result of the last remote sync of the joined projects. */
    val remoteObserver = MutableLiveData<ResultState<Boolean>>()

    override suspend fun loadLocal(item: JoinedProjectData): LiveData<ResultState<List<UserProject>>> =
        projectRepo.getProjects(item.viewFlowEntity.wsID).map { ResultState.onSuccess(it) }

    override fun loadRemote(item: JoinedProjectData, data: List<UserProject>?) {
        viewModelScope.launch(ioDispatcher) {
            projectRepo.getRemoteData(item.viewFlowEntity.wsID, dispatcher = ioDispatcher) {
                remoteObserver.postValue(it)
            }
        }
    }

    /** The query of the project pickers; each new value rebuilds [searchProjectsLiveData]. */
    val searchProjects = MutableLiveData<SelectProjectData>()

    /**
     * The team's projects other than [SelectProjectData.prjID] that match the search, under a
     * public and a private header; a closed header keeps its row but not its projects. With
     * isMyTask the personal "mytask" entry comes first.
     */
    val searchProjectsLiveData: LiveData<List<TagOrProject>> = searchProjects.switchMap { query ->
        liveData(viewModelScope.coroutineContext + ioDispatcher) {
            val projects = projectRepo.getLocalExceptProjects(query.wsID, query.prjID, query.search)
                .filterNot { it.isArchive }
                .map { TagOrProject(it) }
            val list = arrayListOf<TagOrProject>()
            if (query.isMyTask) {
                list.add(TagOrProject("CATEGORY_MY_TASK", 2))
                list.add(TagOrProject(Project(
                    prjID = "mytask",
                    prjName = SwitApplication.context.getString(R.string.all_personal)
                )))
            }
            val publicProjects = projects.filterNot { it.project?.prjAcc == "pri" }
            if (publicProjects.isNotEmpty()) {
                list.add(TagOrProject("CATEGORY_PUBLIC", 2).apply { isOpen = query.isPubOpen })
                if (query.isPubOpen) list.addAll(publicProjects)
            }
            val privateProjects = projects.filter { it.project?.prjAcc == "pri" }
            if (privateProjects.isNotEmpty()) {
                list.add(TagOrProject("CATEGORY_PRIVATE", 2).apply { isOpen = query.isPriOpen })
                if (query.isPriOpen) list.addAll(privateProjects)
            }
            emit(list)
        }
    }

    /** Opens or closes a section of the list ("id_project", "id_unreads", "id_favorite") of team [wsID]. */
    fun updateCategoryInfo(wsID: String, id: String) {
        viewModelScope.launch(singleDispatcher) {
            val sort = projectRepo.getProjectSortInfo(wsID)
            val info = sort.categoryInfo ?: io.swit.base.database.model.ProjectCategoryFoldInfo()
            when (id) {
                "id_project" -> info.isProjectFold = !info.isProjectFold
                "id_unreads" -> info.isUnreadFold = !info.isUnreadFold
                "id_favorite" -> info.isFavoriteFold = !info.isFavoriteFold
            }
            sort.categoryInfo = info
            projectRepo.projectSortInfoUpdate(sort)
        }
    }

    /** Stores the open state of folder [fldID]; the list reloads from the database. */
    fun updateFolderState(fldID: String, needOpen: Boolean) {
        viewModelScope.launch(singleDispatcher) { projectRepo.updateForFold(fldID, needOpen) }
    }

    suspend fun getProject(prjID: String, type: Int = 3): Project? = projectRepo.getLocalProject(prjID, type)

    suspend fun getProject(wsID: String, prjID: String): Project? = projectRepo.getLocalProject(wsID, prjID)

    suspend fun insertProject(data: Project, callback: suspend () -> Unit) = projectRepo.insertProject(data, callback)

    fun getIsJoinProject(wsID: String, prjID: String, callback: (ResultState<Any>) -> Unit) {
        viewModelScope.launch(ioDispatcher) { projectRepo.getIsJoinProject(wsID, prjID, callback) }
    }

    fun joinProject(wsDomain: String, prjID: String, callback: (ResultState<Any>) -> Unit) {
        viewModelScope.launch(ioDispatcher) { projectRepo.joinProject(wsDomain, prjID, callback) }
    }

    fun browseProjects(wsID: String, joinType: String, canceledYn: Boolean, callback: (ResultState<List<Project>>) -> Unit) =
        projectRepo.browseProjects(wsID, joinType, canceledYn, callback)

    fun requestProjects(wsID: String) = projectRepo.requestProjects(wsID)

    fun deleteProject(prjID: String) {
        viewModelScope.launch(singleDispatcher) { projectRepo.deleteProject(prjID) }
    }

    /** Sets the project's unread count to the one the server sent. */
    fun updateUnreadCount(result: SwitBaseResult<Project>) {
        val project = result.data ?: return
        viewModelScope.launch(singleDispatcher) {
            projectRepo.updateUnreadCount(project.wsID, project.prjID, project.unread ?: 0)
        }
    }

    /** Counts one more unread notification on the project. */
    fun updateUnreadCountAdd(result: SwitBaseResult<Project>) {
        val project = result.data ?: return
        viewModelScope.launch(singleDispatcher) {
            val unread = projectRepo.getLocalProject(project.wsID, project.prjID)?.unread ?: 0
            projectRepo.updateUnreadCount(project.wsID, project.prjID, unread + 1)
        }
    }

    fun changeLocalProjectManage(prjID: String, mgrUserID: String) {
        viewModelScope.launch(singleDispatcher) { projectRepo.changeLocalProjectManage(prjID, mgrUserID) }
    }
}
