/*
 * Checks two ways the SDK shows a native sheet over the host app. Both run under Robolectric
 * against a local sign-in service whose config turns the App2App dialog on. A widget's Android
 * click action, dispatched through ActionHandler, must show a NativeBottomSheetDialog that holds
 * the action's link. A login with an app that answers the sign-in link scheme must show the
 * App2App sheet, and tapping its continue button must start that app with the request's state and
 * close the sheet.
 */
package org.koin.generated.DefaultKy

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import java.nio.file.Files
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ru.quadavan.superdelivery.MainActivity
import ru.quadavan.superdelivery.start.Device
import ru.quadavan.superdelivery.start.Host
import ru.quadavan.superdelivery.start.ShadowArguments
import ru.quadavan.superdelivery.start.ShadowReadableNativeMap
import ru.quadavan.superdelivery.start.ShadowWritableNativeMap
import ru.quadavan.superdelivery.start.SignInService

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(
    shadows = [ShadowArguments::class, ShadowReadableNativeMap::class, ShadowWritableNativeMap::class],
    instrumentedPackages = ["com.facebook.react.bridge"],
)
class SdkDialogsTest {
    private val lines = mutableListOf<String>()
    private lateinit var activity: MainActivity

    /** The sign-in service with a config that turns the App2App dialog on. */
    private val service = Files.createTempDirectory("sign-in").toFile().let { folder ->
        File(folder, "config.json").writeText(File("../examples/sign-in/config.json").readText().replace("\"app2appDialog\": false", "\"app2appDialog\": true"))
        // Serving from the temp folder leaves the example config on disk unchanged.
        SignInService.serve(folder)
    }

    @After
    fun stop() = service.stop(0)

    private fun started(): Host {
        Device.prepare()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Each start installs a fresh activity, which the tests then read fragments and the
        // package manager from.
        return Host(activity) { lines += it }.apply { call("SavingsIDModule", "init", JSONArray("""["client-7"]""")) }
    }

    @Test
    fun aWidgetsAndroidActionOpensTheNativeDialogWithItsScreen() {
        val host = started()
        val widget = ELKPhoneBlock("+7 900 000-00-00", null, ClickAction2(ClickAction2.AndroidAction("http://127.0.0.1:1/sheet")),
            null, null, "phone-block", null, false, null)
        ActionHandler(DiContainer.get(), NativeDialogLauncher.controller, DiContainer.get(), DiContainer.get(), DiContainer.get())
            .dispatch(AnyClick(widget, widget.click, activity))
        // Waits up to 2 s for the dialog fragment to be added.
        host.await(2_000) { activity.supportFragmentManager.fragments.any { it is NativeBottomSheetDialog } }

        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<NativeBottomSheetDialog>().single()
        // The sheet must carry the click's link and be marked as a native action.
        assertEquals(BottomSheetState(url = "http://127.0.0.1:1/sheet", actionType = ActionKind.NATIVE), dialog.args)
        assertTrue(dialog.showsDialog && dialog.dialog!!.isShowing)
    }

    @Test
    fun theLoginWithTheSignInAppInstalledAsksInTheApp2AppSheetAndItsButtonOpensTheApp() {
        val host = started()
        shadowOf(activity.packageManager).apply {
            // A made-up app that answers VIEW links with the sidlogin scheme, so the SDK finds an
            // app to hand the login to.
            val app = ComponentName("ru.sid.app", "ru.sid.app.Login")
            addActivityIfNotPresent(app)
            addIntentFilterForActivity(app, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("sidlogin") })
        }
        // The login starts only after the synced config shows the toggle on, so it can't race the
        // sync.
        host.await(5_000) { DiContainer.get<ConfigSyncController>().config.toggles.app2appDialogEnabled }
        host.call("SavingsIDModule", "loginWithSavingsID", JSONArray("""[{"clientId": "client-7", "scope": "openid",
            "state": "st-1", "nonce": "no-1", "redirectUri": "superdelivery://auth"}]"""))
        host.await(2_000) { activity.supportFragmentManager.findFragmentByTag("App2AppBottomSheetDialogFragment") != null }
        val sheet = activity.supportFragmentManager.findFragmentByTag("App2AppBottomSheetDialogFragment") as OpenSbDialogFragment
        // The sheet's view can exist before its texts are composed, so the wait is on the button
        // text.
        host.await(2_000) { "Продолжить" in texts(sheet.requireView()) }
        assertTrue(texts(sheet.requireView()).toString(), texts(sheet.requireView()).containsAll(listOf("Продолжить", "Войти по кнопке «Продолжить»")))

        click(sheet.requireView(), "Продолжить")
        // A 1 s pause so the tap's work can finish.
        host.await(1_000) { false }
        val opened = shadowOf(activity.application).nextStartedActivity
        assertEquals("sidlogin", opened.data?.scheme)
        // The login request's state comes back in the opened link.
        assertEquals("st-1", opened.data?.getQueryParameter("state"))
        // The tap also closed the sheet.
        assertFalse(sheet.isAdded)
    }

    private fun nodes(view: View): List<SemanticsNode> {
        // The Compose root may be the view itself or any view inside it.
        val root = (listOf(view) + descendants(view)).filterIsInstance<ViewRootForTest>().single()
        fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::walk)
        return walk(root.semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun descendants(view: View): List<View> = (view as? ViewGroup)?.let { group ->
        (0 until group.childCount).flatMap { listOf(group.getChildAt(it)) + descendants(group.getChildAt(it)) }
    } ?: emptyList()

    private fun texts(view: View) = nodes(view).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Taps the clickable element that shows [text], as the user's touch would. */
    private fun click(view: View, text: String) {
        var node: SemanticsNode? = nodes(view).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        // The node with the text may not be clickable itself, so the loop climbs to the nearest
        // ancestor with a click action, where a touch would land.
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        // Fails with a null error when no ancestor is clickable.
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
