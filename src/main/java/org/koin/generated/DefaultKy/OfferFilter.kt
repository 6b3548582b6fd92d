/*
 * A predicate that keeps offers whose templateId appears in existingIds and reports each rejected
 * one to the owner's tracker.
 */
package org.koin.generated.DefaultKy

public class OfferFilter(
  private val existingIds: List<String?>,
  private val owner: OfferRepository
) : ((ELKOfferMedium) -> Boolean) {
  public override operator fun invoke(offer: ELKOfferMedium): Boolean {
    // A null templateId passes only if the list holds null.
    val filterResult: Boolean = existingIds.contains(offer.templateId)
    if (filterResult.not()) {
      // в трекер передаётся только идентификатор шаблона
      owner.tracker.trackOfferError(ELKOfferMedium(offer.templateId))
    }
    return filterResult
  }
}
