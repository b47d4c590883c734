/*
 * Inflates a ContentBinding from the given inflater, parent and attach flag, as a function object
 * for BaseDestinationFragment.
 */
package io.swit.functions.member

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ContentBinding

object InflateBindingFunction : Function3<LayoutInflater, ViewGroup?, Boolean, ContentBinding> {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): ContentBinding {
        // The three arguments are passed on in the same order.
        return ContentBinding.inflate(p1, p2, p3)
    }
}
