package io.swit.base.database.model

/**
 * Default callback that does nothing
 */
internal object ProjectRepoGetProjectTagsFromRemote1: () -> Unit {
    /**
     * Used as the default when the caller needs no notice after tags are saved.
     */
    override fun invoke() {
    }
}
