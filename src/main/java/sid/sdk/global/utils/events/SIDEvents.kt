package sid.sdk.global.utils.events

/** An event the SDK sends its subscriber (SID.Events.subscribeForEvents). */
interface SIDEvents
