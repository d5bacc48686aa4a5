package unnamed;

/** The type of an audio codec. */
public interface AudioCodec {
}
