/*
 * A final subclass of BaseStore that adds no members of its own.
 */
package unnamed;

public final class DefaultStore extends BaseStore {
}
