/*
 * Screen for editing the notification keyword list. The original keyword comes from the navigation
 * arguments, and a text watcher enables the check menu only while the edited text differs from it.
 * Pressing check trims each comma-separated entry, stores the line through the shared
 * NotiSettingViewModel, and navigates back.
 */
package io.swit.functions.setting

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo

import androidx.navigation.fragment.navArgs

import app.ui.callbacks.ChoiceProvider
import app.ui.callbacks.Toggleable
import app.compat.setTextColorRes
import app.filebox.navigation.EditKeywordActionListener
import app.filebox.navigation.EditKeywordFragmentArgs
import app.utils.InputRules

import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.viewmodels.NotiSettingViewModel


import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class EditKeywordFragment : BaseFragment(), Toggleable, ChoiceProvider {
    override val choices: Array<Int>
        get() = arrayOf(R.menu.check)
    override val isToggled: Boolean
        get() = true

    override var layoutResource: Int? = R.layout.edit_keyword_frame


    companion object {
        const val INITIAL_VALUE: Int = 0
    }

    private val viewModel: NotiSettingViewModel by sharedViewModel()
    private val argsProvider by navArgs<EditKeywordFragmentArgs>()
    private var keyword: String = ""

    override fun initView() {
        super.initView()

        // Input filters and a 1000-character cap are set before the text is filled in, and the
        // editor action is delegated to EditKeywordActionListener.
        keywordEditor.apply {
            imeOptions = EditorInfo.IME_ACTION_DONE
            setRawInputType(android.text.InputType.TYPE_CLASS_TEXT)
            requestFocus()
            showKeyboard(this)
            filters = arrayOf(InputRules.spaceFilter, InputRules.newlineFilter, InputFilter.LengthFilter(1000))
            setOnEditorActionListener(EditKeywordActionListener(this@EditKeywordFragment))
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                // Compares against the stored keyword, so typing text back to the original value
                // disables the check menu again.
                override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    getGhostMenu(R.id.menu_check)?.run {
                        isEnabled = keyword != s.toString()
                        this.setTextColorRes(if (keyword != s.toString()) R.color.text_accented else R.color.text_fixed_disabled)
                    }
                }

                override fun afterTextChanged(p0: Editable?) {
                }
            })
        }
        // A missing setting or keyword becomes the empty string. It is assigned before setText
        // below, so the watcher's first call sees equal text and leaves check disabled.
        keyword = (argsProvider.setting?.keyword) ?: ""
        keywordEditor.apply {
            setText(keyword)
            requestFocus()
        }
    }

    override fun menuInitAfter() {
        super.menuInitAfter()
        // The menu starts disabled because nothing has been edited yet.
        getGhostMenu(R.id.menu_check)?.isEnabled = false
    }

    override fun OnGhostMenuClick(id: Int) {
        super.OnGhostMenuClick(id)
        if (id == R.id.menu_check) {
            hideKeyBoard()
            // Only whitespace around each entry is removed, so " a , b ,c" becomes "a,b,c", while
            // an empty entry such as "a,,b" is kept.
            val newLine = keywordEditor.text.toString().split(",").map { it.trim() }.joinToString(",")
            viewModel.putKeyword(newLine)
            navigateUp()
        }
    }

    override fun refresh() {}
}

// View lookups that the kotlin-android-extensions plugin generated for edit_keyword_frame
private val androidx.fragment.app.Fragment.keywordEditor get() = requireView().findViewById<android.widget.EditText>(R.id.keywordEditor)
