package utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Emits [combine] of the latest values of [a] and [b] whenever either emits; a source that has not
 * emitted yet gives null.
 */
fun <A, B, R> combineLiveData(a: LiveData<A>, b: LiveData<B>, combine: (A?, B?) -> R): LiveData<R> =
    MediatorLiveData<R>().apply {
        addSource(a) { value = combine(it, b.value) }
        addSource(b) { value = combine(a.value, it) }
    }
