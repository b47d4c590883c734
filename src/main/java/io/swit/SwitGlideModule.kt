/*
 * Configures Glide for the app by registering an OkHttp-backed loader for GlideUrl requests whose
 * interceptor adds an x_access_token header from the stored access token. It also sets a
 * zero-sized memory cache. The companion object holds shared RequestOptions with automatic disk
 * caching.
 */
package io.swit

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import io.swit.base.database.model.AccessToken
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import java.io.InputStream

@GlideModule
class SwitGlideModule: AppGlideModule() {
    companion object {
        private val defaultOptions: RequestOptions = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

        @JvmStatic
        val sizedOptions: RequestOptions = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .override(200, 200)

        private val smallOptions: RequestOptions = RequestOptions
            .diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC)
            .override(100, 100)
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val clientBuilder = OkHttpClient.Builder()
        // The interceptor is added before build(), so the client passed to the loader factory
        // carries it.
        clientBuilder.addInterceptor(AccessTokenInterceptor())
        registry.append(
            GlideUrl::class.java,
            InputStream::class.java,
            OkHttpUrlLoader.Factory(clientBuilder.build())
        )
    }

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // With a maximum size of zero, this cache keeps no decoded resources in memory between
        // loads.
        builder.setMemoryCache(LruResourceCache(0))
        RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)
            .signature(ObjectKey(System.currentTimeMillis().toShort()))
    }

    internal class AccessTokenInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()

            val requestBuilder = request.newBuilder()

            //Get auth token
            val token = AccessToken.sharedPrefToGson?.accessToken ?: ""
            // The header is added even when no token is stored, using the empty-string fallback as
            // its value.
            requestBuilder.addHeader("x_access_token", token)

            val newRequest = requestBuilder.build()

            // The rebuilt request is the one sent on, so the header actually reaches the server.
            return chain.proceed(newRequest)
        }
    }
}
