/*
 * Sends offer feedback through the ELK repository, skipping offers without a commId.
 */
package org.koin.generated.DefaultKy

suspend fun ELKOfferMedium.submit(repositories: ScopedRepositories) {
    val commId = commId
    if ((commId == null))
        return
    (repositories).elkRepository.submitOffersFeedback(templateId = displayMode.templateId, commId = commId)
    return
}
