/*
 * Small standalone helpers: two fixed attribute id arrays, merging and looking up annotations
 * through Kotlin reflection internals, descriptor checks, setters that resolve color and dimension
 * resources through a view's context, a parallel-array lookup, and reading the google_app_id
 * string resource. The functions share no state and can be called in any order.
 */
package app.compat

import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations as AnnotationGroup
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.CompositeAnnotations as CompositeAnnotationGroup
import kotlin.reflect.jvm.internal.impl.builtins.CompanionObjectMapping as CompanionMapping
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor as ClassDeclaration
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Modality as DeclarationModifier
import kotlin.reflect.jvm.internal.impl.descriptors.Modality as ModifierKind
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor as PropertyDeclaration
import kotlin.reflect.jvm.javaField as reflectJavaField
import kotlin.reflect.jvm.javaMethod as reflectJavaMethod
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Objects
import kotlin.math.min
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt as DescriptorClassIds
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoEnumFlags as ModifierMapper
import kotlin.reflect.jvm.internal.impl.name.ClassId as ClassIdentifier
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.KFunction as FunctionReference
import kotlin.reflect.KProperty as PropertyReference
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaAnnotation as AnnotationWrapper
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt as ClassIds
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils as DescriptorChecks
import androidx.savedstate.SavedStateRegistryOwner as SavedStateOwner

@JvmField
val colorAttrs =
    intArrayOf(
            2130968693,
            2130968872)

@JvmField
val sizeAttrs =
    intArrayOf(
            2130969358,
            2130969688,
            2130969847)

/**
 * An empty operand returns the other one unchanged, so a composite is built only when both sides
 * hold annotations; for example, empty + X yields X itself, not a wrapper.
 */
public operator fun AnnotationGroup.plus(other: AnnotationGroup): AnnotationGroup = when {
    isEmpty() -> other
    other.isEmpty() -> this
    else -> CompositeAnnotationGroup(this, other)
}

/**
 * Converts each annotation's class to a ClassId, flattens it to a fully qualified name and
 * compares that with fqName; the first match is wrapped, and null comes back when nothing matches
 * or the array is empty.
 */
fun Array<out Annotation>.findAnnotation(fqName: FqName): AnnotationWrapper? =
    find { a -> ClassIds.getClassId(a.annotationClass.java).asSingleFqName() == fqName }
        ?.let { AnnotationWrapper(it) }

fun Array<out Annotation>.wrapAnnotations(): List<AnnotationWrapper> = map { AnnotationWrapper(it) }

/**
 * Delegates to kotlin.reflect.jvm.javaField, which gives null when the property has no backing
 * field.
 */
public inline val PropertyReference<*>.javaField: Field?
    get() = reflectJavaField

public inline val FunctionReference<*>.javaMethod: Method?
    get() = reflectJavaMethod

public fun PropertyDeclaration.hasNoGetter(): Boolean = getter == null

/**
 * True only for a companion object whose enclosing class is in the set of classes with intrinsic
 * companions; any other descriptor, or one without a class id, gives false.
 */
public fun ClassDeclaration.isSpecialBuiltin(): Boolean {
    val mapping = CompanionMapping.INSTANCE
    if (DescriptorChecks.isCompanionObject(this)) {
        val classIds: Set<ClassIdentifier> = mapping.allClassesWithIntrinsicCompanions()
        val classId = DescriptorClassIds.getClassId(this)
        if (classId?.outerClassId in classIds) {
            return true
        }
    }
    return false
}

// tag id under which the view keeps its saved state owner
public inline fun View.setViewTagValue(value: SavedStateOwner?) = setTag(2131366037, value)

public fun View.setBackgroundColorRes(id: Int) = setBackgroundColor(context.resources.getColor(id))

public fun TextView.setTextColorRes(id: Int) = setTextColor(context.resources.getColor(id))

/**
 * getDimension already returns pixels, so the size is passed as COMPLEX_UNIT_PX; a scaled unit
 * here would apply the density a second time.
 */
public fun TextView.setTextSizeRes(id: Int) = setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(id))

/**
 * Translates the serialized modality enum into the descriptor modality through the shared
 * ProtoEnumFlags instance.
 */
public fun DeclarationModifier.mapType(): ModifierKind {
    return ModifierMapper.INSTANCE.modality(this)
}

/**
 * Treats s1 and s2 as parallel key and value arrays, scans only their common length and returns
 * the value for the first equal key. Example: value "b" with s1 [a, b, c] and s2 [x, y] gives "y";
 * value "c" gives null, since index 2 lies past the end of s2. A null value matches a null key.
 */
public fun mapValue(value: String?, s1: Array<String?>, s2: Array<String?>): String? {
    val min = min(s1.size, s2.size)
    for (idx in 0 until min) {
        if (value == s1[idx]) {
            return s2[idx]
        }
    }

    return null
}

/**
 * Throws NullPointerException at once for a null context. Looks up a string resource named
 * google_app_id in the given package, or in the app's own package when string is null or empty.
 * Returns null when no such resource exists (identifier 0) or it cannot be read.
 */
fun readGoogleAppId(context: Context?, string: String?): String? {
    Objects.requireNonNull(context, "null reference")
    try {
        val resources = context!!.resources
        val identifier = resources.getIdentifier("google_app_id", "string",
                if (TextUtils.isEmpty(string)) context.packageName else string)
        return if (identifier == 0) {
            null
        } else {
            resources.getString(identifier)
        }
    } catch (exc: Resources.NotFoundException) {
        return null
    }
}
