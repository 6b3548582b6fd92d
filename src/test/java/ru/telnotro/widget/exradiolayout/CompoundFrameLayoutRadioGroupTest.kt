package ru.telnotro.widget.exradiolayout

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.ixrenia.sdk.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompoundFrameLayoutRadioGroupTest {
    private val group = LayoutInflater.from(RuntimeEnvironment.getApplication())
        .inflate(R.layout.radio_group_example, null) as CompoundFrameLayoutRadioGroup

    private fun child(id: Int) = group.findViewById<RadioFrameLayout>(id)

    private fun checkedIds() =
        listOf(R.id.radio_first, R.id.radio_second, R.id.radio_third).filter { child(it).isChecked }

    @Test
    fun checkedButtonAndOrientationFromXmlAreHonoured() {
        assertEquals(R.id.radio_second, group.checkedRadioButtonId)
        assertEquals(listOf(R.id.radio_second), checkedIds())
        assertEquals(LinearLayout.HORIZONTAL, group.orientation)
    }

    @Test
    fun tappingOneChildUnchecksTheOthersAndTappingItAgainKeepsIt() {
        child(R.id.radio_first).performClick()
        assertEquals(listOf(R.id.radio_first), checkedIds())
        assertEquals(R.id.radio_first, group.checkedRadioButtonId)

        child(R.id.radio_first).performClick()
        assertEquals(listOf(R.id.radio_first), checkedIds())
        assertEquals(R.id.radio_first, group.checkedRadioButtonId)
    }

    @Test
    fun checkAndCheckedRadioButtonIdAgree() {
        group.check(R.id.radio_third)
        assertEquals(R.id.radio_third, group.checkedRadioButtonId)
        assertEquals(listOf(R.id.radio_third), checkedIds())

        group.check(View.NO_ID)
        assertEquals(View.NO_ID, group.checkedRadioButtonId)
        assertEquals(emptyList<Int>(), checkedIds())
    }

    @Test
    fun firstChangeListenerFiresOnceAndChildrenWithoutIdGetOne() {
        val built = CompoundFrameLayoutRadioGroup(RuntimeEnvironment.getApplication())
        val a = RadioFrameLayout(RuntimeEnvironment.getApplication())
        val b = RadioFrameLayout(RuntimeEnvironment.getApplication())
        built.addView(a)
        built.addView(b)
        var changes = 0
        built.setOnFirstChangeListener(object : CompoundFrameLayoutRadioGroup.OnFirstChangeListener {
            override fun onFirstChange() {
                changes++
            }
        })

        a.performClick()
        b.performClick()
        a.performClick()

        assertEquals(1, changes)
        assertTrue(a.id != View.NO_ID && a.id != b.id)
        assertEquals(a.id, built.checkedRadioButtonId)
        assertFalse(b.isChecked)
    }
}
