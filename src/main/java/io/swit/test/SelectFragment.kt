/*
 * Base fragment for selection lists: a subclass supplies the item diff callback, the binding
 * inflater and a factory for the SelectAdapter, and initView builds the adapter from them.
 */
package io.swit.test
import androidx.recyclerview.widget.DiffUtil

import androidx.databinding.ViewDataBinding
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import io.swit.base.abstracts.BaseFragment
import app.select.base.SelectAdapter

abstract class SelectFragment<
  VIEW_BINDING : BindingViewHolder<out ViewDataBinding>, SELECT_ITEM : SelectAdapter.SelectableItem
> : BaseFragment() {

  // Set only in initView; reading it earlier throws because it is lateinit.
  lateinit var adapter: SelectAdapter<VIEW_BINDING, SELECT_ITEM>

  val itemCallback = createItemCallback()

  val bindingInflater = createBindingInflater()

  abstract fun createItemCallback(): DiffUtil.ItemCallback<SELECT_ITEM>

  abstract fun createBindingInflater(): ViewHolderBindListener

  abstract fun createAdapter(
    itemCallback: DiffUtil.ItemCallback<SELECT_ITEM>
  ): SelectAdapter<VIEW_BINDING, SELECT_ITEM>

  override fun initView() {
    super.initView()

    // The adapter gets this newly created callback, not the itemCallback field's instance.
    val callback = createItemCallback()

    createBindingInflater()

    adapter = createAdapter(
        itemCallback = callback
    )
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
