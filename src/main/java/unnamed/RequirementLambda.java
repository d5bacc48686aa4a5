package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The update dialog's texts by kind: 1 its title, 2 its message, which says whether the update is required. */
public final class RequirementLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final boolean required;

    public RequirementLambda(byte kind, boolean required) {
        this.kind = kind;
        this.required = required;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        int text = kind == 1 ? R.string.settings_update_reminder : required ? R.string.update_required : R.string.update_available;
        TextViews.text(StringResources.stringResource(text, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3000);
        return Unit.INSTANCE;
    }
}
