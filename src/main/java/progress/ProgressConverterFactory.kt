package progress

import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Turns a [ProgressListener] passed as a header value into the id under which it is kept in the
 * pool; other types are left to the other factories.
 */
class ProgressConverterFactory(private val pool: ProgressPool) : Converter.Factory() {
    override fun stringConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, String>? {
        if (type != ProgressListener::class.java) return null
        return Converter<ProgressListener, String> { pool.add(it) }
    }
}
