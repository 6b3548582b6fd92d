package ru.ixrenia.sdk.api.network.entities

/**
 * How a campaign is shown; Campaign holds it.
 */
enum class CampaignType
