/*
 * Loads the bundled emoji_list.json asset into the local emoji store, but only when the view model
 * says this is needed.
 */
package io.swit.functions.main

import org.json.JSONObject
import app.utils.readAssetText

internal suspend fun initLocalEmojiCoroutine(mainFragment: MainFragment) {
    val emojiViewModel = mainFragment.getEmojiViewModel()

    if (!emojiViewModel.needToSaveLocalEmoji()) return
    // Stops if the fragment is detached, since requireContext below would then throw.
    mainFragment.context?: return

    val jsonObject = JSONObject(readAssetText(mainFragment.requireContext(), "emoji_list.json"))
    emojiViewModel.insertLocalEmoji(jsonObject)
}
