package unnamed;

/** Kotlin's AbstractMap under its renamed name: its toString prints itself as "(this Map)". */
public abstract class Map2<K, V> extends kotlin.collections.AbstractMap<K, V> {
}
