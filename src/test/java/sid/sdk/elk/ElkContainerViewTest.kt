/*
 * Drives the widget screen, ELKContainerView, inside a Robolectric MainActivity and checks what it
 * shows and which requests it makes. Each test first resets the device with Device.prepare, then
 * starts the activity, serves ../examples/sign-in over HTTP and initializes the SDK through a host
 * call. Tests set SID settings and preferences, add the view and wait on Compose semantics text
 * across every window. They assert on ElkContent.requests and on the event lines that the host
 * reports into lines.
 */
package sid.sdk.elk

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.material.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.generated.DefaultKy.ServerEndpoints
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ru.quadavan.superdelivery.MainActivity
import ru.quadavan.superdelivery.start.Device
import ru.quadavan.superdelivery.start.ElkContent
import ru.quadavan.superdelivery.start.Host
import ru.quadavan.superdelivery.start.ShadowArguments
import ru.quadavan.superdelivery.start.ShadowReadableNativeMap
import ru.quadavan.superdelivery.start.ShadowWritableNativeMap
import ru.quadavan.superdelivery.start.SignInService
import sid.sdk.elk.presentation.container.ELKContainerView
import sid.sdk.global.models.SIDErrorTypes
import sid.sdk.global.models.SIDPreferences
import sid.sdk.global.models.SIDTexts
import sid.sdk.init.SID
import sid.sdk.ui.models.root.UIColorMode
import sid.sdk.ui.screens.view.elk.fragment.ELKBlockFragment

/** The widget screen (ELKContainerView) and SID.ELK's calls, with the widget json of examples/sign-in/elk. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(
    shadows = [ShadowArguments::class, ShadowReadableNativeMap::class, ShadowWritableNativeMap::class],
    instrumentedPackages = ["com.facebook.react.bridge"],
    qualifiers = "h1200dp",
)
class ElkContainerViewTest {
    /**
     * Every line the host hands to its callback; tests search it for SIDEvent lines such as
     * OpenWidgetELK or WidgetErrorELK.
     */
    private val lines = mutableListOf<String>()
    private lateinit var host: Host
    private lateinit var service: HttpServer
    private lateinit var activity: MainActivity
    /**
     * Kept so that stop can pause, stop and destroy the activity after each test.
     */
    private lateinit var screen: ActivityController<MainActivity>

    @get:Rule
    val folder = TemporaryFolder()

    @Before
    fun start() {
        // Must run before buildActivity creates the application, which LazyApplication defers, so
        // the SDK, Compose and the key store start fresh for each test.
        Device.prepare()
        screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = screen.get()
        host = Host(activity) { lines += it }
        service = SignInService.serve(File("../examples/sign-in"))
        // Cleared before init so that each test's positional checks, such as requests.first() or
        // requests[1], count only that test's requests.
        ElkContent.requests.clear()
        // Initializes the SDK with the client id through the host's call, before any test sets
        // user settings.
        host.call("SavingsIDModule", "init", JSONArray("""["client-7"]"""))
    }

    @After
    fun stop() {
        screen.pause().stop().destroy()
        service.stop(0)
    }

    /**
     * The partner name picks the root file that is requested: "superdelivery" gives GET
     * superdelivery.json and "closed" gives GET closed.json, which the failure tests below rely
     * on.
     */
    private fun settings(partner: String = "superdelivery") =
        SID.Settings.setMainSettings(userID = "user-7", partnerName = partner, partnerProfileUrl = ServerEndpoints.getAuthBaseUrl() + "/elk/profile")

    /**
     * Added with WRAP_CONTENT height, so the view takes only the height its widgets need.
     */
    private fun show(): ELKContainerView = ELKContainerView(activity).also {
        activity.addContentView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    /** The text nodes that the windows' composed views show. */
    private fun nodes(view: View = WindowManagerGlobal.getInstance().windowViews.last()): List<SemanticsNode> = when (view) {
        is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(false).filter { it.config.getOrNull(SemanticsProperties.Text) != null }
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Gathers the text of every window, not just the last one, so bottom sheets and dialogs count;
     * a node can hold several text entries, and each becomes its own item.
     */
    private fun texts() = WindowManagerGlobal.getInstance().windowViews.flatMap { nodes(it) }
        .flatMap { node -> node.config[SemanticsProperties.Text].map { it.text } }

    /**
     * Requires the node to be placed, so text that is composed but not yet laid out does not count
     * as shown.
     */
    private fun shows(text: String) = WindowManagerGlobal.getInstance().windowViews.flatMap { nodes(it) }
        .any { node -> node.layoutInfo.isPlaced && node.config[SemanticsProperties.Text].any { it.text == text } }

    /** Waits until each of [texts] is shown, laid out. */
    private fun awaitText(vararg texts: String) {
        // Waits up to 8 000 ms for all texts together; the assertions after it make a failure name
        // the missing text and list every text seen.
        host.await(8_000) { texts.all(::shows) }
        texts.forEach { assertTrue("$it in ${texts()}", shows(it)) }
    }

    /** The colour [text] is drawn in. */
    private fun colorOf(text: String): Int {
        // Looks only at the last window, the default of nodes(), and takes the first node whose
        // text matches.
        val node = nodes().first { node -> node.config[SemanticsProperties.Text].any { it.text == text } }
        // The text's modifier is found by the simple class name of its element, and its private
        // color field is read by reflection.
        val element = node.layoutInfo.getModifierInfo().map { it.modifier }.first { it.javaClass.simpleName == "TextStringSimpleElement" }
        // The ColorProducer is invoked for the current colour and converted to an ARGB int, so it
        // can be compared with a literal such as 0xFF1F1F22.
        return (element.javaClass.getDeclaredField("color").apply { isAccessible = true }.get(element) as ColorProducer)().toArgb()
    }

    @Test
    fun theRootScreenShowsItsServedWidgetsOfEachTypeAndAWidgetThatFailsReachesJs() {
        settings()
        show()
        awaitText(
            "Иван Петров", "ivan@example.com", "ИП", "Открыть ID", "Бонусы", "1 250 баллов", "Переводы", "Карта", "12 000 ₽",
            "+7 900 000-00-07", "Сервисы", "Бесплатно до конца месяца", "Кредитная карта", "Новое в ID", "Уведомления",
        )
        // The failing widget reaches JS as an event with widgetType TextInfo, code 500 and extra
        // ELK-CASHBACK.
        host.await(2_000) { lines.any { "WidgetErrorELK" in it } }
        assertTrue(lines.contains("""event SIDEvent {"type":"ELK","eventData":"WidgetErrorELK(widgetType=TextInfo, code=500, extra=ELK-CASHBACK)"}"""))
        // The root file is the first request, before any widget data.
        assertEquals("GET superdelivery.json", ElkContent.requests.first())
    }

    @Test
    fun nothingShowsUntilTheUserIdIsSet() {
        val view = show()
        // A predicate that never holds just lets up to 1 000 ms pass, giving the view time to load
        // if it were going to.
        host.await(1_000) { false }
        assertTrue(ElkContent.requests.isEmpty())
        // With no user id set, the view has composed no text and nothing has been requested.
        assertTrue(nodes(view).isEmpty())

        settings()
        // Setting the user id later is enough to start loading the view already shown.
        awaitText("Иван Петров")
    }

    @Test
    fun aClickReachesJsAndAnAndroidActionOpensItsBottomSheet() {
        settings()
        show()
        host.tap("Иван Петров")
        host.await(2_000) { lines.any { "OpenWidgetELK" in it } }
        assertTrue(lines.contains("""event SIDEvent {"type":"ELK","eventData":"OpenWidgetELK(widgetId=UserInfo, widgetType=UserInfo)"}"""))

        // This second tap opens the bottom sheet, which requests sheet.json and shows a shortened
        // name.
        host.tap("Открыть ID")
        awaitText("Иван П.")
        assertTrue("GET sheet.json" in ElkContent.requests)
        assertTrue("Профиль ID" in texts())
    }

    @Test
    fun aBottomSheetThatFailsShowsTheErrorSectionWhoseButtonClosesIt() {
        settings()
        show()
        awaitText("Переводы")
        // Counts the windows before the tap so the sheet's extra window can be checked, and later
        // its removal.
        val windows = WindowManagerGlobal.getInstance().windowViews.size
        host.tap("Переводы")
        awaitText("Повторить")
        assertTrue("GET transfers.json" in ElkContent.requests)
        assertEquals(windows + 1, WindowManagerGlobal.getInstance().windowViews.size)

        // The error section's button closes the sheet, so the window count falls back to its
        // earlier value.
        host.tap("Повторить")
        host.await(2_000) { WindowManagerGlobal.getInstance().windowViews.size == windows }
        assertEquals(windows, WindowManagerGlobal.getInstance().windowViews.size)
    }

    @Test
    fun aRootScreenThatFailsShowsTheErrorStateWhoseRetryLoadsItAgain() {
        // Error type TYPE_1 makes a failed root show an error state with a retry button.
        SID.Settings.setUIPreferences(SIDPreferences(elkErrorType = SIDErrorTypes.TYPE_1))
        settings(partner = "closed")
        show()
        awaitText("Повторить")
        assertTrue("Что-то пошло не так" in texts())
        assertEquals(listOf("GET closed.json"), ElkContent.requests)

        // The partner is switched back before the retry, so the retry's second request is GET
        // superdelivery.json.
        settings()
        host.tap("Повторить")
        awaitText("Иван Петров")
        assertEquals("GET superdelivery.json", ElkContent.requests[1])
        assertFalse("Повторить" in texts())
    }

    @Test
    fun withNoErrorTypeAFailedRootShowsNothingWithType3ItShowsTheErrorScreenInTheCallersTexts() {
        settings(partner = "closed")
        show()
        // With no error type set, a failed root composes no text at all, even after this wait.
        host.await(3_000) { false }
        assertEquals(listOf("GET closed.json"), ElkContent.requests)
        assertTrue(texts().isEmpty())

        // Setting TYPE_3 with caller texts afterwards shows the error screen with those three
        // texts, the last as its button.
        SID.Settings.setUIPreferences(SIDPreferences(texts = SIDTexts("Нет связи", "Зайдите позже", "Обновить"), elkErrorType = SIDErrorTypes.TYPE_3))
        awaitText("Обновить")
        assertTrue(listOf("Нет связи", "Зайдите позже").all { it in texts() })
    }

    @Test
    fun setUIModeSwitchesTheColours() {
        settings()
        show()
        awaitText("+7 900 000-00-07")
        // The light colour mode draws this text as 0xFF1F1F22.
        assertEquals(0xFF1F1F22.toInt(), colorOf("+7 900 000-00-07"))

        SID.ELK.setUIMode(UIColorMode.DARK)
        host.await(2_000) { colorOf("+7 900 000-00-07") == Color.White.toArgb() }
        assertEquals(Color.White.toArgb(), colorOf("+7 900 000-00-07"))
    }

    @Test
    fun updateWidgetsFetchesTheWidgetsAgain() {
        settings()
        show()
        awaitText("Настройки")
        // The extra wait lets all first-load requests be recorded before the snapshot is taken.
        host.await(2_000) { false }
        val first = ElkContent.requests.toList()

        SID.ELK.updateWidgets()
        // The widget data requests are the POSTs; updateWidgets must send the same set again,
        // compared as sets so that their order does not matter.
        val widgets = first.filter { it.startsWith("POST") }.toSet()
        host.await(5_000) { ElkContent.requests.drop(first.size).toSet() == widgets }
        assertEquals(widgets, ElkContent.requests.drop(first.size).toSet())
        awaitText("Настройки", "Открыть ID")
    }

    @Test
    fun aCustomElementShowsTheCallersContentForItsServedData() {
        // The lambda that joins title and value with " · " builds the string that the content
        // shows, so served data titled "Скидка 10% на доставку" with value "SD10" gives the text
        // awaited below.
        SID.ELK.addCustomElement<String>("Promo", { it.isNotEmpty() }, { it.title + " · " + it.value }, {}) { promo, _, modifier, _ ->
            Text(promo, modifier)
        }
        settings()
        show()
        awaitText("Скидка 10% на доставку · SD10")
    }

    @Test
    fun getPictureFromCacheGivesTheUrlsPictureToACallbackOrACoroutine() {
        // Writes an 8×4 PNG file so the width and height of the returned Bitmap can be checked.
        val file = folder.newFile("logo.png").also { ImageIO.write(BufferedImage(8, 4, BufferedImage.TYPE_INT_RGB), "png", it) }
        var picture: Bitmap? = null
        SID.ELK.getPictureFromCache(Uri.fromFile(file).toString()) { picture = it }
        host.await(5_000) { picture != null }
        assertEquals(8, picture?.width)
        // The suspend form, run in runBlocking, returns the same picture, 4 pixels high.
        assertEquals(4, runBlocking { SID.ELK.getPictureFromCache(Uri.fromFile(file).toString()) }.height)
    }

    @Test
    fun theFragmentShowsTheRootScreen() {
        settings()
        // Adding ELKBlockFragment to the content view shows the root screen, as ELKContainerView
        // does.
        @Suppress("DEPRECATION")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, ELKBlockFragment()).commitNow()
        awaitText("Иван Петров")
    }
}
