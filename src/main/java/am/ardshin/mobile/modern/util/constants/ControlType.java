/*
 * Defines control status codes as the strings "0" to "7", plus CONTROL_TYPE_ALL as "8". The class
 * is final with a private constructor, so the codes are read as static fields, and INSTANCE holds
 * no state.
 */
package am.ardshin.mobile.modern.util.constants;

public final class ControlType {

    public static final String CONTROL_TYPE_NOT_PASSED_FIRST_CHECK = "0";
    public static final String CONTROL_TYPE_NOT_PASSED_SECOND_CHECK = "1";
    public static final String CONTROL_TYPE_CONFIRMED = "2";
    public static final String CONTROL_TYPE_NOT_CONFIRMED = "3";
    public static final String CONTROL_TYPE_CONFIRMED_FROM_BANK = "4";
    public static final String CONTROL_TYPE_CANCELED = "5";
    public static final String CONTROL_TYPE_RECALLED = "6";
    public static final String CONTROL_TYPE_SUBJECT_TO_CHANGE = "7";
    public static final String CONTROL_TYPE_ALL = "8";

    private ControlType() {

    }

    public static final ControlType INSTANCE = new ControlType();
}
