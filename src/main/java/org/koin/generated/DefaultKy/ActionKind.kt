package org.koin.generated.DefaultKy

/** Where a widget screen comes from: the widget server's screens, or a native dialog's url. */
enum class ActionKind {
    ELK,
    NATIVE,
}

/** What a widget screen shows: its content ([MAIN]) or its error state ([TECH_ISSUE]). */
enum class Action {
    MAIN,
    TECH_ISSUE,
}
