/*
 * Exercises the StoriesView native view, an SMStoriesList, against stories that Stories.serve
 * serves from a temporary folder. Before each test, showStories prepares the device, builds
 * MainActivity, writes two stories, starts the server and creates the view through Host. It then
 * waits until the list holds both entries. After each test the server is stopped. Taps go through
 * host.tap by visible text, and JS sees only the event lines Host records.
 */
package ru.quadavan.superdelivery.stories

import android.view.View
import android.widget.TextView
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import ru.quadavan.superdelivery.MainActivity
import ru.quadavan.superdelivery.R
import ru.quadavan.superdelivery.start.Device
import ru.quadavan.superdelivery.start.Host
import ru.quadavan.superdelivery.start.ShadowArguments
import ru.quadavan.superdelivery.start.Stories

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [ShadowArguments::class], instrumentedPackages = ["com.facebook.react.bridge"])
class StoriesTest {
    private val lines = mutableListOf<String>()
    private lateinit var host: Host
    private lateinit var list: SMStoriesList

    /**
     * Set in showStories and stopped in stop, so each test has its own server over its own folder.
     */
    private lateinit var content: HttpServer

    @get:Rule
    val folder = TemporaryFolder()

    /** The list loads the stories that the SDK's content server (here, its stand-in) lists. */
    @Before
    fun showStories() {
        Device.prepare()
        host = Host(Robolectric.buildActivity(MainActivity::class.java).setup().get()) { lines += it }
        // Story 7 has two slides and an app-scheme link, while story 8 has one slide and an https
        // link. The link test relies on this difference.
        folder.newFile("stories.json").writeText("""[{"id": 7, "title": "Summer sale", "slidesCount": 2, "link": "superdelivery://catalog/7"},
            {"id": 8, "title": "New shops", "slidesCount": 1, "link": "https://shop.example/new"}]""")
        content = Stories.serve(host.context, folder.root)
        list = host.view("StoriesView", JSONObject(), JSONArray()) as SMStoriesList
        // The list fills after it is created, so no test starts until both children exist.
        host.await(5_000) { list.childCount == 2 }
    }

    @After
    fun stop() = content.stop(0)

    @Test
    fun listShowsTheServedStoriesAndALikeReachesJs() {
        val titles = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() }
        assertEquals(listOf("Summer sale", "New shops"), titles)

        // Story 7 is opened and then liked. onStoryLike must carry its title, slidesCount 2 as
        // amount, position 1 and id 7 as viewedStory.
        host.tap("Summer sale")
        host.tap("Like")
        assertEquals(
            """event onStoryLike {"storyName":"Summer sale","amount":2,"position":1,"viewedStory":7}""",
            lines.single { it.startsWith("event onStoryLike") },
        )
        // An opened story loses its ring.
        assertEquals(View.INVISIBLE, list.getChildAt(0).findViewById<View>(R.id.border).visibility)
    }

    @Test
    fun anAppLinkClosesTheReaderAsClosedByLinkAnHttpsLinkKeepsItOpen() {
        // Story 8's https link leaves the reader dialog showing, and Close dismisses it before
        // story 7 is tried.
        host.tap("New shops")
        host.tap("Open")
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        host.tap("Close")

        host.tap("Summer sale")
        host.tap("Open")
        // Story 7's app link dismisses the reader and reports onReaderClose with isClosedByLink
        // true and closeType 0.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(lines.any { it.startsWith("event onReaderClose") && "\"viewedStory\":7" in it && "\"isClosedByLink\":true" in it && "\"closeType\":0" in it })
    }
}
