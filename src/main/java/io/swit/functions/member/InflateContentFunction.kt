/*
 * Inflates the member-sort content binding from an inflater, an optional parent and an attach
 * flag, as a stateless function object passed to a destination fragment's constructor.
 */
package io.swit.functions.member

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ContentMemberSortBinding

internal object InflateContentFunction : Function3<LayoutInflater, ViewGroup?, Boolean, ContentMemberSortBinding> {
    override fun invoke(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): ContentMemberSortBinding {
        return ContentMemberSortBinding.inflate(layoutInflater, container, attachToParent)
    }
}
