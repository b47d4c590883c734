package io.swit.functions.project.task.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.ui.callbacks.ViewHolderFactory
import io.swit.base.abstracts.BaseFragment

/**
 * A tab of the task detail screen (Overview, Related, Feed). Its view comes from [createBinding];
 * the task itself is loaded by the hosting [TaskDetailFragment].
 */
abstract class BaseInTaskDetailFragment : BaseFragment(), ViewHolderFactory {

    /** Non-null so that BaseFragment builds the view through [createBinding] (bindingImpl). */
    override var layoutResource: Int? = 0

    init {
        bindingImpl = this
    }

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding =
        createBinding(inflater, parent)

    /** A tab refreshes by having the task detail screen load the task again. */
    override fun refresh() {
        (parentFragment as? TaskDetailFragment)?.refreshTaskDetail()
    }
}
