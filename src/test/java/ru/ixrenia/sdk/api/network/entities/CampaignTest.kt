package ru.ixrenia.sdk.api.network.entities

import org.junit.Assert.assertEquals
import org.junit.Test

class CampaignTest {
    private val page = Page()
    private val design = Design()
    private val targeting = Targeting()

    private fun campaign() = Campaign(
        7, CampaignType.POPUP, 0, null, 3, arrayOf(page), design, null, arrayOf(targeting), arrayOf(), 30, true,
    )

    @Test
    fun campaignsWithEqualArrayContentsAreEqualAndHashAlike() {
        val one = campaign()
        val other = campaign()

        assertEquals(one, other)
        assertEquals(one.hashCode(), other.hashCode())
    }
}
