package ru.ixrenia.pub.sdk

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.quadavan.superdelivery.MainActivity
import ru.quadavan.superdelivery.R
import ru.quadavan.superdelivery.start.Device
import xyz.n.a.StandInIxreNia

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class IxreNiaTest {
    @Test
    fun startInitialisesTheInstanceWithTheAppTheme() {
        Device.prepare()
        Robolectric.buildActivity(MainActivity::class.java).setup()

        val instance = IxreNia.getInstance() as StandInIxreNia
        assertEquals(R.style.IxreNiaTheme, instance.themeId)
    }
}
