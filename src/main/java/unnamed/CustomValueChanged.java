/*
 * A text-field event that carries the custom text and is compared by that text alone.
 */
package unnamed;

public final class CustomValueChanged implements TextFieldEvent {

    public final String text;

    public CustomValueChanged(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof check also returns false for null, so text.equals is reached only with
        // another CustomValueChanged.
        if (!(o instanceof CustomValueChanged)) return false;
        CustomValueChanged other = (CustomValueChanged) o;
        return text.equals(other.text);
    }

    @Override
    public int hashCode() {
        // Uses the same single field as equals, so equal events always share a hash code.
        return text.hashCode();
    }

    @Override
    public String toString() {
        return StringHelpers.join("CustomValueChanged(text=", this.text, ")");
    }
}
