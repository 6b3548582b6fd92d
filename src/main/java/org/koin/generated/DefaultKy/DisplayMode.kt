package org.koin.generated.DefaultKy

/** Whether an offer card is shown or hidden by the user. */
enum class DisplayMode {
    SHOW,
    HIDE,
}
