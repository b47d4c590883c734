package io.swit.base.abstracts

/**
 * Coroutine body used by BaseActivity's shutDown: invokes [onComplete] if one was given.
 */
internal suspend fun shutDownCoroutine(onComplete: (() -> Unit)?) {
    // A null callback makes the coroutine finish without any effect.
    onComplete?.invoke()
}
