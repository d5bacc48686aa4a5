/*
 * Writes one row's values into a statement's parameters by fixed index: 19 for a document,
 * covering identity, export settings and output results, and 14 for a page. Each index has to
 * match the column order of the statement it is used with, and every nullable field binds an
 * explicit NULL when absent.
 */
package unnamed;

/**
 * Binds entity fields to statement parameters, 1-based; kind 0 handles DocumentEntity and any
 * other kind handles PageRecord.
 */
public final class RecordEncoder extends EntityInsertAdapter {

   /**
    * Fixed at construction, so one instance always encodes the same entity type.
    */
   public final byte kind;


   public RecordEncoder(byte kind) {
      super();
      this.kind = kind;
   }

   public final void encode(SqlStatement statement, Object entity) {
      switch(this.kind) {
      case 0:
         DocumentEntity document = (DocumentEntity)entity;
         // A null statement throws NullPointerException here.
         statement.getClass();
         // Parameters 1 to 3 take id, title and status as text.
         statement.bindText(document.id, 1);
         statement.bindText(document.title, 2);
         statement.bindText(document.status, 3);
         // Timestamps are bound as integers.
         statement.bindLong(document.createdAt, 4);
         statement.bindLong(document.updatedAt, 5);
         // Parameters 6 to 10 take the export settings as text: format, page size, orientation,
         // margin and quality.
         statement.bindText(document.expFormat, 6);
         statement.bindText(document.expPageSize, 7);
         statement.bindText(document.expOrientation, 8);
         statement.bindText(document.expMargin, 9);
         statement.bindText(document.expQuality, 10);
         Long targetBytes = document.expTargetBytes;
         if(targetBytes == null) {
            // Nullable fields bind SQL NULL instead of a value.
            statement.bindNull(11);
         } else {
            statement.bindLong(targetBytes, 11);
         }

         String outFormat = document.outFormat;
         if(outFormat == null) {
            statement.bindNull(12);
         } else {
            statement.bindText(outFormat, 12);
         }

         String outPath = document.outPath;
         if(outPath == null) {
            statement.bindNull(13);
         } else {
            statement.bindText(outPath, 13);
         }

         Long outSize = document.outSize;
         if(outSize == null) {
            statement.bindNull(14);
         } else {
            statement.bindLong(outSize, 14);
         }

         Integer outPages = document.outPages;
         int number;
         if(outPages == null) {
            statement.bindNull(15);
         } else {
            number = outPages.intValue();
            // outPages is widened from int to long for bindLong.
            statement.bindLong((long)number, 15);
         }

         Long outTarget = document.outTarget;
         if(outTarget == null) {
            statement.bindNull(16);
         } else {
            statement.bindLong(outTarget, 16);
         }

         // true becomes 1 and false becomes 0, while a null flag stays null so that parameter 17
         // binds NULL.
         Boolean targetMet = document.outTargetMet;
         Integer targetMetValue;
         if(targetMet != null) {
            targetMetValue = Integer.valueOf(targetMet.booleanValue() ? 1 : 0);
         } else {
            targetMetValue = null;
         }

         if(targetMetValue == null) {
            statement.bindNull(17);
         } else {
            number = targetMetValue.intValue();
            statement.bindLong((long)number, 17);
         }

         Long outAt = document.outAt;
         if(outAt == null) {
            statement.bindNull(18);
         } else {
            statement.bindLong(outAt, 18);
         }

         // exportInterrupted is never null, so it is always bound as 1 or 0.
         statement.bindLong((long)(document.exportInterrupted ? 1 : 0), 19);
         break;
      default:
         // Any kind other than 0 lands here, so the entity must be a PageRecord.
         PageRecord record = (PageRecord)entity;
         statement.getClass();
         // Page parameters 1 to 4 take id, document id, order index and source id.
         statement.bindText(record.getId(), 1);
         statement.bindText(record.getDocumentId(), 2);
         statement.bindLong(record.getOrderIndex(), 3);
         statement.bindText(record.getSourceId(), 4);
         String corners = record.getCorners();
         if(corners == null) {
            statement.bindNull(5);
         } else {
            statement.bindText(corners, 5);
         }

         String autoCorners = record.getAutoCorners();
         if(autoCorners == null) {
            statement.bindNull(6);
         } else {
            statement.bindText(autoCorners, 6);
         }

         // Rotation goes to 7 and mode to 8; parameters 11 to 13 take status, edit version and
         // creation time.
         statement.bindLong(record.getRotation(), 7);
         statement.bindText(record.getMode(), 8);
         // Brightness and contrast are bound as floating-point values, with the index first.
         statement.bindDouble(9, record.getBrightness());
         statement.bindDouble(10, record.getContrast());
         statement.bindText(record.getStatus(), 11);
         statement.bindLong(record.getEditVersion(), 12);
         statement.bindLong(record.getCreatedAt(), 13);
         Long deletedAt = record.getDeletedAt();
         // A null deletedAt binds NULL at 14.
         if(deletedAt == null) {
            statement.bindNull(14);
         } else {
            statement.bindLong(deletedAt, 14);
         }
      }

   }
}
