package unnamed;

import java.util.List;

/** The content type of the item at an index: kind 0 a document row, kind 1 a page cell. */
public final class ContentTypeLambda implements Binder {
    public final List items;
    public final byte kind;

    public ContentTypeLambda(List items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return items.get((Integer) index) == null ? null : kind == 0 ? "entry" : "page";
    }
}
