package sid.sdk.init

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

import kotlinx.coroutines.launch

import org.koin.generated.DefaultKy.AuthInitializer
import org.koin.generated.DefaultKy.ConfigSyncController
import org.koin.generated.DefaultKy.CoroutineScopeHolder
import org.koin.generated.DefaultKy.DiContainer
import org.koin.generated.DefaultKy.GeneralRamStorage
import org.koin.generated.DefaultKy.LazyDependencyRegistry
import org.koin.generated.DefaultKy.LogAuthUid
import org.koin.generated.DefaultKy.NativeDialogLauncher
import org.koin.generated.DefaultKy.SIDLoginManager
import org.koin.generated.DefaultKy.StandStorage
import org.koin.generated.DefaultKy.UiStateStoreObserver
import org.koin.generated.DefaultKy.deviceType
import org.koin.generated.DefaultKy.inject
import org.koin.generated.DefaultKy.logThrowable
import org.koin.generated.DefaultKy.startSidKoin

import sid.sdk.auth.model.SIDResultModel
import sid.sdk.elk.utils.types.ELKAvatarStatusType
import sid.sdk.elk.utils.types.ELKEventType
import sid.sdk.elk.utils.types.ELKWidgetType
import sid.sdk.global.models.CustomFonts
import sid.sdk.global.models.LinkInformation
import sid.sdk.global.models.OIDCParams
import sid.sdk.global.models.SIDPreferences
import sid.sdk.global.models.StandName
import sid.sdk.global.utils.events.SIDEvents
import sid.sdk.ui.models.SIDPartnerColors
import sid.sdk.ui.models.root.ELKCustomElement
import sid.sdk.ui.models.root.UIColorMode

/**
 * Основной объект настроек системы ID
 * Через него вы можете настраивать ряд вспомогательных функции, атрибутов и получать определенные даннные
 */
object SID{

    /**
     * Хранит состояние инициализации SID
     * @return true, если SID инициализирована
     */
    var isInitialized: Boolean = false
        /**
         * Writable only inside SID. The only assignment here is in Initializer.initialize, and
         * nothing resets it to false, so a second initialize call repeats every step.
         */
        private set

    /**
     * Объект для работы с токеном приложения
     */
    object AppToken {

        /**
         * Проверить действительность токена приложения
         */
        fun checkAppTokenForValid() {
            SID.runIfInitialized {
                NativeDialogLauncher.controller.checkAppTokenForValidUseCase.invoke()
            }
        }

        /**
         * Перейти в SSO партнера
         * @param currentActivity Активити, с которого запускается переход
         * @param linkInformation Данные ссылки партнера
         */
        fun goToPartnerSSO(currentActivity: FragmentActivity, linkInformation: LinkInformation) {
            SID.runIfInitialized {
                NativeDialogLauncher.controller.goToPartnerSSOUseCase.invoke(currentActivity, linkInformation)
            }
        }

        /**
         * Повторный переход в SSO партнера
         * @param currentActivity Активити, с которого запускается переход
         * @param linkInformation Данные ссылки партнера
         */
        internal fun goToPartnerSSOReLogin(currentActivity: FragmentActivity, linkInformation: LinkInformation) {
            SID.runIfInitialized {
                // isReLogin = true is the only difference from goToPartnerSSO.
                NativeDialogLauncher.controller.goToPartnerSSOUseCase.invoke(currentActivity, linkInformation, isReLogin = true)
            }
        }

        /**
         * Обновить токен приложения
         * @param oidcParams Параметры OIDC
         */
        fun updateAppToken(oidcParams: OIDCParams) {
            SID.runIfInitialized {
                // The OIDC parameters are forwarded unchanged to the update use case.
                NativeDialogLauncher.controller.updateAppTokenUseCase.invoke(oidcParams)
            }
        }
    }

    /**
     * Основной объект для инициализации SID
     */
    object Initializer {

        /**
         * The same type is injected as generalRamStorage in Settings and Login. Initializer writes
         * the application channel into it through a cast.
         */
        private val channelConfig by inject<GeneralRamStorage>()

        /**
         * Ленивая инициализация вспомогательных функций, необходимых для работы SID.
         */
        private val authInitializer by inject<AuthInitializer>()


        /**
         * Инициализирует SID: регистрирует контекст приложения в DI-контейнере, сохраняет канал приложения
         * и запускает фоновые задачи.
         */
        fun initialize(application: Application) {
            val diContainer = DiContainer
            // Logged before the context is put into the container.
            logThrowable("DI CONTAINER", "Инициализирован")
            // channelConfig and authInitializer are first read after this put. The application
            // context is therefore already in the container when they are obtained.
            diContainer.factories.put(Context::class) { application }
            LazyDependencyRegistry.registerLazyDependencies()
            startSidKoin(application)
            (channelConfig as StandStorage).channel = deviceType(application)
            // Фоновые задачи контроллера и отправителя событий запускаются в их собственных скоупах
            val controllerTask = NativeDialogLauncher.controller.uiStore
            (controllerTask.scopes as CoroutineScopeHolder).getDefaultScope()
                .launch { UiStateStoreObserver(controllerTask)() }
            // authInitializer is first read here, after the context has been registered. Events
            // and Login inject the same type.
            val eventTask = authInitializer.authManager.subscribeToAuthEventsUseCase
            (eventTask.coroutineScopes as CoroutineScopeHolder).getDefaultScope()
                .launch { eventTask() }
            // The login kept on the device is logged with the new session.
            val restoreTask = authInitializer.authManager.restoreAuthDataUseCase
            (restoreTask.coroutineScopes as CoroutineScopeHolder).getIoScope()
                .launch(block = LogAuthUid(restoreTask.dependencies))
            // Set only after the context is registered and both background tasks are launched. If
            // any earlier step throws, the flag stays false.
            SID.isInitialized = true
        }
    }

    /**
     * Объект для работы с событиями ELK
     */
    object Events {

        /**
         * Ленивая инициализация вспомогательных функций, необходимых для работы SID.
         */
        private val authInitializer by inject<AuthInitializer>()

        /**
         * Отправить событие ELK
         * @param eventType Тип события
         * @param widgetType Тип виджета
         * @param widgetName Название виджета
         * @param status Статус
         * @param avatar Статус аватара
         */
        fun sendElkEvent(
            eventType: ELKEventType,
            widgetType: ELKWidgetType,
            widgetName: String? = null,
            status: String? = null,
            avatar: ELKAvatarStatusType = ELKAvatarStatusType.NOTHING
        ) {
            SID.runIfInitialized {
                // The call is forwarded with the avatar default NOTHING when the caller omits it.
                authInitializer.sendElkEvent(eventType, widgetType, widgetName, status, avatar)
            }
        }

        /**
         * Подписаться на события SID
         * @param owner Владелец жизненного цикла подписки
         * @param events Обработчик событий
         */
        fun subscribeForEvents(owner: LifecycleOwner, events: (SIDEvents) -> Unit) {
            SID.runIfInitialized {
                // The subscription is tied to owner's lifecycle.
                authInitializer.subscribeForEvents(owner, events)
            }
        }
    }

    /**
     * Основной объект для настройки шаблонов, цветов и темы
     */
    object Settings {
        /**
         * Ленивая инициализация настройки внутреннего хранилища для обеспечения взаимодействия с интерфейсом пользователя в Jetpack Compose
         */
        private val generalRamStorage by inject<GeneralRamStorage>()

        /**
         * Установить настройки интерфейса
         */
        fun setUIPreferences(preferences: SIDPreferences) {
            // Stores the preferences in the same storage that Login uses for user data.
            SID.runIfInitialized { generalRamStorage.setUIPreferences(preferences) }
        }

        /**
         * Инициализирует совокупность атрибутов для входа в систему
         * @param clientID Идентификатор клиента
         * @param userID Идентификатор пользователя
         * @param partnerName Название партнера
         * @param partnerProfileUrl Ссылка на профиль партнера
         * @param stand Стенд
         */
        fun setMainSettings(
            clientID: String? = null,
            userID: String? = null,
            partnerName: String? = null,
            partnerProfileUrl: String? = null,
            stand: StandName? = null
        ) {
            SID.runIfInitialized {
                // All parameters default to null and are forwarded as given.
                generalRamStorage.setMainSettings(clientID, userID, partnerName, partnerProfileUrl, stand)
            }
        }
    }

    /**
     * Основной объект для взаимодействия с ELK
     */
    object ELK {
        /**
         * Изменить тему
         */
        fun setUIMode(uiColorMode: UIColorMode) {
            SID.runIfInitialized {
                // The theme change is applied through the controller's partner theme use case.
                NativeDialogLauncher.controller.elkPartnerThemeUseCase.invoke(uiColorMode)
            }
        }

        /**
         * Обновить виджеты
         */
        fun updateWidgets() {
            SID.runIfInitialized {
                NativeDialogLauncher.controller.refreshElkUseCase.invoke()
            }
        }
        /**
         * Получить из кеша SID картинку по URL.
         * @param url - Ссылка на картинку.
         * @param result - Лямбда-выражение, которое возвращает сохраненную в кеше картинку.
         */
        fun getPictureFromCache(url: String, result: (Bitmap) -> Unit) {
            SID.runIfInitialized {
                // The bitmap is delivered through result rather than returned.
                NativeDialogLauncher.controller.getPictureFromCacheUseCase.execute(url, result)
            }
        }
        /**
         * Получить из кеша SID картинку по URL.
         * @param url Ссылка на картинку.
         * @return Сохраненную в кеше картинку.
         */
        suspend fun getPictureFromCache(url: String?): Bitmap {
            // Accepts a null url, unlike the callback overload. It goes through the suspend
            // variant of the initialization guard so the lookup can suspend.
            return SID.runIfInitializedSuspend { NativeDialogLauncher.controller.getPictureFromCacheUseCase.execute(url) }
        }
        /**
         * Используйте эту функцию для добавления собственных шаблонов и настройки их представления.
         * @param elementName Название шаблона. Используйте уникальное название.
         * @param filterCondition Условие, по которому шаблон будет показан.
         * @param entityConvertor Функция конвертации данных SID в ваш объект.
         * @param shimmer Ваш кастомный Shimmer, который будет отображаться, пока ваш элемент не прогрузится.
         * @param content Основной компонент, который будет отображаться на экране.
         *
         */
        fun <T> addCustomElement(
            elementName: String,
            filterCondition: (T) -> Boolean,
            entityConvertor: (ELKCustomElement<*>) -> T,
            shimmer: @Composable BoxScope.(modifier: Modifier) -> Unit,
            content: @Composable BoxScope.(
                entity: T,
                uiColor: SIDPartnerColors,
                modifier: Modifier,
                onScrollEndReached: () -> Unit,
            ) -> Unit,
        ) {
            // Unlike the other members, this registration is not wrapped in runIfInitialized. It
            // reaches the controller directly, even when initialize has not been called.
            val element = ELKCustomElement(
                name = elementName,
                filterCondition = filterCondition,
                classConverter = entityConvertor,
                shimmer = shimmer,
                content = content
            )
            val controller = NativeDialogLauncher.controller
            val customElementUseCase = controller
            val customElements = customElementUseCase.uiStore
            // Elements are stored under elementName, which is why the name should be unique across
            // custom elements.
            customElements.customElements.put(elementName, element)
        }
        /**
         * Установите свои собственные шрифты, чтобы ELK выглядел единым со всем приложением
         * @param customFonts Передайте [CustomFonts], чтобы напрямую получить из них ресурсы
         */
        @Deprecated(
            message = "Используйте SID.Settings.setUIPreferences вместо setCustomFonts.",
            replaceWith = ReplaceWith(
                "SID.Settings.setUIPreferences(preferences = SIDPreferences(fonts = SIDFonts(customFonts.semiBoldResID, customFonts.mediumResID)))",
                "sid.sdk.global.models.SIDPreferences", "sid.sdk.global.models.SIDFonts"
            )
        )
        /**
         * Still forwards the fonts to the custom fonts use case, so existing callers keep working
         * while setUIPreferences is preferred.
         */
        fun setCustomFonts(customFonts: CustomFonts) {
            SID.runIfInitialized {
                NativeDialogLauncher.controller.setCustomFontsUseCase.invoke(customFontsModel = customFonts)
            }
        }
    }

    /**
     * Основной объект для авторизации и действий с профильным блоком пользователя
     */
    object Login {

        /**
         * Ленивая инициализация конфигурации авторизации
         */
        internal val configInteractor by inject<ConfigSyncController>()

        /**
         * Ленивая инициализация вспомогательных функций, необходимых для работы SID.
         */
        internal val authInitializer by inject<AuthInitializer>()

        /**
         * Ленивая инициализация настройки внутреннего хранилища для обеспечения взаимодействия с интерфейсом пользователя в Jetpack Compose
         */
        private val generalRamStorage by inject<GeneralRamStorage>()

        /**
         * Переменная логин-менеджера - основного объекта для авторизации, выполняющий все ее компоненты
         */
        private var loginManager: SIDLoginManager? = null

        /**
         * Текущий логин-менеджер; если он еще не создан, создается новый для стенда PROM
         */
        internal val manager: SIDLoginManager
            get() = loginManager ?: createLoginManagerInside(StandName.PROM).also { loginManager = it }

        /**
         * Включена ли новая авторизация в конфигурации
         */
        internal val isNewAuth: Boolean
            get() = configInteractor.config.toggles.isNewAuthLogicAndroidEnabled

        /**
         * Builds a new manager on every call; manager keeps the first PROM one it builds, so a
         * login's state and nonce are there when its redirect is checked.
         */
        private fun createLoginManagerInside(name: StandName): SIDLoginManager = SID.runIfInitialized {
            authInitializer.loginManagerCreator(stand = name)
        }

        /**
         * Создание логин-менеджера
         * @param stand Стенд, на котором вы работаете
         */
        internal fun createLoginManager(stand: StandName) {
            SID.runIfInitialized {
                // After this assignment the manager getter returns this instance for every later
                // call. The members that read loginManager directly also stop being no-ops.
                loginManager = createLoginManagerInside(stand)
            }
        }

        /**
         * Автоматическая авторизация по ссылке
         * @param context контекст, к примеру Application или activity
         * @param uri Ссылка для авторизации
         * @return [Boolean]
         */
        fun autoAuth(context: Context, uri: Uri): Boolean = SID.runIfInitialized {
            // Reads manager, so without createLoginManager this runs against a newly built PROM
            // manager.
            manager.autoAuth(context, uri)
        }

        /**
         * Создаем ссылку авторизации
         * @param scope Набор требуемых разрешений, которые важны для авторизации пользователя
         * @param state Нестандартный знак авторизации, который повышает ее верификацию
         * @param nonce Идентификатор случайной строки
         * @param redirectUri Redirect-Url для переадресации авторизации с браузера на приложение
         * @param customTabRedirectUri Необязательный параметр – redirect-Url для авторизации из кастомного таба
         * @param codeChallenge Данный параметр используется только при необходимости использования PKCE-метода
         * @param codeChallengeMethod Метод PKCE
         * @param uriScheme Дополнительный необязательный параметр – схема ссылки
         * @param loginHint Дополнительный необязательный параметр – номер телефона
         * @return [Uri]
         */
        fun createLoginUri(
            scope: String,
            state: String,
            nonce: String,
            redirectUri: String,
            customTabRedirectUri: String? = null,
            codeChallenge: String? = null,
            codeChallengeMethod: String? = null,
            uriScheme: String? = null,
            loginHint: String? = null
        ): Uri = SID.runIfInitialized {
            // Reads manager, so the uri comes from the stand passed to createLoginManager, or from
            // PROM if none was set.
            manager.createLoginUri(
                scope,
                state,
                nonce,
                redirectUri,
                customTabRedirectUri,
                codeChallenge,
                codeChallengeMethod,
                uriScheme,
                loginHint
            )
        }

        /**
         * Создаем ссылку авторизации
         * @param clientId Ключ авторизации, который приходит от стенда Системы ID
         * @param scope Набор требуемых разрешений, которые важны для авторизации пользователя
         * @param state Нестандартный знак авторизации, который повышает ее верификацию
         * @param nonce Идентификатор случайной строки
         * @param redirectUri Redirect-Url для переадресации авторизации с браузера на приложение
         * @param customTabRedirectUri Необязательный параметр – redirect-Url для авторизации из кастомного таба
         * @param codeChallenge Данный параметр используется только при необходимости использования PKCE-метода
         * @param codeChallengeMethod Метод PKCE
         * @param uriScheme Дополнительный необязательный параметр – схема ссылки
         * @param loginHint Дополнительный необязательный параметр – номер телефона
         * @return [Uri]
         */
        @Deprecated(
            message = "Используйте createLoginUri вместо createUriForLogin.",
            replaceWith = ReplaceWith(
                "createLoginUri(scope, state, nonce, redirectUri, customTabRedirectUri, codeChallenge, codeChallengeMethod, uriScheme, loginHint)"
            )
        )
        fun createUriForLogin(
            clientId: String,
            scope: String,
            state: String,
            nonce: String,
            redirectUri: String,
            customTabRedirectUri: String? = null,
            codeChallenge: String? = null,
            codeChallengeMethod: String? = null,
            uriScheme: String? = null,
            loginHint: String? = null
        ): Uri = SID.runIfInitialized {
            // Delegates to createLoginUri, so both produce the same uri for the same scope, state,
            // nonce and redirect arguments.
            createLoginUri(
                scope = scope,
                state = state,
                nonce = nonce,
                redirectUri = redirectUri,
                customTabRedirectUri = customTabRedirectUri,
                codeChallenge = codeChallenge,
                codeChallengeMethod = codeChallengeMethod,
                uriScheme = uriScheme,
                loginHint = loginHint
            )
        }

        /**
         * Отправка данных об авторизации через сторонний сервис
         * @param nameAuthService Имя сервиса авторизации
         * @param isSuccess Успешность проведения авторизации
         * @param isUserNew Является ли новым пользователем
         */
        fun sendOtherAuth(
            nameAuthService: String,
            isSuccess: Boolean = true,
            isUserNew: Boolean? = null
        ) {
            SID.runIfInitialized {
                // Uses loginManager rather than manager, so nothing is sent until a manager exists
                // (createLoginManager or a login). No default PROM manager is created here.
                loginManager?.sendOtherAuth(
                    nameAuthService = nameAuthService,
                    isSuccess = isSuccess,
                    isUserNew = isUserNew
                )
            }
        }

        /**
         * Проверка с ссылкой авторизации
         */
        internal fun isSuccessResultWebView(uri: Uri): Boolean = SID.runIfInitialized {
            // The new login checks the redirect without using up its state; the old one decides by
            // getIDAuthResult, so this follows the same manager, and the PROM default when none was created.
            if (isNewAuth) authInitializer.authManager.isSuccessAuthResultWebViewUseCase.isAuthSuccess(uri)
            else getIDAuthResult(uri).isSuccess == true
        }


        /**
         * Получаем параметры авторизации из интента приложения
         * @param intent [Intent]
         * @return [SIDResultModel]
         */
        fun getIDAuthResult(intent: Intent): SIDResultModel = SID.runIfInitialized {
            // An intent with no data gives a failed result without consulting the manager. A
            // missing uri is never an error.
            intent.data?.let {
                getIDAuthResult(uri = it)
            } ?: SIDResultModel(isSuccess = false)
        }
        /**
         * Получаем параметры авторизации
         * @param uri [Uri]
         * @return [SIDResultModel]
         */
        internal fun getIDAuthResult(uri: Uri): SIDResultModel = SID.runIfInitialized {
            // The new login checks the redirect against its own storage; the old one uses manager,
            // so a PROM manager is built on the fly if createLoginManager has not been called.
            if (isNewAuth) authInitializer.authManager.getSIDAuthResultUseCase.handleCallback(uri)
            else manager.getIDAuthResult(uri)
        }

        /**
         * Получаем seamless_signature из параметров в интенте
         * @param uri [Uri]
         * @return seamless_signature - строка, которая нужна для того чтобы понимать, что у нас деплинк от партнера, и мы можем открыть seamless
         */
        fun getSeamlessUriScheme(uri: Uri): String = SID.runIfInitialized {
            // Returns an empty string, never null, when the seamless_signature parameter is
            // absent.
            uri.getQueryParameter("seamless_signature") ?: ""
        }

        /**
         * Авторизоваться через телефонный номер. Так же используется для запуска сценария из deeplink
         * @param context Контекст, с которого запускаем сценарий
         * @param uri Ссылка для авторизации
         * @return [Unit]
         */
        internal fun loginWhitTelephone(context: Context, uri: Uri) {
            SID.runIfInitialized {
                LoginWhitTelephoneAction(context, uri)()
            }
        }

        /**
         * Авторизоваться через старую лайт-версию Системы ID
         * @param activity Activity с которого запускаем сценарий
         * @param uri Ссылка для авторизации
         * @return [Unit]
         */
        fun reLoginAuthELKLite(activity: FragmentActivity, uri: Uri) {
            SID.runIfInitialized {
                // Depends on a manager existing (createLoginManager or an earlier login). Otherwise
                // the call is silently skipped.
                loginManager?.createMethod(activity)?.reLoginAuthELKLite(intentData = uri)
            }
        }

        /**
         * Авторизация с помощью удобного метода
         * @param uri Недавно созданная ссылка с помощью [createLoginUri]
         * @param activity Активити, на котором запускается сценарий
         * @return [Boolean]
         */
        fun loginWithID(
            activity: FragmentActivity,
            uri: Uri
        ): Boolean? = SID.runIfInitialized {
            // null once the App2App dialog is shown: the login's result is not known yet.
            LoginWithIdAction(activity, uri)()
        }

        /**
         * Авторизация в СистемеID
         * @param context контекст, к примеру Application или activity
         * @param uri Недавно созданная ссылка с помощью [createLoginUri]
         * @return [Boolean]
         */
        internal fun loginApp2App(
            context: Context,
            uri: Uri
        ): Boolean = SID.runIfInitialized {
            // Any exception from the app-to-app attempt is swallowed and the same uri is opened
            // through loginWithIDToCustomTab instead. The caller cannot tell which path was taken.
            try {
                manager.loginApp2App(context, uri)
            } catch (_: Exception) {
                loginWithIDToCustomTab(context, uri)
            }
        }

        /**
         * Авторизация в СистемеID
         * @param context контекст, к примеру Application или activity
         * @param uri Недавно созданная ссылка с помощью [createLoginUri]
         * @return [Boolean]
         */
        fun loginWithIDToCustomTab(
            context: Context,
            uri: Uri
        ): Boolean = SID.runIfInitialized {
            LoginWithIdToCustomTabAction(context, uri)()
        }

        /**
         * Авторизация в СистемеID
         * @param activity Активити, на котором запускается сценарий
         * @param uri Недавно созданная ссылка с помощью [createLoginUri]
         * @return [Boolean]
         */
        fun loginWithIDToWebView(
            activity: Activity,
            uri: Uri
        ): Boolean = SID.runIfInitialized {
            LoginWithIdToWebViewAction(activity, uri)()
        }


        /**
         * Запрос на установку номера авторизации
         * @param userID Уникальный id
         */
        internal fun setUserID(userID: String) {
            SID.runIfInitialized {
                generalRamStorage.run {
                    // The user id is stored first and then passed to the analytics hook. Both
                    // therefore see the same value.
                    this.userID = userID
                    uiRamStorage.analyticsSetUserID.invoke(userID)
                }
            }
        }
        /**
         * Функция для удаления данных о пользователе
         */
        fun logout() {
            SID.runIfInitialized {
                // Clears only the storage side. loginManager keeps its current value, so the stand
                // chosen earlier stays in effect.
                LogoutAction()
            }
        }
    }
}
