/*
 * Extends Throwable rather than Exception, so catch (e: Exception) blocks do not catch it.
 */
package context.errors

internal class MissingContextException :
    Throwable("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.")
