/*
 * Gson model wrapping a single string read from the "key" field.
 */
package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

data class AuthKey (@SerializedName("key") val key: String)
