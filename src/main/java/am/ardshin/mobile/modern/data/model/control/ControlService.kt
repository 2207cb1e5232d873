/*
 * Holds a document id, service id and service name, and prints as the service name, or as an empty
 * string when that name is null.
 */
package am.ardshin.mobile.modern.data.model.control

data class ControlService(var docId:String? = null,
                          var serviceId:String? = null,
                          var serviceName:String? = null)
{
    override fun toString(): String
    {
        return serviceName ?: ""
    }
}
