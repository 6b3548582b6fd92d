/*
 * Registers Phones as the provider for the com.android.contacts authority, then calls
 * Contacts.pick twice through the Host, each time giving the activity result to answer with. An OK
 * result with a data URI must resolve the name and number that the provider returns. Result code 0
 * must reject with E_CANCELLED. Each pick first logs a PICK intent for the phones URI.
 */
package ru.quadavan.superdelivery.contacts

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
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

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [ShadowArguments::class], instrumentedPackages = ["com.facebook.react.bridge"])
class ContactsModuleTest {
    /** The contacts app's data for the one entry the user picks. */
    class Phones : ContentProvider() {
        override fun onCreate() = true
        /**
         * Ignores the URI, selection and sort, and returns one row under whatever columns were
         * asked for. The module's projection must therefore list the name column before the
         * number.
         */
        override fun query(uri: Uri, columns: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(columns).apply { addRow(arrayOf("Анна", "+7 900 000-00-00")) }
        /**
         * pick only queries, so type lookups and writes return null or 0.
         */
        override fun getType(uri: Uri) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun pickResolvesThePickedPhoneAndRejectsACancel() {
        Device.prepare()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Registered after the activity starts and before the first pick.
        Robolectric.setupContentProvider(Phones::class.java, "com.android.contacts")
        val lines = mutableListOf<String>()
        val host = Host(activity) { lines += it }

        // -1 is Activity.RESULT_OK and data is the URI of the picked entry.
        host.call("Contacts", "pick", JSONArray(), result = JSONObject().put("resultCode", -1).put("data", "content://com.android.contacts/data/7"))
        // 0 is Activity.RESULT_CANCELED and carries no data.
        host.call("Contacts", "pick", JSONArray(), result = JSONObject().put("resultCode", 0))

        // Each call logs its PICK start before its promise settles, whatever the result.
        assertEquals(listOf(
            "started android.intent.action.PICK content://com.android.contacts/data/phones",
            "promise Contacts.pick resolve {\"name\":\"Анна\",\"phoneNumber\":\"+7 900 000-00-00\"}",
            "started android.intent.action.PICK content://com.android.contacts/data/phones",
            "promise Contacts.pick reject E_CANCELLED No contact was picked",
        ), lines)
    }
}
