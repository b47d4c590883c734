package utils

import android.net.Uri

/** The url with the app's language as its "lang" query parameter (as the app's own auth URLs carry it). */
fun localizeUrl(url: String, language: String): String =
    Uri.parse(url).buildUpon().appendQueryParameter("lang", language).build().toString()
