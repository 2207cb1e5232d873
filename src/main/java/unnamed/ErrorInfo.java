/*
 * Contract for objects that expose an error code and an error text as strings.
 */
package unnamed;

public interface ErrorInfo {

    String getErrCode();

    String getErrText();

}
