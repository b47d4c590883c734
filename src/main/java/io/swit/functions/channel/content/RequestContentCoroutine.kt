/*
 * Fetches the view flow for the fragment's argument type, which may be null.
 */
package io.swit.functions.channel.content

class RequestContentCoroutine(val fragment: ContentFragment) {
    suspend operator fun invoke() = fragment.viewFlowViewModel.getNullableViewFlow(fragment.args.viewFlowType)
}
