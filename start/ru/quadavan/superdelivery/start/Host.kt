package ru.quadavan.superdelivery.start

import android.app.Activity
import android.app.ActivityManager
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import com.facebook.react.BaseReactPackage
import com.facebook.react.ReactInstanceEventListener
import com.facebook.react.ReactInstanceManager
import com.facebook.react.ReactApplication
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.BaseJavaModule
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.CatalystInstance
import com.facebook.react.bridge.JavaOnlyArray
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.JavaScriptModule
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.UIManager
import com.facebook.react.bridge.UiThreadUtil
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.facebook.react.touch.JSResponderHandler
import com.facebook.react.uimanager.ReactStylesDiffMap
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.UIManagerModule
import com.facebook.react.uimanager.ViewGroupManager
import com.facebook.react.uimanager.ViewManager
import com.facebook.react.uimanager.events.BatchEventDispatchedListener
import com.facebook.react.uimanager.events.Event
import com.facebook.react.uimanager.events.EventDispatcher
import com.facebook.react.uimanager.events.EventDispatcherListener
import com.facebook.react.uimanager.events.EventDispatcherProvider
import com.facebook.react.uimanager.events.RCTEventEmitter
import com.facebook.react.uimanager.events.RCTModernEventEmitter
import com.facebook.react.views.text.ReactTextUpdate
import android.text.Layout
import android.text.SpannableString
import android.view.Gravity
import android.graphics.Rect
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowChoreographer

/**
 * Plays the React Native host's part without its JS engine: takes the packages that the app's
 * ReactNativeHost returns, creates their modules and view managers, makes the calls JS would make,
 * and reports each promise result, callback, emitted event and created view through [out].
 */
class Host(private val activity: Activity, private val out: (String) -> Unit = ::println) {
    val context = HostContext(activity)

    init {
        // A device's application info names the app's process, where WorkManager runs its work.
        activity.application.applicationInfo.let { it.processName = it.processName ?: it.packageName }
        // Android creates the manifest's content providers (e.g. androidx.startup's, which starts WorkManager) as the
        // process starts; Robolectric only on first use.
        activity.packageManager.getPackageInfo(activity.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            .forEach { activity.contentResolver.acquireContentProviderClient(it.authority.substringBefore(';'))?.close() }
        // The device is online: its active network reaches the internet (WorkManager's network constraint).
        activity.getSystemService(ConnectivityManager::class.java).let { manager ->
            shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            })
        }
    }

    val packages: List<ReactPackage> = (activity.application as ReactApplication).reactNativeHost.let { host ->
        ReactNativeHost::class.java.getDeclaredMethod("getPackages").apply { isAccessible = true }
            .invoke(host) as List<ReactPackage>
    }
    // React Native's own packages make their modules on demand, by name.
    val modules: MutableMap<String, NativeModule> = packages.filter { it !is BaseReactPackage }
        .flatMap { it.createNativeModules(context) }
        .associateByTo(mutableMapOf()) { it.name }
        .onEach { it.value.initialize() }
    val viewManagers: Map<String, ViewManager<*, *>> = packages.flatMap { it.createViewManagers(context) }
        .associateBy { it.name }
    private var nextTag = 1
    /** The views made from the calls file's view entries, with the names they were made by. */
    private val names = java.util.WeakHashMap<View, String>()

    init {
        // Frames come as the host's time advances (see idle), so endless animations don't stall it.
        ShadowChoreographer.setPaused(true)
        modules[UIManagerModule.NAME] = HostUIManager()
        // React Native's core module that hands JS the URI of each new intent (Linking's "url" event).
        modules[DeviceEventManagerModule.NAME] = DeviceEventManagerModule(context, activity as? DefaultHardwareBackBtnHandler)
        Services.keepLocal(activity.application, out)
        context.onHostResume(activity)
        // The app's ReactInstanceManager has this host's context as its own, and tells its listeners it is ready.
        val manager = (activity.application as ReactApplication).reactNativeHost.reactInstanceManager
        ReactInstanceManager::class.java.getDeclaredField("mCurrentReactContext").apply { isAccessible = true }.set(manager, context)
        (ReactInstanceManager::class.java.getDeclaredField("mReactInstanceEventListeners").apply { isAccessible = true }
            .get(manager) as Collection<ReactInstanceEventListener>).toList().forEach { it.onReactContextInitialized(context) }
    }

    /** The activity's lifecycle, as Robolectric's controller of it moves it. */
    private val controller: ActivityController<*>
        get() = ShadowActivity::class.java.getDeclaredField("controller").apply { isAccessible = true }
            .get(shadowOf(activity)) as ActivityController<*>

    /**
     * Delivers [intent] to the running activity as Android does to a singleTask activity: paused, handed the
     * intent (onNewIntent), resumed.
     */
    fun deliver(intent: Intent) {
        controller.pause().newIntent(intent).resume()
        idle()
    }

    /**
     * Sends the app to the background as the home button does (the activity paused and stopped, its process no
     * longer in the foreground), makes [calls] there, lets the work the app scheduled run (up to [timeoutMs]) and
     * prints how it ended (`work [tags] STATE`), then brings the app back (restarted, started, resumed).
     */
    fun background(timeoutMs: Long, calls: () -> Unit) {
        val process = activity.getSystemService(ActivityManager::class.java).runningAppProcesses.orEmpty()
            .filter { it.processName == activity.packageName }
        val work = { WorkManager.getInstance(activity).getWorkInfos(WorkQuery.fromStates(WorkInfo.State.entries)).get() }
        val earlier = work().map { it.id }
        controller.pause().stop()
        process.forEach { it.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED }
        out("background")
        calls()
        val scheduled = { work().filter { it.id !in earlier } }
        await(timeoutMs) { scheduled().all { it.state.isFinished } }
        scheduled().forEach { out("work ${it.tags.sorted()} ${it.state}") }
        process.forEach { it.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND }
        controller.restart().resume()
        out("foreground")
        idle()
    }

    /**
     * Calls [method] of the module named [module] with [args] as JS gives them; waits for its results. Each
     * activity the call starts is printed; [result] ({resultCode, data, clip: [uri…]}) is then handed back
     * as the result of the last one started for a result, as the system would after the user's choice.
     */
    fun call(module: String, method: String, args: JSONArray, timeoutMs: Long = 10_000, result: JSONObject? = null) {
        val target = module(module) ?: return out("error $module: no such module")
        if (method == "getConstants") return out("constants $module ${json((target as BaseJavaModule).constants)}")
        // The calls file gives the data arguments; the host supplies each promise and callback.
        val function = target.javaClass.methods.firstOrNull { m ->
            m.name == method && m.parameterTypes.count { it != Promise::class.java && it != Callback::class.java } == args.length()
        } ?: return out("error $module.$method: no such method with ${args.length()} arguments")
        val pending = mutableListOf<Result>()
        var next = 0
        val values = function.parameterTypes.map { type ->
            when (type) {
                Promise::class.java -> HostPromise("$module.$method").also { pending += it }
                Callback::class.java -> HostCallback("$module.$method").also { pending += it }
                else -> argument(type, args.opt(next++))
            }
        }
        try {
            function.invoke(target, *values.toTypedArray())
        } catch (e: java.lang.reflect.InvocationTargetException) {
            return out("error $module.$method: ${e.targetException}")
        }
        if (pending.isEmpty()) out("return $module.$method")
        idle()
        val forResult = startedActivities()
        if (result != null && forResult != null) {
            val data = Intent().setData(result.optString("data").takeIf { it.isNotEmpty() }?.let(Uri::parse))
            result.optJSONArray("clip")?.let { clip ->
                data.clipData = ClipData.newRawUri("", Uri.parse(clip.getString(0)))
                for (i in 1 until clip.length()) data.clipData!!.addItem(ClipData.Item(Uri.parse(clip.getString(i))))
            }
            context.onActivityResult(activity, forResult.requestCode, result.getInt("resultCode"), data)
        }
        await(timeoutMs) { pending.all { it.done } }
        pending.filter { !it.done }.forEach { out("pending ${it.label}") }
        startedActivities()
    }

    /** Prints each activity started since the last look (Apps hands it on); gives the last one started for a result. */
    fun startedActivities(): org.robolectric.shadows.ShadowActivity.IntentForResult? =
        generateSequence { shadowOf(activity).nextStartedActivityForResult }.onEach { started(it.intent) }.lastOrNull()

    fun module(name: String): NativeModule? = modules[name]
        ?: packages.filterIsInstance<BaseReactPackage>().firstNotNullOfOrNull { it.getModule(name, context) }
            ?.also { it.initialize(); modules[name] = it }

    /**
     * Creates the view of [name], sets [props], shows it in the activity, adds its [children] (each a view entry,
     * added through this view's manager as React Native's UIManager adds them) and sends it [commands].
     */
    fun view(name: String, props: JSONObject, commands: JSONArray, text: String? = null, children: JSONArray = JSONArray()): View? {
        val (manager, view) = create(name, props, text) ?: return null
        activity.addContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 600))
        out("view $name ${view.javaClass.name}")
        idle() // the view is shown before JS sends it commands
        add(name, manager, view, children)
        for (i in 0 until commands.length()) {
            val command = commands.getJSONObject(i)
            manager.receiveCommand(view, command.getString("name"), array(command.optJSONArray("args") ?: JSONArray()))
            out("command $name.${command.getString("name")}")
        }
        idle()
        if (text != null && view is TextView) out("text $name ${view.text}")
        return view
    }

    private fun create(name: String, props: JSONObject, text: String?): Pair<ViewManager<View, *>, View>? {
        val manager = viewManagers[name] as ViewManager<View, *>? ?: return null.also { out("error $name: no such view manager") }
        val view = manager.createView(nextTag++, HostThemedContext(), null, null, JSResponderHandler())
        manager.updateProperties(view, ReactStylesDiffMap(map(props)))
        // A text component's text, laid out as React Native's text shadow node hands it on.
        if (text != null) manager.updateExtraData(view, ReactTextUpdate(SpannableString(text), -1, false, 0f, 0f, 0f, 0f,
            Gravity.NO_GRAVITY, Layout.BREAK_STRATEGY_HIGH_QUALITY, 0))
        names[view] = name
        return manager to view
    }

    private fun add(name: String, manager: ViewManager<View, *>, parent: View, children: JSONArray) {
        for (i in 0 until children.length()) {
            val entry = children.getJSONObject(i)
            val childName = entry.getString("view")
            val (childManager, child) = create(childName, entry.optJSONObject("props") ?: JSONObject(),
                entry.optString("text").ifEmpty { null }) ?: continue
            (manager as ViewGroupManager<ViewGroup>).addView(parent as ViewGroup, child, i)
            out("view $childName ${child.javaClass.name} in $name")
            idle()
            add(childName, childManager, child, entry.optJSONArray("children") ?: JSONArray())
        }
    }

    /**
     * Taps, as a user would, the view in the top-most window that shows [target] (as its text or content
     * description, a composed view's texts too) or was made from the calls file's view entry [target]: a touch (down, up) at its centre, or
     * at [at] (x, y in pixels from its top left), dispatched through its window.
     */
    fun tap(target: String, at: JSONArray? = null) {
        // As a user, it waits a little for what is still loading (e.g. a list's content) to show.
        await(5_000) { WindowManagerGlobal.getInstance().windowViews.any { find(it, target) != null } }
        val (shown, part) = WindowManagerGlobal.getInstance().windowViews.reversed().firstNotNullOfOrNull { find(it, target) }
            ?: return out("error tap $target: nothing shows it")
        val place = part ?: IntArray(2).also { shown.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + shown.width, it[1] + shown.height) }
        val x = place.left + (at?.getDouble(0)?.toFloat() ?: place.width() / 2f)
        val y = place.top + (at?.getDouble(1)?.toFloat() ?: place.height() / 2f)
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            shown.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
            idle()
        }
        out("tap $target" + (at?.let { " $it" } ?: ""))
        idle()
        startedActivities()
    }

    /** The shown view that shows [text], with the part of it (in its window) that does when it is composed. */
    private fun find(view: View, text: String): Pair<View, Rect?>? = when {
        !view.isShown -> null
        (view as? TextView)?.text?.toString() == text || view.contentDescription?.toString() == text || names[view] == text -> view to null
        view is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(true).firstOrNull { node ->
            node.layoutInfo.isPlaced && (node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } ||
                text in node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty())
        }?.let { view to it.boundsInWindow.toAndroidRect() }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Shows the app's layout [name] (res/layout) in the activity, as the app's own code would. */
    fun layout(name: String) {
        val layout = activity.layoutInflater.inflate(activity.resources.getIdentifier(name, "layout", activity.packageName), null)
        activity.addContentView(layout, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        out("layout $name")
        idle()
    }

    /** Runs the main looper and waits, up to [timeoutMs], until [done]. */
    fun await(timeoutMs: Long, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (done() || System.currentTimeMillis() > end) return
            Thread.sleep(20)
        }
    }

    fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        // A device lays out the composed views that changed as it draws their frame; this JVM draws none.
        WindowManagerGlobal.getInstance().windowViews.forEach(::layOutComposed)
        // The activity reports its window's focused view, as on a device (Robolectric's keeps one of its own).
        shadowOf(activity).setCurrentFocus(activity.window.decorView.findFocus())
    }

    @OptIn(ExperimentalComposeUiApi::class)
    private fun layOutComposed(view: View) {
        if (view is RootForTest) view.measureAndLayoutForTest()
        else if (view is ViewGroup) (0 until view.childCount).forEach { layOutComposed(view.getChildAt(it)) }
    }

    private fun started(intent: Intent) {
        val inner = intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)
        out("started ${intent.component?.className ?: intent.action}" + (intent.data?.let { " $it" } ?: "") +
            (inner?.let { " [${it.action} ${it.type} ${it.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)}]" } ?: ""))
        // A restart through ProcessPhoenix starts a new process, whose start asks the app's ReactNativeHost for its
        // JS bundle: the host asks it the same and prints "restart <bundle file or null>".
        if (intent.component?.className == "com.jakewharton.processphoenix.ProcessPhoenix") {
            val host = (activity.application as ReactApplication).reactNativeHost
            out("restart ${ReactNativeHost::class.java.getDeclaredMethod("getJSBundleFile").apply { isAccessible = true }.invoke(host)}")
        }
        Apps.open(this, activity, intent)
    }

    private fun argument(type: Class<*>, value: Any?): Any? = when {
        value == null || value == JSONObject.NULL -> null
        type == Int::class.javaPrimitiveType || type == Int::class.javaObjectType -> (value as Number).toInt()
        type == Double::class.javaPrimitiveType || type == Double::class.javaObjectType -> (value as Number).toDouble()
        type == Float::class.javaPrimitiveType || type == Float::class.javaObjectType -> (value as Number).toFloat()
        type == Long::class.javaPrimitiveType || type == Long::class.javaObjectType -> (value as Number).toLong()
        ReadableMap::class.java.isAssignableFrom(type) -> map(value as JSONObject)
        ReadableArray::class.java.isAssignableFrom(type) -> array(value as JSONArray)
        else -> value
    }

    abstract inner class Result(val label: String) {
        var done = false

        fun report(line: String) {
            done = true
            out(line)
        }
    }

    inner class HostCallback(label: String) : Result(label), Callback {
        override fun invoke(vararg args: Any?) = report("callback $label ${JSONArray(args.map { json(it) })}")
    }

    inner class HostPromise(label: String) : Result(label), Promise {
        override fun resolve(value: Any?) = report("promise $label resolve ${json(value)}")
        override fun reject(code: String?, message: String?) = reject(code, message, null, null)
        override fun reject(code: String?, throwable: Throwable?) = reject(code, throwable?.message, throwable, null)
        override fun reject(code: String?, message: String?, throwable: Throwable?) = reject(code, message, throwable, null)
        override fun reject(throwable: Throwable) = reject(null, throwable.message, throwable, null)
        override fun reject(throwable: Throwable, userInfo: WritableMap) = reject(null, throwable.message, throwable, userInfo)
        override fun reject(code: String, userInfo: WritableMap) = reject(code, null, null, userInfo)
        override fun reject(code: String?, throwable: Throwable?, userInfo: WritableMap?) =
            reject(code, throwable?.message, throwable, userInfo)
        override fun reject(code: String?, message: String?, userInfo: WritableMap) = reject(code, message, null, userInfo)
        override fun reject(code: String?, message: String?, throwable: Throwable?, userInfo: WritableMap?) =
            report("promise $label reject $code $message")
        @Deprecated("Deprecated in Java")
        override fun reject(message: String) = reject(null, message, null, null)
    }

    /** The React context the modules get: JS modules print what they are sent, the catalyst counts as active. */
    inner class HostContext(activity: Activity) : ReactApplicationContext(activity.applicationContext), EventDispatcherProvider {
        @Suppress("UNCHECKED_CAST")
        override fun <T : JavaScriptModule> getJSModule(jsInterface: Class<T>): T =
            Proxy.newProxyInstance(jsInterface.classLoader, arrayOf(jsInterface)) { _, method: Method, args: Array<Any?>? ->
                when (method.name) {
                    "emit" -> out("event ${args!![0]} ${json(args.getOrNull(1))}")
                    "receiveEvent" -> out("event ${args!![1]} ${json(args.getOrNull(2))}")
                    else -> out("event ${method.name} ${JSONArray((args ?: arrayOf()).map { json(it) })}")
                }
                null
            } as T

        override fun hasActiveCatalystInstance() = true

        // React Native's UI queue is the main thread.
        override fun runOnUiQueueThread(runnable: Runnable) { UiThreadUtil.runOnUiThread(runnable) }

        // No bridge (catalyst instance) runs here, nor Fabric: React Native's views find the host's event dispatcher
        // as they do without a bridge, through this context.
        override fun isBridgeless() = true

        override fun getEventDispatcher(): EventDispatcher = (modules[UIManagerModule.NAME] as UIManagerModule).eventDispatcher

        override fun getFabricUIManager(): UIManager? = null

        override fun hasActiveReactInstance() = true

        override fun <T : NativeModule> getNativeModule(nativeModuleInterface: Class<T>): T? =
            modules.values.firstOrNull { nativeModuleInterface.isInstance(it) }?.let { nativeModuleInterface.cast(it) }
    }

    /** The context views get: modules and JS modules are the host's. */
    inner class HostThemedContext : ThemedReactContext(context, activity) {
        override fun <T : NativeModule> getNativeModule(nativeModuleInterface: Class<T>): T? =
            context.getNativeModule(nativeModuleInterface)

        override fun <T : JavaScriptModule> getJSModule(jsInterface: Class<T>): T = context.getJSModule(jsInterface)

        // No JS engine runs here, so there is no catalyst instance to hand out.
        override fun getCatalystInstance(): CatalystInstance? = null
    }

    /** React Native's UIManager as far as views use it: the events they dispatch go to JS at once. */
    inner class HostUIManager : UIManagerModule(context, emptyList<ViewManager<*, *>>(), 0) {
        private val events = object : EventDispatcher {
            override fun dispatchEvent(event: Event<*>) = event.dispatch(context.getJSModule(RCTEventEmitter::class.java))
            override fun dispatchAllEvents() {}
            override fun addListener(listener: EventDispatcherListener) {}
            override fun removeListener(listener: EventDispatcherListener) {}
            override fun addBatchEventDispatchedListener(listener: BatchEventDispatchedListener) {}
            override fun removeBatchEventDispatchedListener(listener: BatchEventDispatchedListener) {}
            override fun registerEventEmitter(uiManagerType: Int, eventEmitter: RCTEventEmitter) {}
            override fun registerEventEmitter(uiManagerType: Int, eventEmitter: RCTModernEventEmitter) {}
            override fun unregisterEventEmitter(uiManagerType: Int) {}
            override fun onCatalystInstanceDestroyed() {}
        }

        init {
            // React Native's own queue of events runs on the JS thread, which this host doesn't have.
            context.removeLifecycleEventListener(super.getEventDispatcher() as com.facebook.react.bridge.LifecycleEventListener)
        }

        override fun getEventDispatcher(): EventDispatcher = events

        override fun onHostResume() {}

        override fun onHostPause() {}

        override fun onHostDestroy() {}
    }

    companion object {
        fun map(json: JSONObject): JavaOnlyMap = JavaOnlyMap().apply {
            json.keys().forEach { key -> putValue(this, key, json.get(key)) }
        }

        fun array(json: JSONArray): JavaOnlyArray = JavaOnlyArray().apply {
            for (i in 0 until json.length()) putValue(this, null, json.get(i))
        }

        private fun putValue(target: Any, key: String?, value: Any?) {
            val converted = when (value) {
                is JSONObject -> map(value)
                is JSONArray -> array(value)
                is Number -> value.toDouble()
                JSONObject.NULL -> null
                else -> value
            }
            if (target is JavaOnlyMap) target.putValue(key!!, converted) else (target as JavaOnlyArray).pushValue(converted)
        }

        private fun JavaOnlyMap.putValue(key: String, value: Any?) = when (value) {
            null -> putNull(key)
            is Boolean -> putBoolean(key, value)
            is Double -> putDouble(key, value)
            is String -> putString(key, value)
            is JavaOnlyMap -> putMap(key, value)
            else -> putArray(key, value as JavaOnlyArray)
        }

        private fun JavaOnlyArray.pushValue(value: Any?) = when (value) {
            null -> pushNull()
            is Boolean -> pushBoolean(value)
            is Double -> pushDouble(value)
            is String -> pushString(value)
            is JavaOnlyMap -> pushMap(value)
            else -> pushArray(value as JavaOnlyArray)
        }

        /** A value as JSON text, as the JS side would see it. */
        fun json(value: Any?): Any? = when (value) {
            is ReadableMap -> JSONObject(value.toHashMap().mapValues { json(it.value) })
            is ReadableArray -> JSONArray(value.toArrayList().map { json(it) })
            is Map<*, *> -> JSONObject(value)
            else -> value ?: JSONObject.NULL
        }
    }
}
