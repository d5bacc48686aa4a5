package unnamed;

/** A part of a FormatSpec, compared by equals. */
public interface SampleRateInfo {
}
