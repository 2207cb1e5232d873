// Stand-in for the code-entry view's per-digit look under a decompiler's name (the smsconfirmationview library is not served): text size and colours of one digit box.
package unnamed;

public final class SymbolViewStyle {
}
