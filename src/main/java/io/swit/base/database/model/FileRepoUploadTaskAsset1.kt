/*
 * Stateless error handler that ignores the code and message it is given.
 */
package io.swit.base.database.model

private object FileRepoUploadTaskAsset1 : Function2<Int, String, Unit> {
    override fun invoke(code: Int, message: String) {}
}
