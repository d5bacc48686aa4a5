/*
 * Builds two static step lists on first use. combinedSteps holds Presets for 100, 200 and 500
 * scaled by 1,000, followed by 1, 2 and 5 scaled by 1,000,000. filteredSteps adds StartStep before
 * and EndStep after those six.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Step lists built from 1-2-5 sequences at two scales.
 */
public final class StepTables {

    public static final StepTables INSTANCE = new StepTables();

    public static final List combinedSteps;

    public static final List filteredSteps;

    static {
        Iterable smallSteps = ArrayUtils.listOf(new Long[]{100L, 200L, 500L});
        ArrayList list = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(smallSteps, 10));
        for (Number number : (Iterable<Number>) smallSteps) {
            long longValue = number.longValue();
            // Each small step is scaled by 1,000; for example, 200 becomes 200,000.
            list.add(new Preset(longValue * 1_000L));
        }
        Iterable largeSteps = ArrayUtils.listOf(new Long[]{1L, 2L, 5L});
        ArrayList list1 = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(largeSteps, 10));
        for (Number number : (Iterable<Number>) largeSteps) {
            long longValue = number.longValue();
            // Each large step is scaled by 1,000,000; for example, 5 becomes 5,000,000.
            list1.add(new Preset(longValue * 1_000_000L));
        }
        combinedSteps = CollectionJoiner.concat(list, list1);
        filteredSteps = CollectionJoiner.append(CollectionJoiner.concat(ArrayUtils.listOfOne(StartStep.instance), combinedSteps), EndStep.instance);
    }
}
