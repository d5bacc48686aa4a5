package unnamed;

/** A value to encode with its codec (and a stage's pending request). */
public final class Request2 {
    public final Codec codec;
    public final Object payload;

    public Request2(Codec codec, Object payload) {
        this.codec = codec;
        this.payload = payload;
    }

    /** Turns a value into bytes. */
    public interface Codec {
        Object encode(Object value);
    }
}
