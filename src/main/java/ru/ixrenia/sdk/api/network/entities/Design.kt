package ru.ixrenia.sdk.api.network.entities

/**
 * A part of a Campaign as the server sends it; Campaign holds it.
 */
class Design
