package unnamed;

import kotlin.Unit;

import java.util.List;

/**
 * One Binder whose invoke behaviour is picked by the mode byte. Modes convert message text between
 * newlines and HTML line breaks, test a character for '-', ':', 'T' or a digit, configure argument
 * builders, build an IntPair from a list, return fixed constants, or return Unit after at most a
 * cast. The byte constructor accepts any mode; the other two ignore their arguments and fix the
 * mode at 27 or 15.
 */
public final class DispatchFunction1 implements Binder {
    // Selects which body invoke runs.
    public final byte mode;

    /**
     * Both arguments are ignored; mode 27 makes invoke cast its argument to Event and return Unit.
     */
    public DispatchFunction1(int i, LazyItemsSnapshot snapshot) {
        this.mode = 27;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = true;
        switch (this.mode) {
            case 0:
                Pointer pointer = (Pointer) obj;
                pointer.getClass();
                PointerActions.process(pointer);
                return Unit.INSTANCE;
            case 1:
                Message message = (Message) obj;
                message.getClass();
                String text = message.text;
                // Mode 1 turns null text into "" and otherwise replaces each "\n" with "<br />",
                // so "a\nb" becomes "a<br />b".
                return text != null ? StringReplacer.replaceAll(text, "\n", "<br />") : "";
            case 2:
                Message message2 = (Message) obj;
                message2.getClass();
                String text2 = message2.text;
                if (text2 == null) {
                    return "";
                }
                // Mode 2 reverses mode 1 and also accepts the unspaced form, so "a<br/>b<br />c"
                // becomes "a\nb\nc"; null text gives "".
                return StringReplacer.replaceAll(StringReplacer.replaceAll(text2, "<br />", "\n"), "<br/>", "\n");
            case 3:
                Throwable error = (Throwable) obj;
                // Both Throwable modes ignore the error and only call checkLogLevel with tag
                // "CXCP" and level 3.
                QuadGeometry.checkLogLevel("CXCP", 3);
                return Unit.INSTANCE;
            case 4:
                Throwable error2 = (Throwable) obj;
                QuadGeometry.checkLogLevel("CXCP", 3);
                return Unit.INSTANCE;
            case 5:
                // Mode 5 ignores its argument and always returns a boxed Long of 150.
                return 150L;
            case 6:
            case 7:
            case 16:
            case 23:
                Marker marker = (Marker) obj;
                return Unit.INSTANCE;
            case 8:
            case 9:
                Token token = (Token) obj;
                return Unit.INSTANCE;
            // Modes 10, 12 and 13 leave a builder in the same state: type ValueKind, default -1,
            // not inferred. present is cleared both before and after setDefault, so it ends false
            // whatever setDefault does to it.
            case 10:
                Builder builder = (Builder) obj;
                builder.getClass();
                builder.type = Types.of(ValueKind.class);
                builder.present = false;
                builder.setDefault(-1);
                builder.present = false;
                builder.inferred = false;
                return Unit.INSTANCE;
            case 12:
            case 13:
                Builder builder3 = (Builder) obj;
                builder3.getClass();
                builder3.type = Types.of(ValueKind.class);
                builder3.present = false;
                builder3.setDefault(-1);
                builder3.present = false;
                builder3.inferred = false;
                return Unit.INSTANCE;
            case 14:
                Builder builder4 = (Builder) obj;
                builder4.getClass();
                builder4.required = true;
                return Unit.INSTANCE;
            case 15:
                ((KeyEntry) obj).getClass();
                return true;
            // Modes 17 and 18 test for '-', 20 and 21 for ':', and 19 for 'T' in either case;
            // every other character gives false.
            case 17:
            case 18:
                if (((Character) obj).charValue() != '-') {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 19:
                char charValue = ((Character) obj).charValue();
                if (!(charValue == 'T' || charValue == 't')) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 20:
            case 21:
                if (((Character) obj).charValue() != ':') {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 22:
                char charValue2 = ((Character) obj).charValue();
                // Mode 22 accepts only '0' through '9': ':' is the code right after '9', so '5'
                // gives true and ':' gives false.
                if ('0' > charValue2 || charValue2 >= ':') {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 24:
                List list = (List) obj;
                // Only the first two list entries are read, as Numbers; a list with fewer than two
                // entries throws IndexOutOfBoundsException.
                return new IntPair(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            case 25:
                ((Integer) obj).getClass();
                return Placeholder.INSTANCE;
            case 26:
                ((Integer) obj).getClass();
                // Mode 26 null-checks the Integer and returns -1 whatever its value.
                return -1;
            case 27:
                Event event = (Event) obj;
                return Unit.INSTANCE;
            case 28:
                Change change = (Change) obj;
                return Unit.INSTANCE;
            // Every mode without a case, 11 included, casts the argument to List and returns Unit.
            default:
                List values = (List) obj;
                return Unit.INSTANCE;
        }
    }

    public DispatchFunction1(byte mode) {
        this.mode = mode;
    }

    public DispatchFunction1(Holder holder) {
        // The holder is ignored; mode 15 makes invoke null-check a KeyEntry and return true.
        this.mode = 15;
    }
}
