// Stand-in for a decompiler-named lens24 class (the card scanner, not served): the camera preview size.
package unnamed;

public class PreviewConfig {
    public int previewWidth = 1280;
    public int previewHeight = 720;
}
