package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/** Reads a table's schema from the file with the table_info, foreign_key_list and index_list pragmas. */
public final class TableInfoReader {
    private TableInfoReader() {
    }

    public static TableInfo read(Stream connection, String table) {
        Map<String, ColumnInfo> columns = new LinkedHashMap<>();
        try (SqlStatement s = connection.prepare("PRAGMA table_info(`" + table + "`)")) {
            while (s.step()) {
                String name = s.getText(1);
                // table_info columns are cid, name, type, notnull, dflt_value and pk at 0 to 5; a
                // NULL default stays null, and pk gives the column's place in the primary key, 0
                // when it is not part of it.
                columns.put(name, new ColumnInfo(name, s.getText(2), s.getLong(3) != 0, (int) s.getLong(5), s.isNull(4) ? null : s.getText(4), 2));
            }
        }
        // Rows of one key share an id and come in seq order.
        Map<Long, ForeignKey> keys = new TreeMap<>();
        try (SqlStatement s = connection.prepare("PRAGMA foreign_key_list(`" + table + "`)")) {
            while (s.step()) {
                // foreign_key_list columns: 0 id, 2 referenced table, 3 from, 4 to, 5 on_update, 6
                // on_delete; a key is built from its first row, and later rows only add column
                // pairs.
                ForeignKey key = keys.computeIfAbsent(s.getLong(0), id -> new ForeignKey(s.getText(2), s.getText(6), s.getText(5), new ArrayList<>(), new ArrayList<>()));
                key.columnNames().add(s.getText(3));
                key.referenceColumnNames().add(s.getText(4));
            }
        }
        Set<IndexInfo> indices = new LinkedHashSet<>();
        try (SqlStatement s = connection.prepare("PRAGMA index_list(`" + table + "`)")) {
            while (s.step()) {
                // Only indexes made by CREATE INDEX, not those of constraints.
                if (!"c".equals(s.getText(3))) {
                    continue;
                }
                String name = s.getText(1);
                List<String> cols = new ArrayList<>();
                List<String> orders = new ArrayList<>();
                try (SqlStatement x = connection.prepare("PRAGMA index_xinfo(`" + name + "`)")) {
                    while (x.step()) {
                        // cid below 0 marks the rowid or an expression, and key 0 marks an
                        // auxiliary column, so only real key columns are kept.
                        if (x.getLong(1) >= 0 && x.getLong(5) != 0) {
                            cols.add(x.getText(2));
                            orders.add(x.getLong(3) != 0 ? "DESC" : "ASC");
                        }
                    }
                }
                indices.add(new IndexInfo(name, s.getLong(2) != 0, cols, orders));
            }
        }
        return new TableInfo(table, columns, new LinkedHashSet<>(keys.values()), indices);
    }
}
