package sid.sdk.elk.utils.types

/** Whether an ELK event's widget showed the user's avatar. */
enum class ELKAvatarStatusType {
    NOTHING,
    AVATAR,
    INITIALS,
}
