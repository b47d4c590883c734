package download

import okhttp3.HttpUrl.Companion.toHttpUrl

/** Retrofit base URL of a download URL: its scheme, host and port, e.g. "https://files.example.com/". */
internal fun baseUrlOf(url: String): String = url.toHttpUrl().newBuilder().encodedPath("/").query(null).fragment(null).build().toString()
