package unnamed;

import java.util.List;

/** Room's TableInfo.ForeignKey. */
public record ForeignKey(String referenceTable, String onDelete, String onUpdate, List<String> columnNames, List<String> referenceColumnNames) {
}
