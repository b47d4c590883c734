/*
 * Returns one fixed package-name string on every call.
 */
package io.swit.functions.project.task.detail

internal object DocsStoragePackageSupplier : Function0<String> {
  override fun invoke(): String = "com.google.android.apps.docs.storage"
}
