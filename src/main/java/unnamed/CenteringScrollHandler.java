package unnamed;

/** The fling end of a picker wheel that centres the item it stops on. */
public final class CenteringScrollHandler {
    public final PickerState pickerState;

    public CenteringScrollHandler(PickerState pickerState) {
        this.pickerState = pickerState;
    }
}
