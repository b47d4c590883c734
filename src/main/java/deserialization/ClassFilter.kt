package deserialization

import annotations.AnnotatedDeclaration
import app.descriptors.ClassDescriptor
import app.descriptors.PropertyDescriptor

/**
 * Decides whether a property of a class descriptor is accepted.
 */
interface ClassFilter {

    /**
     * True if and only if the property of the class descriptor is accepted.
     *
     * @param classDescriptor class descriptor owning the property.
     * @param propertyDescriptor property to be checked.
     *
     * @return True if and only if the property is accepted.
     */
    fun isVisible(classDescriptor: ClassDescriptor, propertyDescriptor: PropertyDescriptor): Boolean

    /**
     * [ClassFilter] implementation that accepts everything.
     */
    object AcceptAllFilter : ClassFilter {
        /**
         * Both arguments are ignored; every property is visible.
         */
        override fun isVisible(classDescriptor: ClassDescriptor, propertyDescriptor: PropertyDescriptor) = true
    }

    /**
     * [ClassFilter] implementation that accepts only properties without
     * the platform dependent annotation.
     */
    object ExcludeAnnotatedFilter : ClassFilter {
        /**
         * The property must be an AnnotatedDeclaration, or the cast throws ClassCastException. The
         * class descriptor is not consulted.
         */
        override fun isVisible(classDescriptor: ClassDescriptor, propertyDescriptor: PropertyDescriptor) =
                !(propertyDescriptor as AnnotatedDeclaration).annotations.hasAnnotation(PlatformDependentNames.getPlatformDependentName())
    }

}
