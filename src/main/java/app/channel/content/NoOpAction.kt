package app.channel.content

// Empty callback for the remote error dialog
internal object NoOpAction : Function0<Unit> {
    /**
     * Passed where a callback is required but nothing should happen after the error dialog closes.
     */
    override fun invoke() {
        // No-op
    }
}
