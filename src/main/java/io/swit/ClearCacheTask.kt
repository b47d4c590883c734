/*
 * Deletes every file and directory under the splash activity's cache directory, deepest entries
 * first, then stores a preference flag marking the cache as cleared.
 */
package io.swit

import com.tramsun.libs.prefcompat.Pref

class ClearCacheTask(
    private val splashActivity: SplashActivity,
) : () -> Any? {
    override fun invoke(): Any? {
        splashActivity.cacheDir.walkBottomUp().fold(true) { acc, f ->
            (f.delete() || !f.exists()) && acc
        }
        return Pref.putBoolean("SHARED_PREFERENCE_KEY_CACHE_CLEARED", true)
    }
}
