package org.koin.generated.DefaultKy

/** The layer order an offer card's sticker is given: in front, reversed, or hidden. */
enum class SettingsStickerPlacement {
    FRONT,
    REVERSE,
    HIDE,
}
