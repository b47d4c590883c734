package app.channel.content

import io.swit.base.database.model.ResultState

// Runs the callback once the result state reports success
internal class OnSuccessHandler(private val onSuccess: () -> Unit) : Function1<ResultState<*>, Unit> {
    /**
     * Every state other than OnSuccess is silently dropped.
     */
    override fun invoke(resultState: ResultState<*>) {
        if (resultState is ResultState.OnSuccess) {
            onSuccess()
        }
    }
}
