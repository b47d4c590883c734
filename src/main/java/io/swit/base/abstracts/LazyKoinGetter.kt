/*
 * On each call, looks up FragmentDependency in the Koin container reachable through the given
 * component, with no qualifier or parameters.
 */
package io.swit.base.abstracts

import android.content.ComponentCallbacks
import dependency.FragmentDependency
import org.koin.android.ext.android.getKoin

class LazyKoinGetter(private val component: ComponentCallbacks) : () -> FragmentDependency {
    override fun invoke(): FragmentDependency {
        val koin = component.getKoin()
        return koin.get<FragmentDependency>(
            null,
            null
        )
    }
}
