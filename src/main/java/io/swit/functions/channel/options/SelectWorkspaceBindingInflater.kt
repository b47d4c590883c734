package io.swit.functions.channel.options

import android.view.LayoutInflater
import android.view.ViewGroup
import io.swit.databinding.ContentSelectWorkspaceBinding

/**
 * Binding factory forwarding inflater, parent and attach flag unchanged to the generated inflate.
 */
internal object SelectWorkspaceBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ContentSelectWorkspaceBinding> {
  override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
  ): ContentSelectWorkspaceBinding = ContentSelectWorkspaceBinding.inflate(inflater, parent, attachToParent)
}
