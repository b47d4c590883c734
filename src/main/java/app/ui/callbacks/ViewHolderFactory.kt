/*
 * Returns a ViewBinding built from a LayoutInflater and an optional parent ViewGroup.
 */
package app.ui.callbacks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

interface ViewHolderFactory { fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding }
