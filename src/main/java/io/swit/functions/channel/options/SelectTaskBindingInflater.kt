package io.swit.functions.channel.options

import android.view.LayoutInflater
import android.view.ViewGroup
import io.swit.databinding.ContentSelectTaskBinding

/**
 * Binding factory forwarding the three arguments unchanged to ContentSelectTaskBinding.inflate.
 */
internal object SelectTaskBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ContentSelectTaskBinding> {
  override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
  ): ContentSelectTaskBinding = ContentSelectTaskBinding.inflate(inflater, parent, attachToParent)
}
