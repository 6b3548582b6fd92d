/*
 * Holds one shared closed float range from 0 to 1, both ends included, built at class load.
 */
package org.koin.generated.DefaultKy;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public abstract class UnitRangeHolder {
    public static final ClosedFloatingPointRange<Float> zeroToOne = RangesKt.rangeTo(0.0f, 1.0f);
}
