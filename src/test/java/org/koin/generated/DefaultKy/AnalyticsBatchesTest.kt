/*
 * Runs the host app under Robolectric against a local sign-in service and checks that the SDK's
 * analytics leave in timed batches. The app starts twice, with a login uid stored in between, and
 * then a widget is shown and a partner click is sent. Nothing may arrive within 100 ms. Once the
 * click arrives, the uid log, the widget show and the click must share one batch.
 */
package org.koin.generated.DefaultKy

import java.io.File
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ru.quadavan.superdelivery.MainActivity
import ru.quadavan.superdelivery.start.Device
import ru.quadavan.superdelivery.start.Host
import ru.quadavan.superdelivery.start.ShadowArguments
import ru.quadavan.superdelivery.start.ShadowReadableNativeMap
import ru.quadavan.superdelivery.start.ShadowWritableNativeMap
import ru.quadavan.superdelivery.start.SignInService
import sid.sdk.elk.utils.types.ELKEventType
import sid.sdk.elk.utils.types.ELKWidgetType
import sid.sdk.init.SID

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(
    shadows = [ShadowArguments::class, ShadowReadableNativeMap::class, ShadowWritableNativeMap::class],
    instrumentedPackages = ["com.facebook.react.bridge"],
)
class AnalyticsBatchesTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own service. The list is cleared
     * under the lock the test reads it with, so batches from earlier runs don't count.
     */
    private val service = SignInService.serve(File("../examples/sign-in")).also { synchronized(SignInService.analytics) { SignInService.analytics.clear() } }

    @After
    fun stop() = service.stop(0)

    private fun started(): Host {
        Device.prepare()
        val host = Host(Robolectric.buildActivity(MainActivity::class.java).setup().get()) {}
        // The client id given here later appears in the click event's properties.
        host.call("SavingsIDModule", "init", JSONArray("""["client-7"]"""))
        return host
    }

    /** The events of the batches the sign-in service received so far. */
    private fun received(): List<JSONObject> = synchronized(SignInService.analytics) { SignInService.analytics.toList() }
        .flatMap { batch -> JSONArray(batch).let { array -> (0 until array.length()).map(array::getJSONObject) } }

    @Test
    fun theFlowsEventsReachTheServiceInBatches() {
        started()
        // The uid is stored before the second start, which is the start whose session logs it.
        DiContainer.get<AuthSharedPreferencesStorage>().setAuthUID("uid-of-last-login")
        // The app starts again: the login kept on the device is logged with the new session.
        val host = started()
        val phone = ELKPhoneBlock("+7 900 000-00-00", null, null, null, null, "phone-block", null, false, null)
        ActionHandler(DiContainer.get(), NativeDialogLauncher.controller, DiContainer.get(), DiContainer.get(), DiContainer.get())
            .dispatch(DataShow(phone))
        SID.Events.sendElkEvent(ELKEventType.CLICK, ELKWidgetType.BUTTON, widgetName = "partner-button")
        // A predicate that is never true turns await into a plain 100 ms pause.
        host.await(100) { false }
        assertTrue("a batch waits for its time", received().isEmpty())

        // Waits up to 8 s for the batch holding the click to be sent.
        host.await(8_000) { received().any { it.getString("name") == "SID_ELK_Partner widget" } }
        // The three events went in one batch (the first start's own log of the uid, if it ran late, went in another).
        val events = synchronized(SignInService.analytics) { SignInService.analytics.toList() }
            .filter { "uid-of-last-login" in it && "partner-button" in it }.map(::JSONArray).single()
            .let { batch -> (0 until batch.length()).map(batch::getJSONObject) }
        // The batch picked above must be the only one holding both the uid and the button name;
        // single() fails if the events were split or sent twice.
        val log = events.single { it.getString("name") == "SID_Auth log uid" }.getJSONObject("properties")
        assertTrue(log.toString(), "uid-of-last-login" in log.toString())
        val shown = events.single { it.getString("name") == "SID_ELK_Widget" }.getJSONObject("properties").toString()
        assertTrue(shown, "Show" in shown && "phone-block" in shown)
        val click = events.single { it.getString("name") == "SID_ELK_Partner widget" }.getJSONObject("properties").toString()
        assertTrue(click, "CLICK" in click && "partner-button" in click && "client-7" in click)
    }
}
