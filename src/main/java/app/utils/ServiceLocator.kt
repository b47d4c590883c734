/*
 * Builds one Retrofit client for a fixed base URL with Gson conversion, and creates the MeetusApi
 * service from it only on the first getMeetUsService call.
 */
package app.utils

import retrofit2.Retrofit

object ServiceLocator {

    private var baseUrl = "https://meetings.vendor.example"

    @JvmStatic
    fun getClient(): Retrofit {
        return meetUsClient
    }
    private val meetUsClient: Retrofit = Retrofit.Builder().apply {
        baseUrl(baseUrl)
        addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
    }.build()


    private val meetUsServiceLazy: Lazy<MeetusApi> = lazy {
        getClient().create(MeetusApi::class.java)
    }

    fun getMeetUsService(): MeetusApi = meetUsServiceLazy.value
}
