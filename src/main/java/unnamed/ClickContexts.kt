/*
 * The click contexts that ClickHandler's kinds cast their target to. Each holds the listener,
 * fragment or callback that a tapped row is handed to; a null listener drops the tap.
 */
package unnamed

import am.ardshin.mobile.modern.data.model.contact.Contact
import am.ardshin.mobile.modern.data.model.history.ServiceType
import am.ardshin.mobile.modern.data.model.mobileservice.Diction
import am.ardshin.mobile.modern.ui.activity.FilterActivity
import am.ardshin.mobile.modern.ui.fragment.other.FragmentAudit
import am.ardshin.mobile.modern.ui.fragment.other.FragmentNewProducts
import am.ardshin.mobile.modern.ui.fragment.other.FragmentOther
import am.ardshin.mobile.modern.ui.fragment.other.notifs.FragmentNotifications
import am.ardshin.mobile.modern.ui.fragment.product.FragmentProductTab
import am.ardshin.mobile.modern.ui.fragment.services.communal.FragmentServiceCommunalSubService
import am.ardshin.mobile.modern.ui.fragment.services.international.FragmentInternationalTransferList
import am.ardshin.mobile.modern.ui.fragment.services.property.FragmentServicePropertyList

/** A callback of any kind; the kind that reads it casts it to the type it expects. */
class ClickContext(@JvmField var callback: Any?)

/** The object a tap is handed to, cast by the reader to the screen it expects. */
class TargetHolder(@JvmField val target: Any)

class ServiceListClickListener(@JvmField val fragment: FragmentServiceCommunalSubService)
class ServiceListClickContext(@JvmField var listener: ServiceListClickListener?)

fun interface ContactClickListener {
    fun onContactClicked(contact: Contact)
}
class ContactClickContext(@JvmField var listener: ContactClickListener?)

fun interface TextTapListener {
    fun onTextClicked(text: String)
}
class TextClickContext(@JvmField var listener: TextTapListener?)

class PropertyClickListener(@JvmField val fragment: FragmentServicePropertyList)

class ServiceSelectionCallbacks(@JvmField val activity: FilterActivity)
class ServiceSelectionHolder(
    @JvmField var selectedService: String?,
    @JvmField var callbacks: ServiceSelectionCallbacks?
)

class DeviceClickListener(@JvmField val fragment: FragmentAudit)
class DeviceClickContext(@JvmField var listener: DeviceClickListener?)

class CommunalClickContext(@JvmField var listener: TargetHolder?)

class TransferListHolder(@JvmField val fragment: FragmentInternationalTransferList?)

class ServiceTypeClickContext(@JvmField val onSelected: (ServiceType) -> Unit)

class MapClickContext(@JvmField var holder: TargetHolder?)

class NewProductsClickListener(@JvmField val fragment: FragmentNewProducts)
class ProductClickContext(@JvmField var holder: NewProductsClickListener?)

class NotificationClickListener(@JvmField val fragment: FragmentNotifications)
class NotificationClickContext(@JvmField var holder: NotificationClickListener?)

class ItemIndex(@JvmField val index: Int)
class FragmentOtherHolder(@JvmField val fragment: FragmentOther)

/** A single-choice list of dictions: the tapped one is the only one selected. */
class FundSelectionHolder(
    @JvmField val items: List<Diction>,
    @JvmField val onSelected: (Diction) -> Unit,
    private val onChanged: () -> Unit
) {
    fun notifySelectionChanged() = onChanged()
}

class ServiceTypeData(@JvmField val type: String)
class ProductTabClickListener(@JvmField val fragment: FragmentProductTab)
class ProductTabHolder(@JvmField var listener: ProductTabClickListener?)
