package unnamed;

/** Kotlin's AbstractCollection under its renamed name: its toString prints itself as "(this Collection)". */
public abstract class BaseCollection<E> extends kotlin.collections.AbstractCollection<E> {
}
