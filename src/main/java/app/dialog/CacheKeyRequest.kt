package app.dialog

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.Headers

class CacheKeyRequest(private val url: String) :
    GlideUrl(url, Headers.DEFAULT) {
    /**
     * URL 에서 ? 를 초과하는 값은 삭제하여 캐시 키 로 인식한다.
     */
    override fun getCacheKey(): String {
        // The cache key drops the query string, so "a/b?x=1" and "a/b?x=2" share the key "a/b".
        val end = url.indexOf('?')
        return if (end >= 0) url.substring(0, end) else url
    }

    override fun toString(): String {
        // Prints the parent's key, with the query kept, rather than the shortened cache key.
        return super.getCacheKey()
    }
}
