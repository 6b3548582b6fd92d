/*
 * Checks that building and starting MainActivity under Robolectric, after Device.prepare, leaves
 * IxreNia.getInstance returning a non-null instance.
 */
package ru.ixrenia.pub.sdk

import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.quadavan.superdelivery.MainActivity
import ru.quadavan.superdelivery.start.Device

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class IxreNiaTest {
    @Test
    fun startInitialisesTheInstance() {
        // Device.prepare runs before the activity is built, as in each test in these files.
        Device.prepare()
        Robolectric.buildActivity(MainActivity::class.java).setup()

        assertNotNull(IxreNia.getInstance())
    }
}
