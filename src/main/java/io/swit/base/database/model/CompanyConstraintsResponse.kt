/*
 * Gson reads the "constraints" value through BaseRepo.JsonObjectDeserializer, and that adapter's
 * output becomes this String field.
 */
package io.swit.base.database.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import io.swit.base.abstracts.BaseRepo

data class CompanyConstraintsResponse(
  @SerializedName("constraints")
  @JsonAdapter(BaseRepo.JsonObjectDeserializer::class)
  val constraints: String,
)
