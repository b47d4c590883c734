/*
 * Exposes kotlinx.serialization's internal built-in serializers for primitives, String, Unit and
 * primitive arrays through public functions. Most are extensions on the type's companion, so a
 * call reads like Int.intSerializer(). Apart from nullableSerializer, each one returns the
 * library's serializer object directly without building anything.
 */
package sdk.pendo.io.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.*

/**
 * Accessors for the built-in primitive, String and Unit serializers.
 */

fun Boolean.Companion.booleanSerializer(): KSerializer<Boolean> = BooleanSerializer

fun Byte.Companion.byteSerializer(): KSerializer<Byte> = ByteSerializer

fun Char.Companion.charSerializer(): KSerializer<Char> = CharSerializer

fun Double.Companion.doubleSerializer(): KSerializer<Double> = DoubleSerializer

fun Float.Companion.floatSerializer(): KSerializer<Float> = FloatSerializer

fun Int.Companion.intSerializer(): KSerializer<Int> = IntSerializer

fun Long.Companion.longSerializer(): KSerializer<Long> = LongSerializer

fun Short.Companion.shortSerializer(): KSerializer<Short> = ShortSerializer

fun String.Companion.stringSerializer(): KSerializer<String> = StringSerializer

/**
 * Unlike the others, this extends the Unit value itself, because Unit has no Companion.
 */
fun Unit.unitSerializer(): KSerializer<Unit> = UnitSerializer

/**
 * Wraps only when the descriptor isn't already nullable, so calling it twice doesn't nest
 * NullableSerializer. Otherwise the serializer is returned unchanged, cast to the nullable type.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> KSerializer<T>.nullableSerializer(): KSerializer<T?> =
    if (!descriptor.isNullable) NullableSerializer(this) else this as KSerializer<T?>

/**
 * Accessors for the built-in primitive array serializers.
 */
fun booleanArraySerializer(): KSerializer<BooleanArray> = BooleanArraySerializer

fun byteArraySerializer(): KSerializer<ByteArray> = ByteArraySerializer

fun charArraySerializer(): KSerializer<CharArray> = CharArraySerializer

fun doubleArraySerializer(): KSerializer<DoubleArray> = DoubleArraySerializer

fun floatArraySerializer(): KSerializer<FloatArray> = FloatArraySerializer

fun intArraySerializer(): KSerializer<IntArray> = IntArraySerializer

fun longArraySerializer(): KSerializer<LongArray> = LongArraySerializer

fun shortArraySerializer(): KSerializer<ShortArray> = ShortArraySerializer
