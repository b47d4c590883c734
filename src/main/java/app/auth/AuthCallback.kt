package app.auth

/**
 * A single no-argument action; BiometricHelper exposes a nullable property of this type.
 */
interface AuthCallback {
    fun run()
}
