package unnamed;

/** A target-size choice: StartStep, a Preset size or EndStep. */
public interface Setting {
}
