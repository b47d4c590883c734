/*
 * A Koin start-up block, passed as a function, that binds the application as the Android context
 * and registers its koinModules.
 */
package io.swit

import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication

// 初始化 Koin
internal class StartKoinConfig(private val application: SwitApplication) : (KoinApplication) -> Unit {
    override fun invoke(koinApplication: KoinApplication) {
        koinApplication.androidContext(application)
        koinApplication.modules(application.koinModules)
    }
}
