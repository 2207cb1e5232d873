// Stand-in for the lens24 card scanner's fragment host interface under a decompiler's name (lens24 is not served): the screen that hosts the scan fragment.
package unnamed;

public interface ScanCardHost {
}
