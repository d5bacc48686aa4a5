package unnamed;

/** An item handed on unchanged by the identity mapping. */
public interface DataItem {
}
