/*
 * Invoked with a Stream connection, it writes the six export settings held in its fields into the
 * document row whose id matches, then returns Unit. The update runs once per call and changes
 * nothing when no row has that id.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stores a document's export settings. */
public final class SaveSessionBlock implements Function1 {
    public final String pageSize;
    public final String quality;
    public final String format;
    public final String orientation;
    public final String margin;
    public final Long targetBytes;
    public final String id;

    public SaveSessionBlock(String pageSize, String quality, String format, String orientation, String margin, Long targetBytes, String id) {
        this.pageSize = pageSize;
        this.quality = quality;
        this.format = format;
        this.orientation = orientation;
        this.margin = margin;
        this.targetBytes = targetBytes;
        this.id = id;
    }

    @Override
    public Object invoke(Object connection) {
        SqlStatement statement = ((Stream) connection).prepare("UPDATE `document` SET `exp_page_size` = ?, `exp_quality` = ?, `exp_format` = ?, `exp_orientation` = ?, `exp_margin` = ?, `exp_target_bytes` = ? WHERE `id` = ?");
        try {
            // Bind indexes follow the placeholder order in the statement: 1 to 6 are the settings,
            // 7 is the id in the WHERE clause.
            statement.bindText(pageSize, 1);
            statement.bindText(quality, 2);
            statement.bindText(format, 3);
            statement.bindText(orientation, 4);
            statement.bindText(margin, 5);
            // A null targetBytes is bound as SQL NULL, so the column is cleared rather than set to
            // a number.
            if (targetBytes == null) {
                statement.bindNull(6);
            } else {
                statement.bindLong(targetBytes, 6);
            }
            statement.bindText(id, 7);
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }
}
