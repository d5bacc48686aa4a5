/*
 * Shows a library row's menu items from four optional actions, pairing each given action with its
 * label by position; choosing an item clears the shared expanded flag, closing the menu, then runs
 * that action and returns its result.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The menu of a library row: Rename, Export, Share and Delete, an item for each action given;
 * choosing one closes the menu, then runs it.
 */
public final class PageMenuLambda implements Function3 {
    public final ModelState page;
    public final FrameSource2[] actions;
    public final MutableValue expanded;

    public PageMenuLambda(ModelState page, FrameSource2 first, FrameSource2 second, FrameSource2 third, FrameSource2 fourth, MutableValue expanded) {
        this.page = page;
        // The order must match the labels array in invoke: action i is shown with labels[i].
        this.actions = new FrameSource2[]{first, second, third, fourth};
        this.expanded = expanded;
    }

    @Override
    public Object invoke(Object scope, Object c, Object changed) {
        Composer composer = (Composer) c;
        int[] labels = {R.string.rename, R.string.library_export, R.string.library_share, R.string.library_delete};
        for (int i = 0; i < actions.length; i++) {
            FrameSource2 action = actions[i];
            // Each slot opens a replace group keyed by its index, or -1 when its action is null,
            // and closes it below, so every slot emits exactly one group.
            composer.startReplaceGroup(action != null ? i : -1);
            if (action != null) {
                Menus.item(StringResources.stringResource(labels[i], composer), new FrameSource2() {
                    @Override
                    public Object invoke() {
                        // The flag is cleared before the action runs, so the menu closes even if
                        // the action throws.
                        expanded.setValue(Boolean.FALSE);
                        return action.invoke();
                    }
                }, composer);
            }
            composer.endGroup(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
