package unnamed;

/** The innermost value of rulers: the largest on a start side, else the smallest. */
final class Innermost {
    static float of(Ruler[] rulers, boolean largest, java.util.Map<Ruler, Float> values, float fallback) {
        float result = Float.NaN;
        for (Ruler ruler : rulers) {
            float value = ruler.valueIn(values, Float.NaN);
            if (!Float.isNaN(value) && (Float.isNaN(result) || (largest ? value > result : value < result))) {
                result = value;
            }
        }
        return Float.isNaN(result) ? fallback : result;
    }
}
