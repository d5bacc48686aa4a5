package unnamed;

/**
 * Text that accessibility speech reads out as written (verbatim).
 */
public final class SpeakableText {
    public final String text;

    public SpeakableText(String text) {
        this.text = text;
    }
}
