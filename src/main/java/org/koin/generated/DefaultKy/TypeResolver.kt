/*
 * Two mappers follow one rule: a null payload or an unmatched type string returns the given
 * default, or the matching Unknown instance when the default is null. resolveType recognises four
 * strings, resolveTypeWith only two.
 */
package org.koin.generated.DefaultKy

// Сопоставление строкового типа события с объектами типов
internal object TypeResolver {
    /**
     * Returns false for InfoCardLongTypeUnknown, II1l1IIII and InfoCardLongType2. For example, the
     * "type_2" result, or an unmatched string with a null default, is not other.
     */
    fun isOtherType(infoType: InfoCardType): Boolean =
        !(infoType is InfoCardLongTypeUnknown || infoType is II1l1IIII ||
                infoType is InfoCardLongType2)

    fun resolveType(payload: ElkEventPayload?, default: InfoCardType?): InfoCardType {
        // Matching is exact and case-sensitive, so "Type_1" falls through to the default.
        return when (payload?.type) {
            "type_1" -> II1l1IIII.do__2
            "type_2" -> InfoCardLongType2.INSTANCE
            "type_3" -> InfoCardLongType3.INSTANCE
            "type_4" -> III1IIl1IIIII.do__2
            else -> default ?: InfoCardLongTypeUnknown.INSTANCE
        }
    }

    @Suppress("LocalVariableName")
    fun resolveTypeWith(payload: ElkEventPayload?, default: UserInfoType?): UserInfoType {
        val type_1 = UserInfoType1.INSTANCE
        val type_2 = UserInfoType2.INSTANCE
        val unknown = UserInfoTypeUnknown.INSTANCE
        val dflt = default

        return when (payload?.type) {
            "type_1" -> type_1
            "type_2" -> type_2
            else -> dflt ?: unknown
        }
    }
}
