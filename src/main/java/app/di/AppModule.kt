package app.di

import app.auth.BiometricHelper
import app.update.UpdateService
import org.koin.dsl.module

val appModule = module {

    // A new UpdateService is built on every request, while BiometricHelper below is one shared
    // instance.
    factory<UpdateService>(definition = UpdateServiceFactory)

    single<BiometricHelper>(definition = LocalStoreDefinition)
}
