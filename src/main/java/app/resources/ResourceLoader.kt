/*
 * Opens a classpath resource, trying this class's loader first and then the system loader. It
 * returns null if neither finds it.
 */
package app.resources

import java.io.InputStream

class ResourceLoader {

    fun openResource(path: String): InputStream? {
        return ResourceLoader::class.java.classLoader?.getResourceAsStream(path)
                ?: ClassLoader.getSystemResourceAsStream(path)
    }

}
