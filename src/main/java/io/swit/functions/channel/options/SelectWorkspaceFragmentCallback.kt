/*
 * No-op Function1 over BaseDestinationFragment: the fragment is not touched and Unit is returned.
 */
package io.swit.functions.channel.options

import io.swit.base.abstracts.BaseDestinationFragment

internal object SelectWorkspaceFragmentCallback : Function1<BaseDestinationFragment<*>, Unit> {
  override fun invoke(fragment: BaseDestinationFragment<*>): Unit = Unit
}
