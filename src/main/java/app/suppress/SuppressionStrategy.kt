package app.suppress

open class SuppressionStrategy : kotlin.internal.PlatformImplementations() {
    final override fun addSuppressed(cause: Throwable, exception: Throwable) {
        // A null SDK level, off Android or unreadable, takes the addSuppressed path.
        if (SdkIntHolder.SDK_INT != null && SdkIntHolder.SDK_INT!! < 19) {
            // Below SDK level 19 the base implementation is used
            super.addSuppressed(cause, exception)
        } else {
            // Throwable.addSuppressed exists on Android only from API level 19.
            cause.addSuppressed(exception)
        }
    }

    // Android SDK level read by reflection; null when unavailable or not positive
    private object SdkIntHolder {
        val SDK_INT: Int? = try {
            val buildClass = Class.forName("android.os.Build\$VERSION")
            // SDK_INT is static, so the field is read with a null receiver.
            val sdkIntValue = buildClass.getField("SDK_INT")[null]
            if (sdkIntValue is Int) sdkIntValue else null
        } catch (t: Throwable) {
            null
        }
            get() {
                return if (field == null || field!! <= 0) null else field
            }
    }
}
