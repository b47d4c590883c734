package io.swit.functions.channel

private class BackNavigationAction(private val fragment: ChannelEditFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.shouldFinishActivity()) {
            fragment.finishBaseActivity()
        } else {
            fragment.navigateUp()
        }
    }
}
