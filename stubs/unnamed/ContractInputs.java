// Stand-in for a decompiler-named SimpleStorage class (com.anggrayudi:storage; its internals are under other names here): checks a contract's input.
package unnamed;

public final class ContractInputs {
    private ContractInputs() {
    }

    public static void checkInput(Object input) {
        if (input == null) {
            throw new NullPointerException("input");
        }
    }
}
