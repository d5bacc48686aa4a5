package unnamed;

import java.util.Locale;
import kotlin.Unit;

/**
 * One-argument lambdas merged behind a kind byte: 10 marks a semantics node as a selectable group
 * (Modifier.selectableGroup), 16 gives the reference to page i's page object (3i+6, as the PDF
 * writer numbers them), 17 writes a byte as two upper-case hex digits.
 */
public final class ByteMapper implements Binder {
    public final byte kind;

    public ByteMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object accept(Object value) {
        switch (kind) {
            case 10:
                ((SemanticsReceiver) value).set("SelectableGroup", Unit.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                return (((Number) value).intValue() * 3 + 6) + " 0 R";
            case 17:
                return String.format(Locale.ROOT, "%02X", ((Number) value).byteValue() & 0xff);
            default:
                throw new IllegalStateException("ByteMapper kind " + kind);
        }
    }
}
