/*
 * Inflates ContentSelectChannelsBinding by passing the inflater, nullable parent and attach flag
 * straight through; as an object, one shared instance serves every caller.
 */
package io.swit.functions.channel.options

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ContentSelectChannelsBinding

internal object SelectChannelsBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ContentSelectChannelsBinding> {
  override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
  ): ContentSelectChannelsBinding = ContentSelectChannelsBinding.inflate(inflater, parent, attachToParent)
}
