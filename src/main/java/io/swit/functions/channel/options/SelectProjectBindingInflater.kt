package io.swit.functions.channel.options

import android.view.LayoutInflater
import android.view.ViewGroup
import io.swit.databinding.ContentSelectProjectBinding

/**
 * Binding factory that forwards inflater, parent and attach flag unchanged to the generated
 * inflate.
 */
internal object SelectProjectBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ContentSelectProjectBinding> {
  override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
  ): ContentSelectProjectBinding = ContentSelectProjectBinding.inflate(inflater, parent, attachToParent)
}
