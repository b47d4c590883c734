/*
 * Pairs one search hit's data, which may be null, with its RefData.
 */
package io.swit.base.database.model

class SearchResultContainer<T> constructor(
  var data: T? = null,
  var refData: RefData = RefData()
)
