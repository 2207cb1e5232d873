/*
 * Maps one bitmap resource to another, given the encode options.
 */
package unnamed;

public interface ResultTransform {
    BitmapResource transform(BitmapResource bitmapResource, EncodeOptions options);
}
