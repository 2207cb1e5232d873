/*
 * The tabs of the services screen: payments, transfers and templates.
 */
package unnamed;

public enum ServicesTab {
    PAYMENT,
    TRANSFER,
    TEMPLATES
}
