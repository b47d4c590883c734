/*
 * Gathers one-line helpers: system service lookups, a back-press tag on views, Koin shared view
 * models, a JSON parse, animator timing, and wrappers over Kotlin reflection internals that read
 * class, package and proto type metadata. Most helpers forward directly to a platform or library
 * call and keep no state, so their results and exceptions are those of the wrapped call.
 */
package app.util
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.di.getViewModel

import io.swit.R
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderKt
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinderKt
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.ProtoTypeTableUtilKt
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.NameResolverUtilKt
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.fragment.app.Fragment
import java.util.Objects
import org.json.JSONObject
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution

object CompatUtils {
    val themeAttributes = intArrayOf(2130969586, 2130969587, 2130969588, 2130969589, 2130969590, 2130969591, 2130969592);

    fun setOnBackPressedDispatcherOwner(view: View, onBackPressedDispatcherOwner: OnBackPressedDispatcherOwner) {
        // Stores the owner as a view tag under a fixed ID, so code that holds only the view can
        // read it back with getTag and the same ID.
        view.setTag(R.id.br_onBackPressedDispatcher, onBackPressedDispatcherOwner);
    }

    /**
     * Looks up the class using the reflection runtime's own metadata version, and returns null
     * when the finder has no class for that ID.
     */
    fun findClassByClassId(classFinder: KotlinClassFinder, classId: ClassId): KotlinJvmBinaryClass? = KotlinClassFinderKt.findKotlinClass(classFinder, classId, MetadataVersion.INSTANCE);

    fun collectPackageFragments(named: PackageFragmentProvider, fqName: FqName, results: MutableCollection<Any?>) {
        // The unchecked cast lets callers pass a collection of Any, which the library fills with
        // package fragment descriptors for fqName.
        PackageFragmentProviderKt.collectPackageFragmentsOptimizedIfPossible(named, fqName, results as MutableCollection<kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor>)
    };

    /**
     * Resolves the return type through the type table, which also covers types stored there by
     * index instead of inline.
     */
    fun getFunctionReturnType(f: ProtoBuf.Function, typeTable: TypeTable): ProtoBuf.Type = ProtoTypeTableUtilKt.returnType(f, typeTable);

    fun getValueParameterType(vp: ProtoBuf.ValueParameter, typeTable: TypeTable): ProtoBuf.Type = ProtoTypeTableUtilKt.type(vp, typeTable);

    /**
     * Reports only whether a receiver exists; getReceiverType returns the type itself, or null for
     * a function without one.
     */
    fun hasReceiverType(f: ProtoBuf.Function): Boolean = ProtoTypeTableUtilKt.hasReceiver(f);

    fun getReceiverType(f: ProtoBuf.Function, typeTable: TypeTable): ProtoBuf.Type? = ProtoTypeTableUtilKt.receiverType(f, typeTable);

    /**
     * The cast to ViewModelStoreOwner fails if from() returns null or any other type, and the
     * parameters lambda is passed on as Koin's ParametersDefinition.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewModel> getSharedViewModel(
            fragment: Fragment,
            clazz: kotlin.reflect.KClass<T>,
            qualifier: org.koin.core.qualifier.Qualifier?,
            from: () -> Any?,
            parameters: (() -> Any?)?,
    ): T = (from() as ViewModelStoreOwner).getViewModel(clazz, qualifier, parameters as org.koin.core.parameter.ParametersDefinition?);

    /**
     * Maps each type parameter of from, by position, to the default type of the matching parameter
     * of to. zip stops at the shorter list, so extra parameters on either side are left out.
     */
    fun createTypeSubstitution(from: ClassDescriptor, to: ClassDescriptor): TypeConstructorSubstitution = TypeConstructorSubstitution.createByConstructorsMap(from.declaredTypeParameters.map { it.typeConstructor }.zip(
            to.declaredTypeParameters.map { TypeUtilsKt.asTypeProjection(it.defaultType) }).toMap());

    /**
     * Parses the first argument's string form as JSON; an empty array throws, and any further
     * arguments are ignored.
     */
    fun createJsonObject(args: Array<Any>): JSONObject = JSONObject(args[0].toString())

    fun getPropertyReturnType(p: ProtoBuf.Property, typeTable: TypeTable): ProtoBuf.Type = ProtoTypeTableUtilKt.returnType(p, typeTable);

    fun hasPropertyReceiver(p: ProtoBuf.Property): Boolean = ProtoTypeTableUtilKt.hasReceiver(p);

    /**
     * Returns q's abbreviated type, read through the type table, or null when q has none.
     */
    fun resolveExpandedType(q: ProtoBuf.Type, typeTable: TypeTable): ProtoBuf.Type? = ProtoTypeTableUtilKt.abbreviatedType(q, typeTable);

    /**
     * Collects into a fresh list, so callers need no collection of their own.
     */
    fun getPackageFragments(provider: PackageFragmentProvider, fqName: FqName): List<Any?> {
        val results: MutableList<Any?> = mutableListOf()
        collectPackageFragments(provider, fqName, results)
        return results
    };

    fun getClassIdByIndex(c: NameResolver, index: Int): ClassId = NameResolverUtilKt.getClassId(c, index)

    /**
     * Returns provided unchanged, or throws NullPointerException with this message when it is
     * null.
     */
    fun checkProvided(provided: Any?): Any? = Objects.requireNonNull(provided, "Cannot return null from a non-@Nullable @Provides method")

    /**
     * This lookup and the next three use the literal service names behind Context's constants; a
     * null lookup result fails the non-null cast.
     */
    fun getClipboardManager(context: Context) = context.getSystemService("clipboard") as ClipboardManager

    fun getInputMethodManager(context: Context) = context.getSystemService("input_method") as InputMethodManager

    fun getNameByIndex(c: NameResolver, index: Int): Name = NameResolverUtilKt.getName(c, index)

    fun getNotificationManager(context: Context) = context.getSystemService("notification") as NotificationManager

    fun getWindowManager(context: Context) = context.getSystemService("window") as WindowManager

    fun updateLayout(target: View, x: Float, y: Float): Unit = throw NullPointerException()

    fun AnimatorSet.playAnimatorsTogether(items: MutableList<Animator>) {
        // Prepends an empty animator that lasts until the latest of the others has ended.
        val duration = items.fold(0L) { longest, animator -> maxOf(longest, animator.startDelay + animator.duration) }
        // Example: a 300 ms animator and a 200 ms animator delayed by 250 ms give a duration of
        // 450 ms.
        val delay = ValueAnimator.ofInt(0, 0).also { it.setDuration(duration) }
        // This changes the caller's list, which gains the delay animator at index 0.
        items.add(0, delay)
        playTogether(items)
    };

}
