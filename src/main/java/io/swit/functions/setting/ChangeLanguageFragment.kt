/*
 * Shows the supported languages as a radio list, built from a code-to-name map, and pre-checks the
 * language currently in effect. The adapter gives each view holder the fragment as its listener,
 * so onViewHolderBind sets every row's checked state from selectedLanguage and wires its tap.
 * Tapping an unchecked row stores the new code. It then starts a loader, whose handling goes to an
 * action that wraps a confirmation for the chosen language. The companion lets those helper
 * classes reach the private view models, and shutDownViewFlow ends the view flow with a restart
 * confirmation as its callback.
 */
package io.swit.functions.setting

import app.di.getViewModel
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.callbacks.Toggleable
import app.databinding.LanguageBinding
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.database.model.Language
import io.swit.viewmodels.AccountUserViewModel
import io.swit.viewmodels.UserViewModel
import io.swit.viewmodels.ViewFlowViewModel
import app.binding.BaseListAdapter
import app.binding.BindingRadioViewHolder
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.dialog.UiHelper
import app.utils.suspendLaunchWhenCreatedOnNullable
import app.utils.onClick

class ChangeLanguageFragment : BaseFragment(), Toggleable, ViewHolderBindListener {

    override var layoutResource: Int? = R.layout.change_language

    /**
     * Each view model is resolved lazily on first access, so the companion accessors can be what
     * creates it.
     */
    private val flowViewModel: ViewFlowViewModel by lazy {
        this.getViewModel(ViewFlowViewModel::class, null, null)
    }

    private val accountViewModel: AccountUserViewModel by lazy {
        this.getViewModel(AccountUserViewModel::class, null, null)
    }

    private val userViewModel: UserViewModel by lazy {
        this.getViewModel(UserViewModel::class, null, null)
    }

    // Keys are language codes, values are the string resources with the language names
    private val languageNames = mapOf(
        "en" to R.string.language_english,
        "de" to R.string.language_german,
        "es_419" to R.string.language_spanish,
        "fr" to R.string.language_french,
        "pt_BR" to R.string.language_portuguese,
        "it" to R.string.language_italian,
        "ru" to R.string.language_russian,
        "hu" to R.string.language_hu,
        "zh_TW" to R.string.language_traditional_chinese,
        "zh_CN" to R.string.language_simplified_chinese,
        "ko" to R.string.language_korean,
        "ja" to R.string.language_japanese,
        "hi" to R.string.language_hi,
        "ms" to R.string.language_ms,
        "id" to R.string.language_indonesian,
        "tl" to R.string.language_tagalog,
        "vi" to R.string.language_vi
    )

    /**
     * Holds a language code, and is empty until initView seeds it. Every bind compares it with
     * Language.code, so only rows whose code equals it show as checked.
     */
    var selectedLanguage = ""

    private val diffCallback = LanguageDiffCallback()

    override fun initView() {
        super.initView()

        requireView().findViewById<TextView>(R.id.infoActionLinkBtn)
            .apply { paintFlags = Paint.UNDERLINE_TEXT_FLAG }.onClick {
                UiHelper.openUrl(
                    requireContext(),
                    "https://updates.example/a/multilingual-support"
                )
            }

        // The locale string must match a key of languageNames exactly (for example "pt_BR", not
        // "pt") or no row starts checked.
        selectedLanguage = getString(R.string.locale)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(requireContext())

        // The adapter only forwards binding to the holder. The holder's listener is the fragment,
        // which is where the checked state and the click are set up.
        val adapter = object : BaseListAdapter<Language>(diffCallback) {
            override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
                holder.bind(getItem(position))
            }

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): BindingViewHolder<out ViewDataBinding> = LanguageViewHolder(
                LanguageBinding.inflate(LayoutInflater.from(parent.context), parent),
                this@ChangeLanguageFragment
            )
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        // Dynamically populate the list from our languageNames map
        val languagesList = languageNames.map { (code, nameResId) ->
            Language(code, getString(nameResId))
        }

        adapter.submitList(languagesList)
    }

    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        // Both type checks guard the cast-free access to code and actionView below; any other
        // holder or item is left untouched.
        if (_item is Language && holder is LanguageViewHolder) {
            // This is set again on every bind because holders are recycled and may still show the
            // state of an earlier row.
            holder.actionView.isChecked = (selectedLanguage == _item.code)

            // The listener is replaced on each bind, so it always captures the item currently
            // shown in this holder.
            holder.itemView.onClick {
                // A tap on the already checked row does nothing, so reselecting the current
                // language starts no flow.
                if (!holder.actionView.isChecked) {
                    selectedLanguage = _item.code
                    val action = ConfirmLanguageChangeAction(this@ChangeLanguageFragment, _item)
                    val handler = LanguageUserLoader(this@ChangeLanguageFragment)
                    // The loader runs inside the first lambda, and LanguageUserAction gets the
                    // fragment together with the confirmation for this item.
                    suspendLaunchWhenCreatedOnNullable(
                        { handler() },
                        LanguageUserAction(this@ChangeLanguageFragment, action)
                    )
                }
            }
        }
    }

    /**
     * The radio is looked up by id, so the language layout must contain a RadioButton with id
     * radioButton.
     */
    class LanguageViewHolder(binding: LanguageBinding, listener: ViewHolderBindListener) :
        BindingRadioViewHolder<LanguageBinding>(binding, listener) {
        override fun getActionView(): RadioButton = itemView.findViewById(R.id.radioButton)
    }

    companion object {
        /**
         * The restart confirmation receives the fragment, giving it access back to this screen.
         */
        fun shutDownViewFlow(fragment: ChangeLanguageFragment) =
            fragment.flowViewModel.viewFlowShutDown(callback = ConfirmRestartAction(fragment))

        fun getAccountUserViewModel(fragment: ChangeLanguageFragment) = fragment.accountViewModel
        fun getUserViewModel(fragment: ChangeLanguageFragment) = fragment.userViewModel
    }

    /**
     * refresh does nothing, and isToggled is fixed at true.
     */
    override fun refresh() {}

    override val isToggled = true

}
