package app.valviDex

import android.os.Bundle

/**
 * Reading of navigation arguments (Safe Args fromBundle): the bundle is read with the arguments
 * class's class loader, then the key is looked up.
 */
object BundleHelper {
    /** [name] is the parameter the bundle came in ("bundle"). */
    fun hasArgument(bundle: Bundle, name: String, argsClass: Class<*>, key: String): Boolean {
        bundle.classLoader = argsClass.classLoader
        return bundle.containsKey(key)
    }

    fun hasArgument(bundle: Bundle, argsClass: Class<*>, key: String): Boolean =
        hasArgument(bundle, "bundle", argsClass, key)
}
