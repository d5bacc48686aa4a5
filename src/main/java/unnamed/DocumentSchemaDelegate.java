/*
 * Defines and checks a two-table SQLite schema of documents and their pages. createAllTables
 * issues the DDL and writes a fixed identity-hash row into room_master_table, while dropAllTables
 * removes both data tables. onOpen turns on foreign-key enforcement so the page-to-document
 * cascade applies on that connection. validateMigration builds the expected layout of each table,
 * reads the live layout from the database and reports the first table that differs; page is
 * checked only once document matches. The version and the two hash strings come from the subclass
 * constructor.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public abstract class DocumentSchemaDelegate {
    public final String identityHash;
    public final String legacyHash;

    public final int version;

    public DocumentSchemaDelegate(int version, String identityHash, String legacyHash) {
        this.version = version;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    /**
     * Every statement uses IF NOT EXISTS, so running this on a database that already has these
     * tables or indexes leaves them in place instead of failing. It does not alter an existing
     * table whose columns differ.
     */
    public void createAllTables(Stream db) {
        // The exp_* export settings are NOT NULL, while exp_target_bytes and every out_* column
        // are nullable, so a document row can be inserted before any output is recorded.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `document` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `status` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `exp_format` TEXT NOT NULL, `exp_page_size` TEXT NOT NULL, `exp_orientation` TEXT NOT NULL, `exp_margin` TEXT NOT NULL, `exp_quality` TEXT NOT NULL, `exp_target_bytes` INTEGER, `out_format` TEXT, `out_path` TEXT, `out_size` INTEGER, `out_pages` INTEGER, `out_target` INTEGER, `out_target_met` INTEGER, `out_at` INTEGER, `export_interrupted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_document_updated_at` ON `document` (`updated_at`)");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `page` (`id` TEXT NOT NULL, `document_id` TEXT NOT NULL, `order_index` INTEGER NOT NULL, `source_id` TEXT NOT NULL, `corners` TEXT, `auto_corners` TEXT, `rotation` INTEGER NOT NULL, `mode` TEXT NOT NULL, `brightness` REAL NOT NULL, `contrast` REAL NOT NULL, `status` TEXT NOT NULL, `edit_version` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `deleted_at` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`document_id`) REFERENCES `document`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Both composite indexes lead with document_id, so lookups of one document's pages, by
        // order or by source, can use them.
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_page_document_id_order_index` ON `page` (`document_id`, `order_index`)");
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_page_document_id_source_id` ON `page` (`document_id`, `source_id`)");
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_page_status` ON `page` (`status`)");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The master table keeps a single row with id 42, and INSERT OR REPLACE overwrites that
        // row on repeated calls instead of adding a duplicate.
        SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '883de41c5ff606fe6a3f0d769b8e12a9')");
    }

    /**
     * Only the two data tables are dropped. SQLite drops their indexes with them, and
     * room_master_table is left as it is.
     */
    public void dropAllTables(Stream db) {
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `document`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `page`");
    }

    public void onCreate(Stream db) {
    }

    /**
     * Throws on every call, so any path that reaches the pre-migration hook fails with
     * IllegalStateException unless a subclass overrides it.
     */
    public void onPreMigrate(Stream db) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void onPostMigrate(Stream db) {
    }

    /**
     * SQLite turns foreign-key checks off for each new connection by default, so this must run on
     * every open for ON DELETE CASCADE on page to take effect.
     */
    public void onOpen(Stream db) {
        SQLite.execSQL(db, "PRAGMA foreign_keys = ON");
    }

    /**
     * Returns a failed result that names the first mismatched table with its expected and found
     * descriptions. When both tables match, it returns a valid result with a null message.
     */
    public ValidationResult validateMigration(Stream db) {
        Map columnsToCreate = new LinkedHashMap(0);
        // The third argument is true for exactly the NOT NULL columns of the DDL, and only id has
        // 1 in the fourth argument, which matches PRIMARY KEY(`id`).
        columnsToCreate.put("id", new ColumnInfo("id", "TEXT", true, 1, null, 1));
        columnsToCreate.put("title", new ColumnInfo("title", "TEXT", true, 0, null, 1));
        columnsToCreate.put("status", new ColumnInfo("status", "TEXT", true, 0, null, 1));
        columnsToCreate.put("created_at", new ColumnInfo("created_at", "INTEGER", true, 0, null, 1));
        columnsToCreate.put("updated_at", new ColumnInfo("updated_at", "INTEGER", true, 0, null, 1));
        columnsToCreate.put("exp_format", new ColumnInfo("exp_format", "TEXT", true, 0, null, 1));
        columnsToCreate.put("exp_page_size", new ColumnInfo("exp_page_size", "TEXT", true, 0, null, 1));
        columnsToCreate.put("exp_orientation", new ColumnInfo("exp_orientation", "TEXT", true, 0, null, 1));
        columnsToCreate.put("exp_margin", new ColumnInfo("exp_margin", "TEXT", true, 0, null, 1));
        columnsToCreate.put("exp_quality", new ColumnInfo("exp_quality", "TEXT", true, 0, null, 1));
        columnsToCreate.put("exp_target_bytes", new ColumnInfo("exp_target_bytes", "INTEGER", false, 0, null, 1));
        columnsToCreate.put("out_format", new ColumnInfo("out_format", "TEXT", false, 0, null, 1));
        columnsToCreate.put("out_path", new ColumnInfo("out_path", "TEXT", false, 0, null, 1));
        columnsToCreate.put("out_size", new ColumnInfo("out_size", "INTEGER", false, 0, null, 1));
        columnsToCreate.put("out_pages", new ColumnInfo("out_pages", "INTEGER", false, 0, null, 1));
        columnsToCreate.put("out_target", new ColumnInfo("out_target", "INTEGER", false, 0, null, 1));
        columnsToCreate.put("out_target_met", new ColumnInfo("out_target_met", "INTEGER", false, 0, null, 1));
        columnsToCreate.put("out_at", new ColumnInfo("out_at", "INTEGER", false, 0, null, 1));
        columnsToCreate.put("export_interrupted", new ColumnInfo("export_interrupted", "INTEGER", true, 0, null, 1));
        // document declares no foreign keys, so the first set stays empty; the second set holds
        // its single index.
        Set linkedHashSet = new LinkedHashSet(0);
        Set linkedHashSet2 = new LinkedHashSet(0);
        linkedHashSet2.add(new IndexInfo("index_document_updated_at", false, CollectionsKt.listOf("updated_at"), CollectionsKt.listOf("ASC")));
        TableInfo documentTable = new TableInfo("document", columnsToCreate, linkedHashSet, linkedHashSet2);
        TableInfo existing = TableInfoReader.read(db, "document");
        // Validation hinges on TableInfo.equals between the expected description and the one read
        // from db. If the descriptions are not equal, both are put in the message to help diagnose
        // the difference.
        if (!documentTable.equals(existing)) {
            return new ValidationResult("document(io.github.example.folio.core.data.db.DocumentEntity).\n Expected:\n" + documentTable + "\n Found:\n" + existing, false);
        } else {
            Map columnsToCreate5 = new LinkedHashMap(0);
            columnsToCreate5.put("id", new ColumnInfo("id", "TEXT", true, 1, null, 1));
            columnsToCreate5.put("document_id", new ColumnInfo("document_id", "TEXT", true, 0, null, 1));
            columnsToCreate5.put("order_index", new ColumnInfo("order_index", "INTEGER", true, 0, null, 1));
            columnsToCreate5.put("source_id", new ColumnInfo("source_id", "TEXT", true, 0, null, 1));
            columnsToCreate5.put("corners", new ColumnInfo("corners", "TEXT", false, 0, null, 1));
            columnsToCreate5.put("auto_corners", new ColumnInfo("auto_corners", "TEXT", false, 0, null, 1));
            columnsToCreate5.put("rotation", new ColumnInfo("rotation", "INTEGER", true, 0, null, 1));
            columnsToCreate5.put("mode", new ColumnInfo("mode", "TEXT", true, 0, null, 1));
            columnsToCreate5.put("brightness", new ColumnInfo("brightness", "REAL", true, 0, null, 1));
            columnsToCreate5.put("contrast", new ColumnInfo("contrast", "REAL", true, 0, null, 1));
            columnsToCreate5.put("status", new ColumnInfo("status", "TEXT", true, 0, null, 1));
            columnsToCreate5.put("edit_version", new ColumnInfo("edit_version", "INTEGER", true, 0, null, 1));
            columnsToCreate5.put("created_at", new ColumnInfo("created_at", "INTEGER", true, 0, null, 1));
            columnsToCreate5.put("deleted_at", new ColumnInfo("deleted_at", "INTEGER", false, 0, null, 1));
            Set linkedHashSet3 = new LinkedHashSet(0);
            // Mirrors the DDL's foreign key: document_id references document.id with ON DELETE
            // CASCADE and ON UPDATE NO ACTION.
            linkedHashSet3.add(new ForeignKey("document", "CASCADE", "NO ACTION", CollectionsKt.listOf("document_id"), CollectionsKt.listOf("id")));
            Set linkedHashSet4 = new LinkedHashSet(0);
            // Each composite index lists its columns in DDL order and marks each one ASC, since
            // the CREATE INDEX statements give no direction.
            linkedHashSet4.add(new IndexInfo("index_page_document_id_order_index", false, ArraysKt.asList(new String[]{"document_id", "order_index"}), ArraysKt.asList(new String[]{"ASC", "ASC"})));
            linkedHashSet4.add(new IndexInfo("index_page_document_id_source_id", false, ArraysKt.asList(new String[]{"document_id", "source_id"}), ArraysKt.asList(new String[]{"ASC", "ASC"})));
            linkedHashSet4.add(new IndexInfo("index_page_status", false, CollectionsKt.listOf("status"), CollectionsKt.listOf("ASC")));
            TableInfo pageTable = new TableInfo("page", columnsToCreate5, linkedHashSet3, linkedHashSet4);
            TableInfo existingPage = TableInfoReader.read(db, "page");
            // This check runs only after document has passed, so a database with both tables wrong
            // reports only document.
            if (!pageTable.equals(existingPage)) {
                return new ValidationResult("page(io.github.example.folio.core.data.db.PageEntity).\n Expected:\n" + pageTable + "\n Found:\n" + existingPage, false);
            } else {
                // Both tables matched, so the message is null.
                return new ValidationResult(null, true);
            }
        }
    }
}
