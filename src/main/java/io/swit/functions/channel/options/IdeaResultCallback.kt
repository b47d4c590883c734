/*
 * Routes a loaded idea to the share fragment. Null resets the shared content; otherwise the idea
 * and its user are shown.
 */
package io.swit.functions.channel.options

import io.swit.base.database.model.UserIdea

internal class IdeaResultCallback(
    private val fragment: ShareMessageFragment
) : (UserIdea?) -> Unit {

    override fun invoke(idea: UserIdea?) {

        if (idea == null) {
            fragment.resetShareContent()
        } else {
            fragment.showSharedContent(
                user = idea.user,
                idea = idea
            )
        }

    }

}
