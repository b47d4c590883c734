/*
 * Lets a BiometricHelper be fetched from Koin on demand, for use as a Kotlin lazy initializer.
 */
package io.swit.functions.setting

import android.content.ComponentCallbacks
import app.auth.BiometricHelper
import org.koin.android.ext.android.getKoin

/**
 * Resolves the [BiometricHelper] from Koin.
 */
class ComponentDependencyResolver(private val fragment: ComponentCallbacks) : () -> BiometricHelper {
  override fun invoke(): BiometricHelper = fragment.getKoin().get()
}
