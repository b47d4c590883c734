/*
 * Callback taking a notification ID and text that does nothing.
 */
package io.swit.utils.files

object NoOpStringConsumer : (Int, String) -> Unit {

  override fun invoke(
    notiID: Int, content: String
  ) {

  }
}
