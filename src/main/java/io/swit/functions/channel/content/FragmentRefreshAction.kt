package io.swit.functions.channel.content

/**
 * 刷新 Fragment 內容的動作。
 *
 * 呼叫 Fragment 的 refreshContent 方法。
 */
internal class FragmentRefreshAction(
    private val fragment: ContentFragment
) : () -> Unit {

    override fun invoke() {
        // All refresh work is delegated to the fragment.
        fragment.refresh()
    }
}
