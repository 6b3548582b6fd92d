/*
 * Compares two WeightedItem objects by their weight field with the arguments swapped.
 */
package org.koin.generated.DefaultKy;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders items by weight, highest first.
public final class ReverseValueComparator implements Comparator {
    @Override
    public final int compare(java.lang.Object object, java.lang.Object p1) {
        // Swapping the arguments reverses the natural order. For weights 3 and 5, compare(item3,
        // item5) returns a positive value, so item5 sorts first. Passing a non-WeightedItem fails
        // the cast.
        return ComparisonsKt.compareValues(((WeightedItem) p1).weight, ((WeightedItem) object).weight);
    }
}
