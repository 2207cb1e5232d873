// Stand-in for a decompiler-named lens24 class (the card scanner, not served): holds the recognizer that display changes are handed to.
package unnamed;

public class CameraHolder {
    public CameraRecognizer controller;
}
