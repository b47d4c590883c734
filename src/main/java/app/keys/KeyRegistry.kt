/*
 * Builds one key per task field type when the object is first used; keys that are equal would be
 * stored once.
 */
package app.keys

import app.fields.TaskFieldTypes
import app.keymodel.KeyFactory

object KeyRegistry {
  val keys =
    setOf(
        KeyFactory.create(TaskFieldTypes.Number),
        KeyFactory.create(TaskFieldTypes.Text),
        KeyFactory.create(TaskFieldTypes.Label),
        KeyFactory.create(TaskFieldTypes.Date),
        KeyFactory.create(TaskFieldTypes.Person),
        KeyFactory.create(TaskFieldTypes.Link),
    )
}
