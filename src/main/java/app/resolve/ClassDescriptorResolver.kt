package app.resolve

import B6.e_2
import I6.c_2
import M6.f_2

class ClassDescriptorResolver internal constructor(val packageProvider: f_2 ) {

    private val settings = K6.g_2.a

    fun resolveClass(
        classInfo: Q6.g_2,
    ): e_2? {
        val fqName = classInfo.d()
        if (fqName != null) {
            // Called only when the class has a fully qualified name.
            classInfo.I()
        }
        val outerClassInfo = classInfo.k()
        return if (outerClassInfo == null) {
            // top level class
            if (fqName == null) return null
            val packageFqName = fqName.e()
            // Only the first package fragment is consulted; none yields null.
            val packageFragment = packageProvider.b(packageFqName).firstOrNull()
            packageFragment?.H0(classInfo)
        } else {
            // inner class
            val outerClass = this.resolveClass(
                outerClassInfo,
            )
            val declarationScope = outerClass?.w0()
            // Results that are not e_2 become null.
            declarationScope?.f(classInfo.getName(), c_2.FROM_JAVA_LOADER) as? e_2
        }
    }

}
