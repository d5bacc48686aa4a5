package unnamed;

/** The type of a video codec. */
public interface VideoCodec {
}
