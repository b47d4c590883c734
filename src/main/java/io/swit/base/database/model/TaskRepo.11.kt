package io.swit.base.database.model

import androidx.room.withTransaction
import io.swit.base.abstracts.BaseRepo

internal class TaskRepo : BaseRepo<TaskRepo.ApiService>() {
    override val apiService: Class<ApiService> get() = ApiService::class.java

    interface ApiService

    /**
     * Replaces the follower list of the cached task with the given one. If no task is stored under
     * taskID, nothing is written.
     */
    suspend fun updateFollowersInTask(
        taskID: String,
        followers: List<String>
    ) = getSwitAppDataBase().withTransaction {
        // The DAO is fetched inside the transaction, so the read and the update run in one
        // transaction.
        val dao = getSwitAppDataBase().taskDAO()
        dao.getTaskWithTaskIdModel(logID = taskID)?.run {
            this.followers = followers
            dao.update(this)
        }
    }

    /**
     * Applies a socket update of one custom field to the cached task. Only fields whose
     * customFiledID equals data.fieldID change, and the task is written back at the end unless the
     * URL branch returns early.
     */
    suspend fun updateOverviewCustomField(
        data: TaskCustomFieldSocketUpdateBody
    ) = getSwitAppDataBase().withTransaction {
        val dao = getSwitAppDataBase().taskDAO()
        dao.getTaskWithTaskIdModel(logID = data.logID)?.run {
            val listCustomFields = this.customFields.filter {
                it.customFiledID == data.fieldID
            }
            listCustomFields.forEach {
                it.run {
                    when (type) {
                        "STRING", "NUMERIC", "DATE", "PERSON", "CHECKBOX" -> {
                            // For these types the socket elements replace the stored data
                            // entirely. An empty elements list therefore clears the field.
                            this.taskDatas = data.elements.map { element ->
                                element.run {
                                    TaskCustomFieldDataContent(
                                        addedValue = addedValue,
                                        faviconUrl = faviconUrl,
                                        dataID = taskDataID,
                                        customFiledID = fieldID,
                                        customFieldExtensionID = optionID,
                                        taskID = logID,
                                        checked = isChecked,
                                        isTime = isTime,
                                        dataValue = dataValue,
                                        createDate = cretated,
                                        updateDate = mofigied
                                    )
                                }
                            }
                        }
                        "MULTI_SELECT" -> {
                            //sort depend on the ID.
                            val listID = data.elements.map { element ->
                                element.optionID
                            }
                            // Each listed option is moved to index 0 in turn, so the last ID ends
                            // up first. For example, with options [A, B, C] and IDs [C, A], the
                            // order becomes [A, C, B]. IDs with no matching option are skipped.
                            listID.filterNotNull().forEach { id ->
                                this.customFiledOptions.firstOrNull { option ->
                                    option.optionID == id
                                }?.let { customFieldOption ->
                                    this.customFiledOptions = this.customFiledOptions.toMutableList().apply {
                                        // remove() matches by equals and removes the first equal
                                        // entry. The add() runs whether or not anything was
                                        // removed, but customFieldOption was found in the list, so
                                        // the size stays the same.
                                        remove(customFieldOption).let {
                                            add(0, customFieldOption)
                                        }
                                    }
                                }
                            }

                            // The listed options become checked and all the others unchecked. An
                            // empty list clears every option.
                            if (listID.isNotEmpty()) {
                                this.customFiledOptions.filter { option ->
                                    listID.contains(option.optionID)
                                }.forEach { filter ->
                                    filter.taskData.checked = true
                                }
                                this.customFiledOptions.filter { option ->
                                    listID.contains(option.optionID).not()
                                }.forEach { filter ->
                                    filter.taskData.checked = false
                                }

                            } else {
                                this.customFiledOptions.forEach {
                                    it.taskData.checked = false
                                }
                            }
                        }
                        "OPTION" -> {
                            //reset value for task data
                            this.taskDatas = emptyList()

                            //get changed option ID
                            val changingOptIDSocket =
                                data.elements.firstOrNull()?.optionID
                            //1. update option
                            this.customFiledOptions.filter {
                                it.optionID == changingOptIDSocket
                            }.let { listFilter ->
                                listFilter.map { filter ->
                                    filter.taskData.dataValue = data.elements.last().dataValue
                                    filter.taskData.checked = true

                                    // The element at index 1 describes the child option of the
                                    // changed option. Its matching child is checked, and every
                                    // other child of that option is unchecked.
                                    if (data.elements.size > 1) {
                                        data.elements[1].let { newFirst ->
                                            filter.customFiledOptions.filter {
                                                it.optionID == newFirst.optionID
                                            }.let { listNewFirstFilter ->
                                                listNewFirstFilter.map { newFirstFilter ->
                                                    newFirstFilter.taskData.dataValue =
                                                        newFirst.dataValue
                                                    newFirstFilter.taskData.checked = true
                                                }
                                            }

                                            //make rest filter other is uncheck
                                            filter.customFiledOptions.filter {
                                                it.optionID != newFirst.optionID
                                            }.let { restFilter ->
                                                restFilter.map { rest ->
                                                    rest.taskData.checked = false
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            //2. update rest
                            this.customFiledOptions.filter {
                                // Every option other than the changed one is unchecked together
                                // with all of its children, so at most one top-level option stays
                                // checked.
                                it.optionID != changingOptIDSocket
                            }.let { restListFilter ->
                                restListFilter.map { restFilter ->
                                    restFilter.taskData.checked = false

                                    //get list child of option
                                    restFilter.customFiledOptions.map { json ->
                                        json.taskData.checked = false
                                    }
                                }
                            }

                            //3. add task content
                            this.taskDatas.toMutableList().also {
                                it.addAll(data.elements.map { elem ->
                                    TaskCustomFieldDataContent(
                                        addedValue = elem.addedValue,
                                        faviconUrl = elem.faviconUrl,
                                        dataID = elem.taskDataID,
                                        customFiledID = elem.fieldID,
                                        customFieldExtensionID = elem.optionID,
                                        taskID = elem.logID,
                                        checked = elem.isChecked,
                                        dataValue = elem.dataValue,
                                        createDate = elem.cretated,
                                        updateDate = elem.mofigied
                                    )
                                })
                            }.run {
                                // The result of distinct() is discarded and the list itself is
                                // returned, so duplicates remain. Because taskDatas was reset to
                                // empty just above, the stored list is exactly the mapped socket
                                // elements.
                                distinct()
                                this
                            }.let { listTaskData ->
                                this.taskDatas = listTaskData
                            }
                        }
                        "URL" -> {
                            // last() throws NoSuchElementException when data.elements is empty, so
                            // a URL update needs at least one element.
                            if (data.elements.last().isChecked) {
                                val listTaskData = data.elements.map { element ->
                                    TaskCustomFieldDataContent(
                                        addedValue = element.addedValue,
                                        faviconUrl = element.faviconUrl,
                                        dataID = element.taskDataID,
                                        customFiledID = element.fieldID,
                                        customFieldExtensionID = element.optionID,
                                        taskID = element.logID,
                                        checked = element.isChecked,
                                        dataValue = element.dataValue,
                                        createDate = element.cretated,
                                        updateDate = element.mofigied
                                    )
                                }

                                this.taskDatas.toMutableList().apply {
                                    listTaskData.forEach { listData ->
                                        this.firstOrNull { listElement ->
                                            listElement.dataID == listData.dataID
                                        }?.run {
                                            this.dataValue = listData.dataValue
                                            this.addedValue = listData.addedValue
                                        } ?: run {
                                            this.add(listData)
                                        }
                                    }
                                }.also {
                                    // The result of distinct() is discarded, so the assigned list
                                    // keeps any duplicates. Entries with a known dataID are edited
                                    // in place, and new ones are appended.
                                    it.distinct()
                                    this.taskDatas = it
                                }
                            } else {
                                // an unchecked URL update stops here without saving the task
                                return@withTransaction Unit
                            }
                        }
                    }
                }
            }
            // Every matched field is changed in memory first, and then the task is written back
            // once.
            getSwitAppDataBase().taskDAO().update(this)
        }
    }

    /**
     * Renames the cached column for the status and then updates every task that is in that status.
     * Both writes share one transaction, so the column and its tasks cannot end up out of step.
     */
    suspend fun updateStatusColumn(
        prjID: String?,
        status: TaskStatus
    ) {
        getSwitAppDataBase().withTransaction {
            val dao = getSwitAppDataBase().taskColumnDAO()
            // If no column matches the project and the status ID, the column step is skipped, but
            // the tasks are still updated.
            dao.getTaskColumnsByColID(
                prjID = prjID,
                colID = status.statusID
            )?.apply {
                this.colName = status.statusName
                this.status = status
                // Writes the modified column back through insert rather than update.
                dao.insert(this)
            }

            val dao1 = getSwitAppDataBase().taskDAO()
            dao1.updateTaskInStatus(
                statusID = status.statusID,
                status = status
            )
        }
    }
}
