/*
 * Supplies the inflate function for the member team content binding, passing the inflater, the
 * optional parent and the attach flag straight through.
 */
package io.swit.functions.member

import android.view.LayoutInflater
import android.view.ViewGroup
import io.swit.databinding.ContentMemverTeamBinding

internal val BindingInflateFunction =
    { layoutInflater: LayoutInflater, parent: ViewGroup?, attachParent: Boolean ->
        ContentMemverTeamBinding.inflate(
            layoutInflater,
            parent,
            attachParent
        )
    }
