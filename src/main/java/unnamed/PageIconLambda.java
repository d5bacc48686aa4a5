package unnamed;

import kotlin.jvm.functions.Function2;

/** The icon of a library row's menu button (kind 0): the overflow dots, described as "More options". */
public final class PageIconLambda implements Function2 {
    public final ModelState page;
    public final byte kind;

    public PageIconLambda(ModelState page, byte kind) {
        this.page = page;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        IconView.icon(Icons.moreIcon.get(), StringResources.stringResource(R.string.more_options, (Composer) composer), null, 0L,
                (Composer) composer, 0, 12);
        return kotlin.Unit.INSTANCE;
    }
}
