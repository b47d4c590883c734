/*
 * Finds the Kotlin reflection ClassDescriptor for a Java class model. Top-level classes are looked
 * up in the package fragment of their package. Nested classes are found by resolving the enclosing
 * class first, recursively, and then searching its inner-class scope by simple name. Any step that
 * finds nothing makes the whole result null.
 */
package app.resolve

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider

class ClassDescriptorResolver internal constructor(val packageProvider: LazyJavaPackageFragmentProvider ) {

    private val settings = kotlin.reflect.jvm.internal.impl.load.java.components.JavaResolverCache.EMPTY

    fun resolveClass(
        classInfo: kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass,
    ): ClassDescriptor? {
        val fqName = classInfo.fqName
        if (fqName != null) {
            classInfo.lightClassOriginKind
        }
        val outerClassInfo = classInfo.outerClass
        return if (outerClassInfo == null) {
            // top level class
            if (fqName == null) return null
            // For a.b.C, the package name is a.b.
            val packageFqName = fqName.parent()
            // Only the first fragment for that package is searched; if there is none, the result
            // is null.
            val packageFragment = packageProvider.getPackageFragments(packageFqName).firstOrNull()
            packageFragment?.findClassifierByJavaClass(classInfo)
        } else {
            // inner class
            val outerClass = this.resolveClass(
                outerClassInfo,
            )
            // A class nested two levels deep recurses twice before reaching the top-level branch.
            // A null result for the outer class carries through as null.
            val declarationScope = outerClass?.unsubstitutedInnerClassesScope
            // Results that are not ClassDescriptor become null.
            declarationScope?.getContributedClassifier(classInfo.name, NoLookupLocation.FROM_JAVA_LOADER) as? ClassDescriptor
        }
    }

}
