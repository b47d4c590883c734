/*
 * Lets the user create a task from a chat by picking a workspace and a project and typing a title.
 * Picks come back through fragment results to helper classes that get this fragment. The ghost
 * menu item is enabled only when all three values are set. Pressing Done on the keyboard, or
 * clicking the item, sends the title through TaskViewModel. initView loads the view flow first,
 * and listeners are attached only once a non-null flow arrives.
 */
package io.swit.functions.channel.options
import app.di.getViewModel
import androidx.navigation.NavArgsLazy
import org.koin.androidx.viewmodel.ext.android.getViewModel

import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.setFragmentResultListener
import app.ui.callbacks.ChoiceProvider
import app.ui.callbacks.Toggleable
import app.ui.channel.AddTaskFragmentArgs
import app.ui.channel.AddTaskTextWatcher
import app.ui.channel.ClearFocusOnLayoutListener
import app.utils.launchWhenCreatedOnNullable
import extensions.runOnUi
import io.swit.util.ViewUtils.onClick
import io.swit.base.abstracts.BaseFragment
import io.swit.base.customviews.component.SwitEditText
import io.swit.base.database.model.Workspace
import io.swit.viewmodels.TaskViewModel
import io.swit.viewmodels.ViewFlowViewModel

class AddTaskFragment : BaseFragment(), Toggleable, ChoiceProvider {

    /**
     * Resolved on first access through Koin's getViewModel, with no qualifier and no parameters.
     */
    private val taskViewModel: TaskViewModel by lazy { this.getViewModel(TaskViewModel::class, null, null) }
    private val viewFlowViewModel: ViewFlowViewModel by lazy {
        this.getViewModel(ViewFlowViewModel::class, null, null)
    }
    /**
     * Arguments are parsed on first access, which throws IllegalStateException if the fragment has
     * no arguments bundle.
     */
    private val navArgs : AddTaskFragmentArgs by NavArgsLazy(AddTaskFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    /**
     * An empty string means "not chosen", which keeps the ghost menu disabled. These are internal
     * so the helper classes given this fragment can read and set them.
     */
    internal var wsID = ""
    internal var projectID = ""
    internal var workspace : Workspace? = null

    override var layoutResource: Int? = 2131558591

    /**
     * Added to and removed from the title field's view tree observer as that field attaches to and
     * detaches from the window.
     */
    private val layoutListener = ClearFocusOnLayoutListener(this)

    // The ghost menu is enabled only when a workspace, a project and a task title are set
    internal fun refreshGhostMenu(): Boolean {
        // If the menu item doesn't exist yet, the result is false. For example, wsID "w1",
        // projectID "" and title "x" disable the item and return false.
        getGhostMenu(2131363921)?.run {
            isEnabled = (wsID.isNotEmpty() && projectID.isNotEmpty())
                    && requireView().findViewById<SwitEditText>(2131365565).text?.isNotEmpty() ?: false
            return isEnabled
        }
        return false
    }

    /**
     * Only IME_ACTION_DONE is handled, and it submits only when refreshGhostMenu reports the item
     * enabled, so the keyboard follows the same rule as the menu.
     */
    fun onEditorAction(ac: Int) {
        when (ac) {
            EditorInfo.IME_ACTION_DONE -> {
                if (refreshGhostMenu()) {
                    view?.findViewById<SwitEditText>(2131365565)
                        ?.run { submitTask(text.toString()) }
                }
            }
        }
    }

    private fun setupListeners() {
        // Syncs the item's state once before any watcher runs, since a workspace may already have
        // been taken from the view flow.
        refreshGhostMenu()

        // workspace selector
        onClick(requireView().findViewById<ConstraintLayout>(2131366129), AddTaskWorkspaceNavAction(this))

        // project selector
        onClick(requireView().findViewById<ConstraintLayout>(2131364735), AddTaskProjectNavAction(this))
        requireView().findViewById<SwitEditText>(2131365565).addTextChangedListener(AddTaskTextWatcher(this@AddTaskFragment))
        requireView().findViewById<SwitEditText>(2131365565).setOnEditorActionListener(TitleEditorActionListener(this@AddTaskFragment))
        // The result keys must match the ones the selection screens use when they send their
        // results.
        setFragmentResultListener(
            "REQUEST_KEY_SELECT_WORKSPACE",
            AddTaskWorkspaceResultHandler(this)
        )
        setFragmentResultListener(
            "REQUEST_KEY_SELECT_TASK_PROJECT",
            AddTaskProjectResultHandler(this)
        )
    }

    private fun submitTask(title: String) {
        // The item is made non-clickable so a second tap can't send the same task again; this
        // method does not restore it.
        getGhostMenu(2131363921)?.isClickable = false
        // The view flow type comes from the navigation arguments, and the result is handed,
        // together with the title, to AddTaskResultAction through runOnUi.
        taskViewModel.createTaskFromChat(navArgs.viewFlowType, wsID, projectID, title) { result ->
            runOnUi(AddTaskResultAction(this, result, title))
        }
    }

    override fun OnGhostMenuClick(menuID: Int) {
        super.OnGhostMenuClick(menuID)
        when (menuID) {
            // A click submits the current field text; the enabled rule is not checked again here.
            2131363921 -> {
                view?.findViewById<SwitEditText>(2131365565)
                    ?.run { submitTask(text.toString()) }
            }
        }
    }

    override fun initView() {
        super.initView()
        setBaseView(view)

        // If the view flow is null, no selectors, watchers or result listeners are attached.
        launchWhenCreatedOnNullable({ viewFlowViewModel.getNullableViewFlow(navArgs.viewFlowType) }) { flow ->
                flow?.let { flow ->
                    // the workspace selector is shown only when the view flow has no workspace
                    requireView().findViewById<ConstraintLayout>(2131366129).visibility = if (flow.wsID.isEmpty()) View.VISIBLE else View.GONE
                    // When the flow has a workspace, for example "w1", the selector is hidden and
                    // wsID becomes "w1". When it has none, the selector is shown and wsID waits
                    // for a pick.
                    if (requireView().findViewById<ConstraintLayout>(2131366129).visibility == View.GONE) {
                        wsID = flow.wsID
                    }
                    setupListeners()
                }
        }
        // Pairing the add with the remove keeps the global layout listener registered only while
        // the field is attached.
        view?.findViewById<SwitEditText>(2131365565)?.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
            }

            override fun onViewDetachedFromWindow(v: View) {
                v.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The options menu may be created after setupListeners ran, so the item's label and
        // enabled state are set again here.
        getGhostMenu(2131363921)?.text = getString(2132018651)
        refreshGhostMenu()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun refresh() {
    }

    override val choices: Array<Int> get() = arrayOf(2131689496)

    override val isToggled: Boolean get() = true
}
