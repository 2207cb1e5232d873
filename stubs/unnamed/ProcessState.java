// Stand-in for Firebase Performance's application process state under a decompiler's name (not served).
package unnamed;

public enum ProcessState {
    FOREGROUND, BACKGROUND, FOREGROUND_BACKGROUND
}
