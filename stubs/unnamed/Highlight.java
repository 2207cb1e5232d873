// Stand-in for the MPAndroidChart library's highlight (not served): x = index of the slice, y = its value.
package unnamed;

public class Highlight {
    public float x;
    public float y;
}
