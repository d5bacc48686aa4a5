package unnamed;

/** A PDF page in points and where its image sits on it. */
public final class PdfImageSize {
    public final float pageWidth;
    public final float pageHeight;
    public final float imageX;
    public final float imageY;
    public final float imageWidth;
    public final float imageHeight;

    public PdfImageSize(float pageWidth, float pageHeight, float imageX, float imageY, float imageWidth, float imageHeight) {
        this.pageWidth = pageWidth;
        this.pageHeight = pageHeight;
        this.imageX = imageX;
        this.imageY = imageY;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }
}
