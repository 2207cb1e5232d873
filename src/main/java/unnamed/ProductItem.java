/*
 * A product row of the product lists (account, card, deposit, depo, loan, pending confirmation or
 * a divider): what a list shows for it and the order and status that the list editor changes.
 */
package unnamed;

import am.ardshin.mobile.modern.util.enums.PRODUCT_TYPE;

public interface ProductItem {
    Integer getProductOrderId();

    Integer getProductTitle();

    String getProductNumber();

    PRODUCT_TYPE getProductType();

    String getProductSign();

    String getProductId();

    String getProductIntRate();

    String getProductCurrency();

    String getProductAmount();

    String getProductOrderStatus();

    String getProductDesc();

    boolean showCurrency();

    void setProductOrderId(int orderId);

    void setProductOrderStatus(String orderStatus);

    Integer getViewType();

    void setViewType(int viewType);
}
