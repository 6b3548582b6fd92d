/*
 * Keeps one SDK context for the whole process. The first call to initialize sets up logging, the
 * default executor, the global application context and the native library, creates the context and
 * registers a low-memory handler. Later calls return that same context and ignore their arguments.
 * The deprecated overload passes everything on to the full overload without an audio driver.
 * context() only reads the stored value, so initialize must run first.
 */
package ru.alneria.sdk

import ru.alneria.sdk.map.GlobalMapOptions
import ru.alneria.sdk.platform.AudioDriver
import ru.alneria.sdk.platform.HttpClient
import ru.alneria.sdk.platform.LowMemoryHandler
import ru.alneria.sdk.platform.UiThreadExecutor

/**
 * Точка входа в SDK.
 */
object DGis {
    /**
     * Null until initialize has created a context. Nothing shown here resets it.
     */
    private var sdkContext: Context? = null
    /**
     * Registered with the application context only once, after the context has been created.
     */
    private var lowMemoryHandler = LowMemoryHandler()

    @Deprecated(
        message = "Устарел. будет удалён в будущих версиях. Исползуйте новый метод с возможностью переопределить аудиодрайвер",
        replaceWith = ReplaceWith("initialize(\n" +
                "        appContext: android.content.Context,\n" +
                "        httpOptions: HttpOptions = HttpOptions(),\n" +
                "        logOptions: LogOptions = LogOptions(LogLevel.WARNING),\n" +
                "        vendorConfig: VendorConfig = VendorConfig(),\n" +
                "        keySource: KeySource = KeySource(KeyFromAsset(\"dgissdk.key\")),\n" +
                "        dataCollectConsent: PersonalDataCollectionConsent = PersonalDataCollectionConsent.GRANTED,\n" +
                "        platformHttpClient: HttpClient? = null,\n" +
                "        platformAudioDriver: AudioDriver? = null,\n" +
                "        mapOptions: GlobalMapOptions = GlobalMapOptions()\n" +
                "    )")
    )
    /**
     * Generates Java overloads that leave out trailing defaulted parameters, so Java callers can
     * use the shorter forms.
     */
    @JvmOverloads
    @JvmStatic
    fun initialize(
        appContext: android.content.Context,
        httpOptions: HttpOptions = HttpOptions(),
        logOptions: LogOptions = LogOptions(LogLevel.WARNING),
        vendorConfig: VendorConfig = VendorConfig(),
        keySource: KeySource = KeySource(KeyFromAsset("dgissdk.key")),
        dataCollectConsent: PersonalDataCollectionConsent = PersonalDataCollectionConsent.GRANTED,
        platformHttpClient: HttpClient? = null,
        mapOptions: GlobalMapOptions = GlobalMapOptions(),
    ): Context {
        // Passes every argument through unchanged and adds platformAudioDriver = null.
        return initialize(
            appContext = appContext,
            httpOptions = httpOptions,
            logOptions = logOptions,
            vendorConfig = vendorConfig,
            keySource = keySource,
            dataCollectConsent = dataCollectConsent,
            platformHttpClient = platformHttpClient,
            platformAudioDriver = null,
            mapOptions = mapOptions,
        )
    }

    /**
     * Создаёт основной контекст SDK.
     *
     * @param appContext контекст приложения
     * @param httpOptions настройки для HTTP клиента
     * @param logOptions настройки логирования
     * @param vendorConfig данные производителя
     * @param keySource источник ключа
     * @param dataCollectConsent политика сбора персональных данных
     * @param platformHttpClient переопределение Http-клиента SDK
     * @param platformAudioDriver переопределение аудиодрайвера SDK
     * @param mapOptions настройки отрисовки карты
     */
    @JvmStatic
    fun initialize(
        appContext: android.content.Context,
        httpOptions: HttpOptions = HttpOptions(),
        logOptions: LogOptions = LogOptions(LogLevel.WARNING),
        vendorConfig: VendorConfig = VendorConfig(),
        keySource: KeySource = KeySource(KeyFromAsset("dgissdk.key")),
        dataCollectConsent: PersonalDataCollectionConsent = PersonalDataCollectionConsent.GRANTED,
        platformHttpClient: HttpClient? = null,
        platformAudioDriver: AudioDriver? = null,
        mapOptions: GlobalMapOptions = GlobalMapOptions(),
    ): Context {
        // Only the first call does any setup. For example, a second call with different logOptions
        // or keySource still returns the first context unchanged.
        if (sdkContext == null) {
            Logger.init(logOptions)
            setDefaultExecutor(UiThreadExecutor)
            setGlobalApplicationContext(appContext)
            // If loading throws, sdkContext stays null, so the next initialize call runs the whole
            // setup again.
            System.loadLibrary("dgismap-10.5.0")

            sdkContext = Global.`$createContext`(
                appContext,
                getAppInfo(appContext),
                platformHttpClient,
                platformAudioDriver,
                httpOptions,
                logOptions,
                vendorConfig,
                keySource,
                dataCollectConsent,
                mapOptions,
            )

            // Reached only after the context was created and assigned, so a failure in creation
            // leaves the handler unregistered.
            lowMemoryHandler.register(appContext)
        }

        // Never null here, because it either existed already or was just assigned above.
        return sdkContext!!
    }

    /**
     * Возвращает существующий контекст SDK или кидает исключение, если контекст ещё не был создан.
     */
    @JvmStatic
    fun context(): Context {
        // Throws until the first successful initialize has stored a context.
        return sdkContext ?: throw RuntimeException("you need initialize DGis SDK first")
    }

    private fun getAppInfo(context: android.content.Context): VendorAppInfo {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        // Version text is versionName followed by versionCode in parentheses. For example, name
        // "1.2" and code 7 give "1.2(7)", and a null name gives "(7)".
        return VendorAppInfo(
            "${context.packageName}",
            packageInfo.versionName.orEmpty() + "(${packageInfo.versionCode})"
        )
    }
}
