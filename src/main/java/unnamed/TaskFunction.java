/*
 * Builds one of three Compose UI pieces when invoked, chosen by the kind tag its constructor sets.
 * Kind 0 gives a semantics node a label and four custom actions, and kind 1 adds one list interval
 * covering every element of a list. Kind 2 adds a grid interval for the current pages followed by
 * an add-pages tile. The Object fields are reused with different meanings per kind, so each switch
 * branch casts them back to the types its matching constructor stored. Each branch returns Unit.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class TaskFunction implements Binder {
    /**
     * Set to 0, 1 or 2 by the constructor that ran; invoke treats any value other than 0 and 1 as
     * kind 2.
     */
    public final byte kind;
    public final Object subject;
    public final Object source;
    public final Object target;
    public final Object listener;
    public final Object extra;
    public final Binder callback;
    public final AnyFunction action;
    public final Object content;

    /**
     * Kind 2 constructor for the pages grid; pagesState is stored rather than its value, so the
     * list is read each time invoke runs.
     */
    public TaskFunction(MutableState pagesState, ListState listState, Binder callback, Binder onSelect, ItemHandler handler, List list, MutableState selectedState, Action action) {
        kind = 2;
        subject = pagesState;
        source = listState;
        this.callback = callback;
        target = onSelect;
        listener = handler;
        extra = list;
        this.content = selectedState;
        this.action = action;
    }

    /**
     * obj must be the scope the branch expects (a semantics receiver, a list scope or a grid
     * scope), otherwise the cast throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        AnyFunction action = this.action;
        Object content = this.content;
        Object extra = this.extra;
        Object listener = this.listener;
        Object target = this.target;
        Object source = this.source;
        Object subject = this.subject;
        switch (kind) {
            case 0:
                {
                    String title = (String) subject;
                    LabeledAction[] actions = new LabeledAction[4];
                    String firstLabel = (String) source;
                    String secondLabel = (String) target;
                    String thirdLabel = (String) listener;
                    String fourthLabel = (String) extra;
                    Action handler = (Action) action;
                    ActionScope scope = (ActionScope) content;
                    SemanticsReceiver receiver = (SemanticsReceiver) obj;
                    receiver.getClass();
                    SemanticsHelpers.setLabel(receiver, title);
                    Binder callback = this.callback;
                    // Each label is paired with an ActionInvoker sharing callback, handler and
                    // scope and differing only by tag, in the order the actions are placed in the
                    // list.
                    actions[0] = new LabeledAction(firstLabel, new ActionInvoker(callback, handler, scope, (byte) 2));
                    actions[1] = new LabeledAction(secondLabel, new ActionInvoker(callback, handler, scope, (byte) 3));
                    actions[2] = new LabeledAction(thirdLabel, new ActionInvoker(callback, handler, scope, (byte) 0));
                    actions[3] = new LabeledAction(fourthLabel, new ActionInvoker(callback, handler, scope, (byte) 1));
                    List list = ArrayUtils.listOf(actions);
                    SemanticsKey key = SemanticsKeys.ACTIONS;
                    PropertyRef property = SemanticsHelpers.PROPERTIES[31];
                    key.getClass();
                    // The four actions are stored under SemanticsKeys.ACTIONS as a single list.
                    receiver.put(key, list);
                    return unit;
                }
            case 1:
                {
                    List items = (List) source;
                    ItemMode selection = (ItemMode) target;
                    Binder onFirst = (Binder) listener;
                    Binder onSecond = (Binder) extra;
                    Binder onThird = (Binder) action;
                    String label = (String) subject;
                    ComposableLambdaImpl itemContent = (ComposableLambdaImpl) content;
                    ListScope scope = (ListScope) obj;
                    scope.getClass();
                    SharedLambda keyFactory = new SharedLambda((byte) 14);
                    // One interval covers all items: its count is items.size(), and its keys,
                    // content types and item bodies are lambdas that index into the same list.
                    int size = items.size();
                    IndexedKeyLambda keys = new IndexedKeyLambda(keyFactory, items, (byte) 6);
                    ContentTypeLambda contentTypes = new ContentTypeLambda(items, (byte) 0);
                    ItemContentLambda body = new ItemContentLambda(items, selection, callback, onFirst, onSecond, onThird, label, itemContent, items);
                    ComposableLambdaImpl lambda = new ComposableLambdaImpl(2039820996, true, body);
                    scope.intervals.add(size, new ListInterval(keys, contentTypes, lambda));
                    return unit;
                }
            default:
                {
                    MutableState pagesState = (MutableState) subject;
                    ListState listState = (ListState) source;
                    Binder onSelect = (Binder) target;
                    ItemHandler handler = (ItemHandler) listener;
                    List list = (List) extra;
                    MutableState selectedState = (MutableState) content;
                    Action onAdd = (Action) action;
                    GridScope scope = (GridScope) obj;
                    scope.getClass();
                    // Pages are read from pagesState at this moment, so the interval count matches
                    // the list at invoke time.
                    List pages = (List) pagesState.getValue();
                    ItemKeyLambda keyFactory = new ItemKeyLambda((byte) 20);
                    int size = pages.size();
                    IndexedKeyLambda keys = new IndexedKeyLambda(keyFactory, pages, (byte) 9);
                    ContentTypeLambda contentTypes = new ContentTypeLambda(pages, (byte) 1);
                    ItemContentLambda body = new ItemContentLambda(pages, listState, pagesState, callback, onSelect, handler, list, selectedState);
                    ComposableLambdaImpl lambda = new ComposableLambdaImpl(-1117249557, true, body);
                    IntervalList intervals = scope.intervals;
                    SharedLambda span = GridScope.DEFAULT_SPAN;
                    intervals.add(size, new GridInterval(keys, span, contentTypes, lambda));
                    AddPagesItem addAction = new AddPagesItem(onAdd, (byte) 1);
                    ComposableLambdaImpl addContent = new ComposableLambdaImpl(-1748449815, true, addAction);
                    ConstantLambda addKey = new ConstantLambda("add-pages", (byte) 29);
                    FixedTypeLambda addType = new FixedTypeLambda((byte) 27);
                    ComposableWrapper wrapper = new ComposableWrapper(addContent, (byte) 0);
                    ComposableLambdaImpl addItem = new ComposableLambdaImpl(-291643851, true, wrapper);
                    // The tile goes after the pages with count 1 and the constant key "add-pages",
                    // so three pages yield four grid items with the tile last.
                    intervals.add(1, new GridInterval(addKey, span, addType, addItem));
                    return unit;
                }
        }
    }

    /**
     * Kind 0 constructor: a title and four labels for the actions, which run through callback,
     * action and scope.
     */
    public TaskFunction(String title, String firstLabel, String secondLabel, String thirdLabel, String fourthLabel, Binder callback, Action action, ActionScope scope) {
        kind = 0;
        subject = title;
        source = firstLabel;
        target = secondLabel;
        listener = thirdLabel;
        extra = fourthLabel;
        this.callback = callback;
        this.action = action;
        this.content = scope;
    }

    /**
     * Kind 1 constructor: label goes in subject and itemContent in content, the pairing the kind 1
     * branch casts back.
     */
    public TaskFunction(List items, ItemMode selection, Binder callback, Binder onFirst, Binder onSecond, Binder onThird, String label, ComposableLambdaImpl itemContent) {
        kind = 1;
        source = items;
        target = selection;
        this.callback = callback;
        listener = onFirst;
        extra = onSecond;
        this.action = onThird;
        subject = label;
        this.content = itemContent;
    }
}
