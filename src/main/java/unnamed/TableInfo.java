package unnamed;

import java.util.Map;
import java.util.Set;

/** Room's TableInfo: a table's columns, foreign keys and indexes, compared by content. */
public record TableInfo(String name, Map<String, ColumnInfo> columns, Set<ForeignKey> foreignKeys, Set<IndexInfo> indices) {
}
