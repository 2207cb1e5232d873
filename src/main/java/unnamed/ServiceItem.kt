// One row of the filter's service picker: the service code (plain, "service.sub" or 10014) and the name shown for it.
package unnamed

class ServiceItem {
    var code: String = ""
    var label: String = ""
}
