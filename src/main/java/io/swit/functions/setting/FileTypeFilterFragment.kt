/*
 * Lists the file types that can be used as a filter, built from parallel resource arrays. A tapped
 * type is either sent back as a fragment result or written into the shared asset filter. The
 * choice depends on the "callFrom" navigation argument, and the fragment then navigates back.
 */
package io.swit.functions.setting

import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.FileTypeAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.filebox.navigation.FileTypeFilterFragmentArgs
import app.ui.callbacks.Toggleable
import app.utils.R
import app.utils.onViewClick
import io.swit.base.abstracts.BaseFragment
import io.swit.base.consts.Const
import io.swit.base.database.model.FileType
import io.swit.viewmodels.AssetViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class FileTypeFilterFragment : BaseFragment(), Toggleable, ViewHolderBindListener {
	override var layoutResource: Int? = R.layout.fragment_file_type_filter

	private val filterViewModelDelegate = navArgs<FileTypeFilterFragmentArgs>()

	private val assetViewModelDelegate by sharedViewModel<AssetViewModel>()

	private fun getFilterViewModel() = filterViewModelDelegate.value

	private fun getAssetViewModel() = assetViewModelDelegate

	override fun initView() {
		super.initView()
		val typedArray = resources.obtainTypedArray(R.array.filter_files_thumb)
		val textResIds = resources.getIntArray(R.array.filter_files_bg).toList()
		val textValues = resources.getStringArray(R.array.filter_files_text).toList()

		val list = mutableListOf<FileType>()

		// All arrays are read by the same index. The thumb, bg and code arrays must be at least as
		// long as the text array, or this throws.
		textValues.forEachIndexed { index, s ->
			list.add(
				FileType(
					s,
					typedArray.getResourceId(index, 0),
					Const.FILE.FILE_TYPE_CODE_ARR[index],
					textResIds[index]
				)
			)
		}
		// Recycled only after every resource id has been read from the typed array.
		typedArray.recycle()

		val adapter = FileTypeAdapter(this@FileTypeFilterFragment)

		requireView().findViewById<RecyclerView>(R.id.fragment_file_type_filter_rv).apply {
			layoutManager = LinearLayoutManager(requireContext())
			this.adapter = adapter
		}

		adapter.submitList(list)
	}

	override val isToggled: Boolean get() {
		return true
	}

	override fun refresh() {

	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
		holder.itemView.onViewClick {
			if (_item is FileType) {
				run {
					// For "idea", the type code and name go back to the caller as a fragment
					// result, and the shared view model is left untouched.
					if (getFilterViewModel().callFrom == "idea") {
						setFragmentResult(
							"REQUEST_KEY_ACTION_COMPLETE", bundleOf(
								"assetType" to _item.code,
								"assetTypeName" to _item.text
							)
						)
					} else {
						// Nothing changes if the shared object is null. Otherwise an empty code is
						// stored as null, and setting the value again notifies observers even
						// though the same object was changed.
						getAssetViewModel().objMutableLiveData.value?.also {
							getAssetViewModel().objMutableLiveData.value =
								it.apply {
									code = _item.code.takeIf {
										it.isNotEmpty()
									}
								}
						}
					}
				}
			}
			// Runs on every click, even if the item is not a FileType.
			navigateUp()
		}
	}
}
