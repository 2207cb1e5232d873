/*
 * The product-list filter of the service screens: products in the given currency (all when it is
 * empty) whose currency is not excluded.
 */
package unnamed

import am.ardshin.mobile.modern.data.model.product.Product

fun List<Product>.filterProducts(applyType: String, excludeCurrencies: List<String>): List<Product> =
    filter { (applyType.isEmpty() || it.currency == applyType) && it.currency !in excludeCurrencies }
