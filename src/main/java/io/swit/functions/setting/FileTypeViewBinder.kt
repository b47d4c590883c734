package io.swit.functions.setting

import io.swit.R
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResult
import app.adapter2.FileTypeRadioAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.RecyclerListBinding
import app.utils.onViewClick
import io.swit.base.abstracts.BaseDestinationFragment
import io.swit.base.database.model.FileType
import io.swit.viewmodels.AssetViewModel

/**
 * FileTypeRadioAdapter が ViewHolder をバインドするときに呼び出される ViewHolderBindListener。
 *
 * @param fragment      BaseDestinationFragment<RecyclerListBinding>
 * @param assetViewModelProvider  AssetViewModel を返す lazy プロバイダ
 */
class FileTypeViewBinder internal constructor(
    internal val fragment: BaseDestinationFragment<RecyclerListBinding>,
    internal val assetViewModelProvider: Lazy<AssetViewModel>
) : ViewHolderBindListener {

    /**
     * Binds one file-type row: shows its divider only for the empty-code entry, and on tap either
     * returns the choice to the caller or updates the asset filter.
     */
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        // 型チェック: holder が FileTypeRadioHolder で、_item が FileType のときだけ処理する
        if (holder !is FileTypeRadioAdapter.FileTypeRadioHolder) return
        // Items of any other type are ignored, so the row keeps whatever state it had from a
        // previous bind.
        if (_item !is FileType) return
        val itemView = holder.itemView

        // itemView内の divider の visibility を設定
        // _item.code が空文字列なら VISIBLE、それ以外なら GONE に設定
        itemView.findViewById<View>(R.id.separator)
            .setVisibility(if (_item.code.length == 0) View.VISIBLE else View.GONE)

        // itemView をタップしたときの処理
        itemView.onViewClick {
            // もし呼び出し元が "idea" なら、選択結果を fragment result として返す
            if (fragment.arguments?.getString("callFrom") == "idea") {
                // Both code and text are sent unchanged, so an empty code reaches the listener as
                // an empty string, not null.
                fragment.setFragmentResult(
                    "REQUEST_KEY_ACTION_COMPLETE",
                    bundleOf(
                        Pair("assetType", _item.code),
                        Pair("assetTypeName", _item.text)
                    )
                )
            } else {
                // そうでなければ assetViewModel のフィルタを更新
                assetViewModelProvider.value.objMutableLiveData.value?.let { fileFilter ->
                    assetViewModelProvider.value.objMutableLiveData.value = fileFilter.apply {
                        // An empty code is stored as null in the filter, so the empty entry clears
                        // the type filter. If no filter value exists yet, nothing is updated.
                        code = _item.code.ifEmpty { null }
                    }
                }
            }

            // 親 Bottom Sheet があれば閉じる
            fragment.parentBottomSheet?.dismiss()
        }
    }
}
