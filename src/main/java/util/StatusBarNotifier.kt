package util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** Tells the shown screens to apply their status bar style again. */
object StatusBarNotifier {
    class Update(private val required: Boolean) {
        fun isUpdateRequired(): Boolean = required
    }

    private val data = MutableLiveData<Update>()

    fun liveData(): LiveData<Update> = data

    fun notifyUpdate() {
        data.postValue(Update(true))
    }
}
