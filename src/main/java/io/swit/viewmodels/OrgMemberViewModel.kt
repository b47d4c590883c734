/*
 * Serves organisation members to a list and searches them. The list template calls loadLocal for
 * stored members and loadRemote to have the repository fetch more. A search sends a remote request
 * carrying the query, then filters the stored members and posts the matches as users. Each new
 * query, and clearing the view model, cancels the previous search job.
 */
package io.swit.viewmodels
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.SharedFlow

import org.apache.commons.lang3.StringUtils

import app.di.ViewModelListTemplate


import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import io.swit.base.database.model.OrgMember
import io.swit.base.database.model.OrgMemberParam
import io.swit.base.database.model.OrgMemberRepo
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.User

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow

class OrgMemberViewModel(private val repo: OrgMemberRepo) : ViewModelListTemplate<OrgMember, OrgMemberParam>() {
    override var errorHandlerLiveData: SharedFlow<ResultState<Any>> = MutableSharedFlow()
    private val _searchMemberListLiveData = MutableLiveData<List<User>>()
    /**
     * Holds the latest search coroutine, so a newer query or onCleared can cancel it.
     */
    private var searchJob: Job? = null

    override suspend fun loadLocal(obj: OrgMemberParam): LiveData<ResultState<List<OrgMember>>> =
        liveData {
            emit(ResultState.onSuccess(repo.getLocalOrgMember()))
        }

    override fun loadRemote(obj: OrgMemberParam, lastItem: OrgMember?) {
        repo.getOrgMember(obj)
    }

    fun getSearchMember(query: String) {
        searchJob?.cancel()
        // Runs in its own scope rather than viewModelScope, which is why onCleared cancels it
        // explicitly.
        searchJob = CoroutineScope(Dispatchers.IO).launch {
            // Request the remote members for the query, then filter the locally stored ones.
            (objMutableLiveData.value as OrgMemberParam?)?.copy()?.apply {
                searchQuery = query
            }?.let {
                repo.getOrgMember(it) { false }
            }

            // Stops here if a newer query cancelled this job during the remote call, so stale
            // matches are never posted.
            ensureActive()
            // Runs on the IO dispatcher, so the value is posted rather than set directly.
            _searchMemberListLiveData.postValue(
                repo.getLocalOrgMember().orEmpty().map {
                    OrgMember.toUser(it)
                }.filter {
                    // Matching is a case-insensitive substring search, and missing fields count as
                    // empty text: for query "Dev", a job title "Senior Developer" matches, and an
                    // empty query matches every member.
                    val queryString = query.lowercase(Locale.ROOT)
                    queryString.let { query ->
                        StringUtils.contains(it.userName.lowercase(Locale.ROOT), query) ||
                                StringUtils.contains(
                                    it.email?.lowercase(Locale.ROOT) ?: "",
                                    query
                                )
                                || StringUtils.contains(
                            it.jobLevel?.levelName?.lowercase(Locale.ROOT) ?: "",
                            query
                        ) || it.jobTitle?.any { titleParam ->
                            StringUtils.contains(
                                titleParam.titleName?.lowercase(Locale.ROOT) ?: "",
                                query
                            )
                        } == true
                    }
                }
            )
        }
    }

    fun getSearchMemberListLiveData(): LiveData<List<User>> = _searchMemberListLiveData

    override fun onCleared() {
        searchJob?.cancel()
        super.onCleared()
    }
}
