package io.swit.functions.project.task.detail

class DescriptionTextWatcherSetup(private val fragment: TaskDetailEditFragment): Function1<o8.j, Unit> {
    override fun invoke(textChangedListener: o8.j) {
        // Runs the length check on every change to the description.
        textChangedListener.a(DescriptionLengthCheckJob(fragment))
    }
}
