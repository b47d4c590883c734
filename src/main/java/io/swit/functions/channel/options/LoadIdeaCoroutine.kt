/*
 * Suspends to fetch the idea for the msgID argument from ideaViewModel.
 */
package io.swit.functions.channel.options

internal suspend fun ShareMessageFragment.loadIdea(): Any? =
    ideaViewModel
        .getIdea(args.msgID)
