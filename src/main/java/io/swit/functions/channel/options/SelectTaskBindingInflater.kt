/*
 * Exposes SearchPanelBinding2 inflation as a stateless Function3 singleton, so it can be passed
 * wherever a three-argument binding factory of this shape is expected.
 */
package io.swit.functions.channel.options

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.SearchPanelBinding2

/**
 * Binding factory forwarding the three arguments unchanged to SearchPanelBinding2.inflate.
 */
internal object SelectTaskBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, SearchPanelBinding2> {
  override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
  ): SearchPanelBinding2 = SearchPanelBinding2.inflate(inflater, parent, attachToParent)
}
