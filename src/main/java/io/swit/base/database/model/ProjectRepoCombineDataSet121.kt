/*
 * Maps each UserProject to its name, usable wherever a String selector is expected.
 */
package io.swit.base.database.model

internal object ProjectRepoCombineDataSet121 : Function1<UserProject, String> {
    override fun invoke(it: UserProject): String {
        return it.name
    }

}
