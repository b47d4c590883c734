/*
 * Lets the user edit a comma-separated keyword list in a workspace's notification setting. Each
 * onResume sets up the editor and input filters. It also wires the Done button, and the keyboard's
 * Done action goes through that same button. A text watcher enables the button only when the text
 * differs from the value last loaded. The loaded value arrives through
 * notificationSettingLiveData, which refresh() requests for navArgs.wsDomain. Saving trims each
 * entry, sends the joined list with putWorkspaceNotificationSetting and closes the screen.
 */
package io.swit.functions.workspace

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.navigation.fragment.navArgs
import com.google.android.material.textfield.TextInputEditText
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.abstracts.ErrorHandler
import io.swit.common.interfaces.ScreenView
import app.utils.InputRules
import io.swit.util.ViewUtils
import io.swit.viewmodels.WorkspaceViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class WorkspaceEditKeywordFragment : BaseFragment(), ScreenView, ErrorHandler {
    override var layoutResource: Int? = R.layout.fragment_workspace_edit_keyword
    fun isNavigable() = true

    private val workspaceViewModel: WorkspaceViewModel by sharedViewModel()
    private val navArgs: WorkspaceArgs by navArgs()
    /**
     * Last keyword string received from the server; the watcher compares the editor text against
     * it.
     */
    private var keywords = ""
    /**
     * Kept so the watcher added on an earlier resume can be removed before a new one is added,
     * which stops watchers from piling up.
     */
    private var keywordWatcher: TextWatcher? = null


    override fun onResume() {
        super.onResume()

        (keywordEditor as TextInputEditText).imeOptions = EditorInfo.IME_ACTION_DONE
        keywordEditor.setRawInputType(InputType.TYPE_CLASS_TEXT)
        keywordEditor.requestFocus()
        showKeyboard(keywordEditor)

        ViewUtils.onClick(bt_done) {
            // Each entry is trimmed and the entries are joined again, so "a , b" is saved as
            // "a,b". Empty entries stay in place, so "a,,b" stays "a,,b".
            keywordEditor.text.toString().split(",").run {
                workspaceViewModel.putWorkspaceNotificationSetting(
                        navArgs.wsDomain, "keywords", map { it.trim() }.joinToString(",")
                )
            }
            closeScreen()
        }

        // The filters run on every edit, and the length filter caps the text at 1000 characters.
        keywordEditor.filters = arrayOf(
                InputRules.spaceFilter,
                InputRules.extraFilter,
                InputFilter.LengthFilter(1000)
        )

        // The Done key clicks the button only while the button is enabled, so unchanged text is
        // never saved; returning true consumes the action.
        keywordEditor.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                bt_done.run {
                    if (isEnabled) {
                        callOnClick()
                    }
                }
                true
            } else false
        }
        keywordWatcher?.let { keywordEditor.removeTextChangedListener(it) }
        keywordEditor.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Example: keywords "x" with the text edited to "x,y" enables the button, and
                // setting the text back to "x" disables it again.
                bt_done.isEnabled = keywords != s.toString()
            }
        }.also { keywordWatcher = it })

        workspaceViewModel.notificationSettingLiveData.observeResult(this) {
            // A null result is treated as no keywords; the setText call below triggers the
            // watcher, which leaves the button disabled.
            keywords = it?.keywordsValue ?: ""
            keywordEditor.setText(keywords)
        }

        observeErrors(workspaceViewModel.errorHandlerLiveData, this)
    }

    override fun refresh() = workspaceViewModel.getWorkspaceNotificationSetting(navArgs.wsDomain)

    /**
     * A Throwable with a null message shows nothing.
     */
    override fun onError(t: Throwable) {
        if (t.message != null) {
            Toast.makeText(requireActivity(), "pls check your networks or later try (\uc784\uc2dc) ", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onError(code: Int, message: String?, data: Any?) {
        super<ErrorHandler>.handleErrorCode(code)
    }
}

// View lookups that the kotlin-android-extensions plugin generated for fragment_workspace_edit_keyword
private val androidx.fragment.app.Fragment.bt_done get() = requireView().findViewById<android.view.View>(R.id.bt_done)
/**
 * Each access calls findViewById again on requireView(), which throws if the fragment has no view.
 */
private val androidx.fragment.app.Fragment.keywordEditor get() = requireView().findViewById<android.widget.TextView>(R.id.keywordEditor)
