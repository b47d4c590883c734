/*
 * Lifecycle Observer that hands each value it receives straight to callback, with type choosing
 * among seven when branches. Because callback takes Any?, null values reach it unchanged, so the
 * callback itself must check the value's real type.
 */
package app.filebox.navigation

import androidx.lifecycle.Observer
import io.swit.functions.setting.DisplayFragment
import io.swit.functions.setting.FileGalleryFragment
import io.swit.functions.setting.RequestEmailForCreatePasswordFragment

class SettingsFragmentObserver(val callback: Function1<Any?, Unit>, val type: Int) : Observer<Any?> {

    override fun onChanged(t: Any?) {

        // Any type outside 0 to 5, negatives included, falls to the else branch.
        when(type){

            0 -> {

                callback.invoke(t)

            }

            1 -> {

                // Branches 1 through 5 and the default behave the same as branch 0.

                callback.invoke(t)

            }

            2 -> {

                val displayFragmentTag = DisplayFragment.DEFAULT_VALUE

                callback.invoke(t)

            }

            3 -> {

                val displayFragmentTag = FileGalleryFragment.INITIAL_INDEX

                callback.invoke(t)

            }

            4 -> {


                callback.invoke(t)

            }

            5 -> {


                callback.invoke(t)

            }

            else -> {

                val displayFragmentTag = RequestEmailForCreatePasswordFragment.initialStateCode

                callback.invoke(t)

            }

        }

    }

}
