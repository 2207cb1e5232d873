/*
 * Lists three install modes: automatic, hardware and software.
 */
package unnamed;

public enum InstallMode {
    AUTOMATIC,
    HARDWARE,
    SOFTWARE;
}
