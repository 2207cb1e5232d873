/*
 * One entry of a service pick list: the service code that is sent back and the label shown for it.
 */
package unnamed

class ServiceItem {
    var code: String = ""
    var label: String = ""
}
