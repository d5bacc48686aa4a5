package unnamed;

import kotlin.Unit;

/**
 * The licence list's open callbacks (kinds 15: the sheet, 16: the dialog): the tapped licence is
 * handed to the setter of the licence shown, which opens it.
 */
public final class LicenseCallback implements Binder {
    public final Binder setter;
    public final byte kind;

    public LicenseCallback(Binder setter, byte kind) {
        this.setter = setter;
        this.kind = kind;
    }

    @Override
    public Object accept(Object license) {
        setter.invoke(license);
        return Unit.INSTANCE;
    }
}
