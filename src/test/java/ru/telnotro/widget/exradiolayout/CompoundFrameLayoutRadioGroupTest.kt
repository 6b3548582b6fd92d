/*
 * Inflates the radio_group_example layout under Robolectric and clicks its RadioFrameLayout
 * children. It checks that a click leaves only the tapped child checked, and that the group
 * reports that child's id as checkedRadioButtonId.
 */
package ru.telnotro.widget.exradiolayout

import android.app.Application
import android.view.LayoutInflater
import org.junit.Assert.assertEquals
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

    /**
     * Filters the three known child ids in a fixed order, so a result of exactly one id means only
     * that child is checked and an empty list means none is.
     */
    private fun checkedIds() =
        listOf(R.id.radio_first, R.id.radio_second, R.id.radio_third).filter { child(it).isChecked }

    @Test
    fun tappingOneChildUnchecksTheOthersAndTappingItAgainKeepsIt() {
        child(R.id.radio_first).performClick()
        assertEquals(listOf(R.id.radio_first), checkedIds())
        assertEquals(R.id.radio_first, group.checkedRadioButtonId)

        // A second click on the already checked child must keep it checked, not toggle it off, and
        // the group's checked id must stay the same.
        child(R.id.radio_first).performClick()
        assertEquals(listOf(R.id.radio_first), checkedIds())
        assertEquals(R.id.radio_first, group.checkedRadioButtonId)
    }
}
