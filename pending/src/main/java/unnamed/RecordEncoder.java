package unnamed;

/**
 * Binds entity fields to statement parameters, 1-based; kind 0 handles DocumentEntity and any
 * other kind handles RecordEntity.
 */
public final class RecordEncoder extends b8 {

   public final byte kind;


   public RecordEncoder(byte kind) {
      super();
      this.kind = kind;
   }

   public final void g0(eh3 statement, Object entity) {
      switch(this.kind) {
      case 0:
         DocumentEntity document = (DocumentEntity)entity;
         statement.getClass();
         // The column order below must match the SQL this statement was prepared from; any
         // reordering silently binds wrong columns.
         statement.m(document.getId(), 1);
         statement.m(document.getTitle(), 2);
         statement.m(document.getStatus(), 3);
         // Timestamps are bound as integers through g.
         statement.g(document.getCreatedAt(), 4);
         statement.g(document.getUpdatedAt(), 5);
         statement.m(document.getExpFormat(), 6);
         statement.m(document.getExpPageSize(), 7);
         statement.m(document.getExpOrientation(), 8);
         statement.m(document.getExpMargin(), 9);
         statement.m(document.getExpQuality(), 10);
         Long targetBytes = document.getExpTargetBytes();
         if(targetBytes == null) {
            // Nullable fields bind SQL NULL through d instead of a value.
            statement.d(11);
         } else {
            statement.g(targetBytes, 11);
         }

         String outFormat = document.getOutFormat();
         if(outFormat == null) {
            statement.d(12);
         } else {
            statement.m(outFormat, 12);
         }

         String outPath = document.getOutPath();
         if(outPath == null) {
            statement.d(13);
         } else {
            statement.m(outPath, 13);
         }

         Long outSize = document.getOutSize();
         if(outSize == null) {
            statement.d(14);
         } else {
            statement.g(outSize, 14);
         }

         Integer outPages = document.getOutPages();
         int number;
         if(outPages == null) {
            statement.d(15);
         } else {
            // number is shared by both integer-to-long conversions in this branch.
            number = outPages.intValue();
            statement.g((long)number, 15);
         }

         Long outTarget = document.getOutTarget();
         if(outTarget == null) {
            statement.d(16);
         } else {
            statement.g(outTarget, 16);
         }

         Boolean targetMet = document.getOutTargetMet();
         Integer targetMetValue;
         if(targetMet != null) {
            // Booleans are stored as 1 or 0, and null stays NULL, so three states survive the
            // round trip.
            targetMetValue = Integer.valueOf(targetMet.booleanValue() ? 1 : 0);
         } else {
            targetMetValue = null;
         }

         if(targetMetValue == null) {
            statement.d(17);
         } else {
            number = targetMetValue.intValue();
            statement.g((long)number, 17);
         }

         Long outAt = document.getOutAt();
         if(outAt == null) {
            statement.d(18);
         } else {
            statement.g(outAt, 18);
         }

         // isFlagged is never null, so it is always bound as 1 or 0.
         statement.g((long)(document.isFlagged() ? 1 : 0), 19);
         break;
      default:
         // Any kind other than 0 lands here, so the entity must be a RecordEntity.
         RecordEntity record = (RecordEntity)entity;
         statement.getClass();
         statement.m(record.getId(), 1);
         statement.m(record.getGroupId(), 2);
         statement.g(record.getPosition(), 3);
         statement.m(record.getPath(), 4);
         String sourcePath = record.getSourcePath();
         if(sourcePath == null) {
            statement.d(5);
         } else {
            statement.m(sourcePath, 5);
         }

         String previewPath = record.getPreviewPath();
         if(previewPath == null) {
            statement.d(6);
         } else {
            statement.m(previewPath, 6);
         }

         statement.g(record.getRotation(), 7);
         statement.m(record.getFilter(), 8);
         // The width and height ratios are bound as floating-point values through e, with the
         // index first.
         statement.e(9, record.getWidthRatio());
         statement.e(10, record.getHeightRatio());
         statement.m(record.getMode(), 11);
         statement.g(record.getCreatedAt(), 12);
         statement.g(record.getUpdatedAt(), 13);
         Long sizeBytes = record.getSizeBytes();
         if(sizeBytes == null) {
            statement.d(14);
         } else {
            statement.g(sizeBytes, 14);
         }
      }

   }
}
