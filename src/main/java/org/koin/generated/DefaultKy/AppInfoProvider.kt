/*
 * Implements AppInfoSource by keeping two providers in private fields, with no further behaviour
 * of its own.
 */
package org.koin.generated.DefaultKy

class AppInfoProvider(metaProvider: ContextHolder2, profileProvider: LanguageProvider) : AppInfoSource {
    private val metaProvider: MetaProvider = metaProvider
    private val profileProvider: ProfileProvider = profileProvider
}
