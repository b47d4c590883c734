/*
 * Keeps a live, grouped list of a workspace's projects: one UserProject per folder with that
 * folder's projects, then a last UserProject with a null folder for projects that have no folder.
 * Three sources feed one MediatorLiveData: projects, folders and the sort settings. Each handler
 * stores its source's latest value in a shared local variable. When that value has changed, the
 * handler rebuilds the whole result from the three stored values. It drops quit projects, orders
 * folders and projects by the id lists in the sort entity, buckets projects by folderID, marks
 * isTop and assembles the groups.
 */
package io.swit.base.database.model

import androidx.lifecycle.MediatorLiveData

suspend fun ProjectRepo.getProjects2(
    wsID: String,
): MediatorLiveData<List<UserProject>> {
    // Each DAO call gives a LiveData source for the workspace; the mediator below listens to all
    // three of them.
    val projects = getSwitAppDataBase().projectDao().getProjectsByWsID(wsID)
    val projectFolders = getSwitAppDataBase().projectFolderDao().getAllFldByWsID(wsID)
    val prjSort = getSwitAppDataBase().projectSortDao().getPrjSortByWsID(wsID)

    val mediator = MediatorLiveData<List<UserProject>>()

    // These hold the latest value from each source and are shared by all three handlers; each
    // stays null until its source first delivers.
    var projectList: List<Project>? = null
    var folderList: List<ProjectFolder>? = null
    var prjSortEntity: ProjectSort? = null

    mediator.addSource(projects) {
        // The stored list is replaced before the change check, so the other handlers rebuild from
        // it even when this handler skips the rebuild.
        val old = projectList
        projectList = it
        // The rebuild runs only when the delivered value differs by !=; an equal re-delivery
        // leaves the last emitted result as is.
        if (old != it) {
            var r: List<Project> = it.filter {
                // Only projects the user has not quit are grouped or shown in root.
                it.isQuitByMe == false
            }
            // syncUrl runs on every delivered project, quit ones included, and only in this
            // handler.
            it.forEach {
                it.syncUrl()
            }

            // No folders are emitted until the folder source has delivered a value.
            val fsl = folderList?.toMutableList()

            // Each folder sorts by the position of its prjFldID in the decoded list. With [7, 3],
            // folders 3, 7, 9 become 9, 7, 3, because an unlisted id gets -1 and goes first.
            prjSortEntity?.takeIf {
                !it.prjFldSort.isNullOrEmpty()
            }?.let {
                // If decoding throws, the error is only logged and the folder order stays as
                // delivered.
                try {
                    val d: List<Long> = ArrayList(it.prjFldSort.fromJson<List<Long>>())
                    fsl?.sortBy {
                        d.indexOf(it.prjFldID)
                    }
                } catch (e: Exception) {
                    ZLog.e("ld", "ProjectRepo.getProjects2 prjFldSort is not valid", e)
                }
            }

            // Projects are ordered the same way, but by prjID as a string against a list of
            // strings; on failure r keeps its filtered order.
            prjSortEntity?.takeIf {
                !it.prjSort.isNullOrEmpty()
            }?.let {
                try {
                    val od: List<String> = ArrayList(it.prjSort.fromJson<List<String>>())
                    r = r.sortedBy {
                        od.indexOf(it.prjID.toString())
                    }.toMutableList()
                } catch (e: Exception) {
                    ZLog.e("ld", "ProjectRepo.getProjects2 prjSort is not valid", e)
                }
            }

            // Kept projects are bucketed by folderID; a project with a null folderID gets no
            // bucket.
            val map = hashMapOf<Long, MutableList<Project>>()
            r.forEach {
                it.folderID?.let { id ->
                    map[id]?.run {
                        add(it)
                    } ?: run {
                        map[id] = mutableListOf(it)
                    }
                }
                // isTop is recomputed on each rebuild: a topOrder of 2 gives true, and 0 or less
                // gives false.
                it.isTop = it.topOrder > 0
            }

            val userProjects: MutableList<UserProject> = mutableListOf()

            val collectRoot: (List<Project>?) -> List<Project> = {
                it?.filter {
                    // A project belongs in root when no kept project shares its folder id.
                    !map.containsKey(it.folderID)
                } ?: listOf()
            }

            // Groups follow the current folder order; a folder with no kept project gets an empty
            // list.
            fsl?.forEach {
                userProjects.add(UserProject(it, map[it.prjFldID] ?: listOf()))
            }

            // Every non-null folderID of r is a key in map, so root holds just the projects whose
            // folderID is null; this group always comes last.
            val root = collectRoot(r)
            userProjects.add(UserProject(null, root))

            // Nothing is emitted while the mediator has no active observers, though the stored
            // values above are already updated.
            if (mediator.hasActiveObservers()) {
                mediator.overlyValue = userProjects
            }
        }
    }

    mediator.addSource(projectFolders) {
        val old = folderList
        folderList = it
        if (old != it) {
            // Unlike the projects handler, this one emits nothing until projects have arrived.
            var r: List<Project> = projectList?.filter {
                it.isQuitByMe == false
            } ?: return@addSource

            // Here it is the newly delivered folder list, so folders are always present in this
            // rebuild.
            val fsl = it.toMutableList()

            // The remaining steps repeat the projects handler, without syncUrl.
            prjSortEntity?.takeIf {
                !it.prjFldSort.isNullOrEmpty()
            }?.let {
                try {
                    val d: List<Long> = ArrayList(it.prjFldSort.fromJson<List<Long>>())
                    fsl.sortBy {
                        d.indexOf(it.prjFldID)
                    }
                } catch (e: Exception) {
                    ZLog.e("ld", "ProjectRepo.getProjects2 prjFldSort is not valid", e)
                }
            }

            prjSortEntity?.takeIf {
                !it.prjSort.isNullOrEmpty()
            }?.let {
                try {
                    val od: List<String> = ArrayList(it.prjSort.fromJson<List<String>>())
                    r = r.sortedBy {
                        od.indexOf(it.prjID.toString())
                    }.toMutableList()

                } catch (e: Exception) {
                    ZLog.e("ld", "ProjectRepo.getProjects2 prjSort is not valid", e)
                }
            }

            val map = hashMapOf<Long, MutableList<Project>>()
            r.forEach {
                it.folderID?.let { id ->
                    map[id]?.run {
                        add(it)
                    } ?: run {
                        map[id] = mutableListOf(it)
                    }
                }
                it.isTop = it.topOrder > 0
            }

            val userProjects: MutableList<UserProject> = mutableListOf()

            val collectRoot: (List<Project>?) -> List<Project> = {
                it?.filter {
                    !map.containsKey(it.folderID)
                } ?: listOf()
            }

            fsl.forEach {
                userProjects.add(UserProject(it, map[it.prjFldID] ?: listOf()))
            }

            val root = collectRoot(r)
            userProjects.add(UserProject(null, root))

            if (mediator.hasActiveObservers()) {
                mediator.overlyValue = userProjects
            }
        }
    }

    mediator.addSource(prjSort) {
        val old = prjSortEntity
        prjSortEntity = it
        if (old != it) {
            // This handler also returns until projects have arrived; folders may still be absent.
            var r: List<Project> = projectList?.filter {
                it.isQuitByMe == false
            } ?: return@addSource
            val fsl = folderList?.toMutableList()

            // The newly delivered entity is used directly, and it equals the stored value set just
            // above.
            it.takeIf { p ->
                !p.prjFldSort.isNullOrEmpty()
            }?.let {
                try {
                    val d: List<Long> = ArrayList(it.prjFldSort.fromJson<List<Long>>())
                    fsl?.sortBy {
                        d.indexOf(it.prjFldID)
                    }
                } catch (e: Exception) {
                    ZLog.e("ld", "ProjectRepo.getProjects2 prjFldSort is not valid", e)
                }
            }

            it.takeIf { p ->
                !p.prjSort.isNullOrEmpty()
            }?.let {
                try {
                    val od: List<String> = ArrayList(it.prjSort.fromJson<List<String>>())
                    r = r.sortedBy {
                        od.indexOf(it.prjID.toString())
                    }.toMutableList()
                } catch (e: Exception) {
                    ZLog.e("ld", "ProjectRepo.getProjects2 prjSort is not valid", e)
                }
            }

            // Bucketing, isTop and grouping match the other two handlers.
            val map = hashMapOf<Long, MutableList<Project>>()
            r.forEach {
                it.folderID?.let { id ->
                    map[id]?.run {
                        add(it)
                    } ?: run {
                        map[id] = mutableListOf(it)
                    }
                }
                it.isTop = it.topOrder > 0
            }

            val userProjects: MutableList<UserProject> = mutableListOf()

            val collectRoot: (List<Project>?) -> List<Project> = {
                it?.filter {
                    !map.containsKey(it.folderID)
                } ?: listOf()
            }

            fsl?.forEach {
                userProjects.add(UserProject(it, map[it.prjFldID] ?: listOf()))
            }

            val root = collectRoot(r)
            userProjects.add(UserProject(null, root))

            if (mediator.hasActiveObservers()) {
                mediator.overlyValue = userProjects
            }
        }
    }

    return mediator
}
