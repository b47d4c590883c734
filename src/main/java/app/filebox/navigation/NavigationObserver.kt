/*
 * Lifecycle Observer that forwards each emitted value, null included, unchanged to callback; type
 * only picks a when branch, and each branch, 0 through 3 and the default, ends in the same
 * callback.invoke(t).
 */
package app.filebox.navigation

import androidx.lifecycle.Observer
import io.swit.functions.setting.FileGalleryFragment
import io.swit.functions.setting.ViewProfileFragment

class NavigationObserver(val callback: Function1<Any?, Unit>, val type: Int) : Observer<Any?> {

    override fun onChanged(t: Any?) {

        when(type){

            0 -> {
                callback.invoke(t)
            }

            1 -> {


                callback.invoke(t)

            }

            2 -> {
                val index = FileGalleryFragment.INITIAL_INDEX
                callback.invoke(t)
            }

            3 -> {
                callback.invoke(t)
            }

            else -> {
                val defaultMode = ViewProfileFragment.DEFAULT_MODE
                callback.invoke(t)
            }

        }

    }

}
