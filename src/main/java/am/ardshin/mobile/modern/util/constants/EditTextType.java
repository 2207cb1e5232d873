/*
 * Holds fixed string names for kinds of text input, such as plain text, numbers, amounts, cards,
 * phones and hidden or visible passwords. Every value is static, so the stateless INSTANCE is
 * never needed to read one.
 */
package am.ardshin.mobile.modern.util.constants;

public final class EditTextType {

    public static final EditTextType INSTANCE = new EditTextType();

    private EditTextType() {
    }

    /**
     * These are compile-time constants that other classes copy in when they are compiled, so
     * changing a value means recompiling its users as well.
     */
    public static final String text = "text";
    public static final String number = "number";
    public static final String password = "password";
    public static final String phone = "phone";
    public static final String amount = "amount";
    public static final String amountWhole = "amountWhole";
    public static final String amountTip = "amountTip";
    public static final String card = "card";
    public static final String account = "account";
    public static final String numberDecimal = "numberDecimal";
    public static final String numberSigned = "numberSigned";
    public static final String none = "none";
    public static final String passwordVisible = "passwordVisible";
    public static final String digitalphabet = "digitalphabet";
}
