package io.swit.base.database.model

/**
 * A no-op insert callback, so the initial search reports its own result instead.
 */
internal object SearchFilesInitInsertNoOp : Function1<Boolean, Unit> {

    override fun invoke(result: Boolean) {}
}
