package app.filebox.navigation

import androidx.lifecycle.Observer
import io.swit.functions.setting.InputPasswordForTwoFactorFragment
import io.swit.functions.setting.SetNewPasswordFragment
import io.swit.functions.setting.ViewFilesFragment

// Lambda-backed observer that forwards every change to the callback; the mode selects the owning fragment.
internal class LiveDataObserverAdapter(private val callback: Function1<Any?, Unit>, private val resultCode: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // Every branch forwards the value unchanged; the only difference is which fragment
        // companion value is read first.
        when (resultCode) {
            0 -> {
                callback.invoke(t)
            }

            1 -> {
                // Read and discarded, so the only effect is touching the companion of
                // InputPasswordForTwoFactorFragment.
                val initialFlag = InputPasswordForTwoFactorFragment.initialFlag
                callback.invoke(t)
            }

            2 -> {
                // Read and discarded before forwarding.
                val defaultValue = SetNewPasswordFragment.DEFAULT_VALUE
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
