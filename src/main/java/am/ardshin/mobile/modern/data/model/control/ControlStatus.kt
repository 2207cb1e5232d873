/*
 * A plain data holder that pairs a document id and a service id with an integer serviceName.
 */
package am.ardshin.mobile.modern.data.model.control

data class ControlStatus(var docId:String? = null,
                          var serviceId:String? = null,
                          var serviceName:Int)
