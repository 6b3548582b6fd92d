package ru.ixrenia.sdk.api.network.entities

/**
 * How a campaign is shown: as a popup or as a slide-in, the two forms UXFbSettings configures.
 */
enum class CampaignType {
    POPUP,
    SLIDE_IN,
}
