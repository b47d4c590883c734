package app.filebox.navigation

import androidx.lifecycle.Observer
import io.swit.functions.setting.ViewFilesFragment

// Lambda-backed observer that forwards every change to the callback; the mode selects the owning fragment.
internal class LiveDataObserverAdapter(private val callback: Function1<Any?, Unit>, private val resultCode: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // Every branch forwards the value unchanged; the default branch first reads a fragment
        // companion value.
        when (resultCode) {
            0 -> {
                callback.invoke(t)
            }

            1 -> {
                callback.invoke(t)
            }

            2 -> {
                callback.invoke(t)
            }

            else -> {
                // Any code other than 0, 1 or 2 lands here.
                val defaultIndex = ViewFilesFragment.DEFAULT_INDEX
                callback.invoke(t)
            }
        }
    }
}
