/*
 * Registers DescriptionLengthCheckJob as the onTextChanged handler, so every text change in the
 * field runs that check against the fragment.
 */
package io.swit.functions.project.task.detail

import org.jetbrains.anko.sdk27.coroutines.TextChangedListenerBuilder

class DescriptionTextWatcherSetup(private val fragment: TaskDetailEditFragment): Function1<TextChangedListenerBuilder, Unit> {
    override fun invoke(textChangedListener: TextChangedListenerBuilder) {
        textChangedListener.onTextChanged(DescriptionLengthCheckJob(fragment))
    }
}
