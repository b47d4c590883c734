package io.swit.functions.project.task.detail

import io.swit.R
import io.swit.base.customviews.editor.QuillEditor

class ShowKeyboardCoroutine(private val fragment: TaskDetailFragment) {
    /**
     * The cached view may be null, and null is passed on unchanged.
     */
    suspend fun run() {
        fragment.showKeyboard(fragment.`_$_findCachedViewById`(R.id.details) as QuillEditor?)
    }
}

// The lookup that the kotlin-android-extensions plugin generated for synthetic views
private fun androidx.fragment.app.Fragment.`_$_findCachedViewById`(id: Int): android.view.View? = view?.findViewById(id)
