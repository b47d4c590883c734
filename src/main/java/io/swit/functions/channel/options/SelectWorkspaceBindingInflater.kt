/*
 * Stateless singleton that inflates SearchFragmentBinding, handing the inflater, nullable parent
 * and attach flag to the generated inflate method unchanged.
 */
package io.swit.functions.channel.options

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.SearchFragmentBinding

internal object SelectWorkspaceBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, SearchFragmentBinding> {
  override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
  ): SearchFragmentBinding = SearchFragmentBinding.inflate(inflater, parent, attachToParent)
}
