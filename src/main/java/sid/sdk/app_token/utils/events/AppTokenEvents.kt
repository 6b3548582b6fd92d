package sid.sdk.app_token.utils.events

import sid.sdk.global.utils.events.SIDEvents

/** The app token's state changes for the subscriber: checked, updated, failed or to be renewed. */
interface AppTokenEvents : SIDEvents
