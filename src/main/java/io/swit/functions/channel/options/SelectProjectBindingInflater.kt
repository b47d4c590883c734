/*
 * Inflates SearchFragmentBinding2 by forwarding the inflater, nullable parent and attach flag
 * unchanged, as a single stateless object shared by all callers.
 */
package io.swit.functions.channel.options

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.SearchFragmentBinding2

internal object SelectProjectBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, SearchFragmentBinding2> {
  override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
  ): SearchFragmentBinding2 = SearchFragmentBinding2.inflate(inflater, parent, attachToParent)
}
