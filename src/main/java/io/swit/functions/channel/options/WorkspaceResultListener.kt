/*
 * Reads the workspace parcelable under "ws" from a fragment result, possibly null, and passes it
 * to builderHeader.
 */
package io.swit.functions.channel.options

import android.os.Bundle
import io.swit.base.database.model.Workspace

internal class WorkspaceResultListener(
    private val fragment: AttachToChannelFragment
) : (String, Bundle) -> Unit {

    override fun invoke(
        key: String,
        result: Bundle
    ) {

        val workspace = result.getParcelable("ws") as Workspace?

        fragment.builderHeader(workspace)
    }
}
