/*
 * Stores the path it receives as the feedback fragment's camera picture path.
 */
package io.swit.functions.setting

class FeedbackPathCallback(private val fragment: FeedbackContactSupportFragment) : Function1<String, Unit> {
    override fun invoke(newId: String) {
        fragment.cameraPicturePath = newId
    }
}
