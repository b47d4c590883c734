package io.swit.functions.project

import app.databinding.MainScreenBinding
import utils.runWhenAttached

/**
 * Hides the access settings panel.
 */
internal class HideAccessCallback(
    private val fragment: ProjectSettingFragment,
    private val accessSettings: MainScreenBinding
) : Function0<Unit> {
    /**
     * The panel is hidden through runWhenAttached, not directly on the binding.
     */
    override fun invoke() {
        fragment.runWhenAttached(HideAccessAction(accessSettings, fragment))
    }
}
