/*
 * Tracks coroutine jobs by string key, so starting a job under an existing key cancels the old
 * one. All tracked jobs are cancelled when the view model is cleared.
 */
package io.swit.base.abstracts
import kotlinx.coroutines.Dispatchers

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.dialog.JobRegistry
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

abstract class BaseViewModel : ViewModel() {

    private val jobScope: ConcurrentHashMap<String, Job> = ConcurrentHashMap()

    fun jobAdd(key: String, job: Job) {
        // A job already stored under the key is cancelled and removed before the new one takes its
        // place.
        jobScope[key]?.apply {
            cancel()
            jobRemove(key)
        }
        jobScope[key] = job
    }

    fun jobCancel(key: String) {
        jobScope[key]?.cancel()
    }

    fun jobRemove(key: String) {
        jobScope.remove(key)
    }

    fun job(
        jobKey: String,
        block: suspend () -> Unit,
        completeBlock: suspend () -> Unit = { Unit }
    ) {
        val job = viewModelScope.launch(Dispatchers.IO) { block() }
        // completeBlock runs in a new IO coroutine after block ends, whether block finished,
        // failed or was cancelled. The error is not passed to completeBlock.
        job.invokeOnCompletion { error -> viewModelScope.launch(Dispatchers.IO) { completeBlock() } }
        jobAdd(
            key = jobKey,
            job = job
        )
    }

    fun <B, T: LiveData<B>>LiveDataWithRequest(getLiveData: () -> T): LiveData<B> = liveData {

        emitSource(
            JobRegistry.runIoJobBlocking(getLiveData) as T
        )
    }

    fun <T> LiveData<T>.then(request: suspend () -> Unit) : LiveData<T> {
        JobRegistry.launchIoJob { request() }
        return this
    }

    fun jobClear() {
        jobScope.keys.forEach {
            jobScope[it]?.cancel()
        }
        jobScope.clear()
    }

    override fun onCleared() {
        super.onCleared()
        jobClear()
    }

}
