/*
 * A stateless function object that inflates the workspace team-group layout binding. It passes the
 * inflater, parent and attach flag through unchanged, so it can be used wherever a three-argument
 * inflate function is expected.
 */
package io.swit.functions.workspace

import android.view.LayoutInflater
import android.view.ViewGroup
import io.swit.databinding.ContentWorkspaceTeamGroupBinding

internal object TeamGroupBindingInflater
    : (
    LayoutInflater, ViewGroup?, Boolean
) -> ContentWorkspaceTeamGroupBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): ContentWorkspaceTeamGroupBinding {
        return ContentWorkspaceTeamGroupBinding.inflate(inflater, container, attachToRoot)
    }
}
