/*
 * Presents a grayscale image with each luminance value v turned into 255 - v, leaving the source
 * untouched. Every read fetches fresh data from the source and inverts a new array or the returned
 * row.
 */
package unnamed;

/**
 *  wrapper for color-inverting luminance grayscale
 *  images.
 */
public final class InvertedImage extends BaseImage {
  public final BaseImage source;

  @Override
  public boolean isValid() {
    return source.isValid();
  }

  public InvertedImage(BaseImage source) {
    super(source.width, source.height);
    this.source = source;
  }

  @Override
  public BaseImage getSource() {
    return source;
  }

  @Override
  public byte[] getPixels() {
    final byte[] matrix = source.getPixels();
    final int length = width * height;
    final byte[] invertedMatrix = new byte[length];
    for (int i = 0; i < length; i++) {
      // Masking with 0xff reads the signed byte as 0 to 255 before inverting, so a stored -1 (255)
      // becomes 0 and 0 becomes 255.
      invertedMatrix[i] = (byte) (255 - (matrix[i] & 0xff));
    }
    return invertedMatrix;
  }

  @Override
  public byte[] getRow(int y, byte[] row) {
    // Uses the buffer the source returns, whatever was passed in, and inverts only its first width
    // entries, in place.
    row = source.getRow(y, row);
    for (int x = 0; x < width; x++) {
      row[x] = (byte) (255 - (row[x] & 0xff));
    }
    return row;
  }

  @Override
  public BaseImage copy() {
    // Copies the source and wraps the copy again, so the copy stays inverted.
    return new InvertedImage(source.copy());
  }
}
