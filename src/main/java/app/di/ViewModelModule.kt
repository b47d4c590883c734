package app.di

import io.swit.base.database.model.UserNotiSettingRepo
import io.swit.functions.login.LoginPresenter
import io.swit.functions.login.standard.SignUpPresenter
import io.swit.functions.login.verifymail.VerifyMailPresenter
import io.swit.functions.login.welcome.WelcomeViewModel
import io.swit.viewmodels.UserNotiSettingViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * View models and presenters that screens request with `by viewModel()` / `sharedViewModel()` /
 * `inject()` and that appModule does not define. UserNotiSettingRepo is not one of the
 * repositoryModule singles, so each view model gets its own.
 */
val viewModelModule = module {
    viewModel { UserNotiSettingViewModel(UserNotiSettingRepo()) }
    // One LoginPresenter is shared: the sign-in screen attached last receives the token.
    single { LoginPresenter() }
    factory { VerifyMailPresenter() }
    factory { SignUpPresenter() }
    factory { WelcomeViewModel() }
}
