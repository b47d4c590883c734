/*
 * Picks the platform implementation from the device SDK level. Below 34 it uses
 * FallbackImplementation; otherwise, including when the level cannot be read, it uses
 * Sdk34Implementation.
 */
package zenvador

import base.BasePlatformSelector
import platform.FallbackImplementation
import platform.PlatformImplementation
import platform34.Sdk34Implementation

open class PlatformSelector : BasePlatformSelector() {

    // Build.VERSION.SDK_INT read by reflection; null when unavailable or not positive
    private object SdkIntHolder {
        /**
         * Evaluated once, on first access to the holder object.
         */
        val sdkInt: Int? = runCatching {
            Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
        }.getOrNull()?.takeIf { it > 0 }
    }

    final override fun createImplementation(): PlatformImplementation {
        val sdk = SdkIntHolder.sdkInt
        return when {
            sdk != null && sdk < 34 -> FallbackImplementation()
            else -> Sdk34Implementation()
        }
    }
}
