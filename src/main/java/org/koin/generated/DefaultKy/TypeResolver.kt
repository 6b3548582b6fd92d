package org.koin.generated.DefaultKy

// Сопоставление строкового типа события с объектами типов
internal object TypeResolver {
    /**
     * True for every type except Unknown, 1 and 2, so LongType3 and LongType4 count as other.
     */
    fun isOtherType(infoType: LongTypeBase1): Boolean =
        !(infoType is LongTypeUnknown || infoType is LongType1 ||
                infoType is LongType2)

    /**
     * A null payload, a null type or an unmatched string yields default, or LongTypeUnknown when
     * default is null.
     */
    fun resolveType(payload: ElkEventPayload?, default: LongTypeBase1?): LongTypeBase1 {
        return when (payload?.type) {
            "type_1" -> LongType1
            "type_2" -> LongType2
            "type_3" -> LongType3
            "type_4" -> LongType4
            else -> default ?: LongTypeUnknown
        }
    }

    @Suppress("LocalVariableName")
    fun resolveTypeWith(payload: ElkEventPayload?, default: UserInfoTypeBase?): UserInfoTypeBase {
        val type_1 = UserInfoType1
        val type_2 = UserInfoType2
        val unknown = UserInfoTypeUnknown
        val dflt = default

        return when (payload?.type) {
            "type_1" -> type_1
            "type_2" -> type_2
            else -> dflt ?: unknown
        }
    }
}
