package io.swit.base.abstracts

import I8.b_2
import okhttp3.ResponseBody

/**
 * Builds the call from repo and runs it synchronously through L, returning its result.
 */
internal fun RequestCoroutine(request: (BaseRepo) -> b_2<ResponseBody>, repo: BaseRepo) = request(repo).L()
