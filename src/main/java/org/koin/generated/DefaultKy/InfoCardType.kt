package org.koin.generated.DefaultKy

/**
 * The variant of a long info card ("type_1" … "type_4", or unknown), as TypeResolver reads it from
 * the widget json.
 */
abstract class InfoCardType(val type: String) {
    constructor(type: String, marker: Int) : this(type)
}
