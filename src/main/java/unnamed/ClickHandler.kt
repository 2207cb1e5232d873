/*
 * Dispatches list and dashboard taps to their handlers, with one listener class serving many kinds
 * of rows. Each instance is built with a numeric kind plus a target and an argument, and onClick
 * casts those two to the types that kind expects. It then either calls a companion helper or
 * handles the tap inline. Most paths look up a listener on the holder or adapter and, if one is
 * set, forward the tapped model to a fragment's static entry point, XServices, or an Intent.
 * Selection kinds clear every item's isSelected flag before marking the tapped one, so exactly one
 * item stays selected. Kind 11 animates a row's height open or shut.
 */
package unnamed

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.data.model.account.Account
import am.ardshin.mobile.modern.data.model.banner.Banner
import am.ardshin.mobile.modern.data.model.communal.Service
import am.ardshin.mobile.modern.data.model.communal.ServiceList
import am.ardshin.mobile.modern.data.model.contact.Contact
import am.ardshin.mobile.modern.data.model.control.ControlDoc
import am.ardshin.mobile.modern.data.model.depo.Depo
import am.ardshin.mobile.modern.data.model.deposit.Deposit
import am.ardshin.mobile.modern.data.model.history.ServiceType
import am.ardshin.mobile.modern.data.model.loan.Loan
import am.ardshin.mobile.modern.data.model.local.SubServiceModel
import am.ardshin.mobile.modern.data.model.local.TextTypeModel
import am.ardshin.mobile.modern.data.model.map.PlaceMark
import am.ardshin.mobile.modern.data.model.mobileservice.Diction
import am.ardshin.mobile.modern.data.model.notifications.Notification
import am.ardshin.mobile.modern.data.model.property.Property
import am.ardshin.mobile.modern.data.model.rate.CurrencyRate
import am.ardshin.mobile.modern.data.model.template.Template
import am.ardshin.mobile.modern.ui.activity.FilterActivity
import am.ardshin.mobile.modern.ui.fragment.other.FragmentAudit
import am.ardshin.mobile.modern.ui.fragment.other.FragmentDashboard
import am.ardshin.mobile.modern.ui.fragment.other.FragmentMap
import am.ardshin.mobile.modern.ui.fragment.other.FragmentNewProducts
import am.ardshin.mobile.modern.ui.fragment.other.FragmentOther
import am.ardshin.mobile.modern.ui.fragment.other.ProductListAdapter
import am.ardshin.mobile.modern.ui.fragment.other.notifs.FragmentNotifications
import am.ardshin.mobile.modern.ui.fragment.product.FragmentProductDetails
import am.ardshin.mobile.modern.ui.fragment.product.FragmentProductOther
import am.ardshin.mobile.modern.ui.fragment.product.FragmentProductTab
import am.ardshin.mobile.modern.ui.fragment.product.FragmentProducts
import am.ardshin.mobile.modern.ui.fragment.services.car.FragmentServiceParkingPay
import am.ardshin.mobile.modern.ui.fragment.services.communal.FragmentCommunalTab
import am.ardshin.mobile.modern.ui.fragment.services.communal.FragmentServiceCommunalSubService
import am.ardshin.mobile.modern.ui.fragment.services.property.FragmentServicePropertyList
import am.ardshin.mobile.modern.util.XServices
import am.lsoft.dev.lsmobilebanking.model.audit.ActiveDevice

import android.animation.ValueAnimator
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import java.util.Objects

import kotlin.jvm.internal.Ref

/**
 * The meaning of target and argument depends on kind, and the order differs between kinds (some
 * pass the holder first, some the model first). A mismatched type throws ClassCastException when
 * clicked, and a null behind a non-null assertion throws NullPointerException.
 */
class ClickHandler(val kind: Int, val target: Any?, val argument: Any?) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Kinds 0 to 28 are matched explicitly. Any other value, including negatives, falls to the
        // else branch and is treated as a currency rate selection.
        when (kind) {
            0 -> banner((target as Banner?)!!, (argument as BannerClickContext?)!!)
            1 -> serviceList((target as ServiceListClickContext?)!!, (argument as ServiceList?)!!)
            2 -> contact((target as ContactClickContext?)!!, (argument as Contact?)!!)
            3 -> text((target as TextClickContext?)!!, (argument as String?)!!)
            4 -> zoneModel((target as LanguageAdapter2?)!!, (argument as TextTypeModel?)!!)
            5 -> propertyClicked((target as PropertyListAdapter?)!!, (argument as Property?)!!)
            6 -> patternSelect((target as DepositPatternsAdapter?)!!, (argument as SubServiceModel?)!!)
            7 -> textTypeSelect(target as ClickContext?, (argument as TextTypeModel?)!!)
            8 -> serviceSelection(target as ServiceSelectionHolder?, (argument as ServiceItem?)!!)
            9 -> deviceClick((target as DeviceClickContext?)!!, (argument as ActiveDevice?)!!)
            10 -> {
                val holder = target as CommunalClickContext?
                val service = argument as Service?
                val listener = holder!!.listener
                // With no listener attached the tap is ignored. A service whose groupId is null is
                // looked up with an empty string instead.
                if (listener != null) {
                    (listener.target as FragmentCommunalTab).getCommunGroupData(service!!.groupId ?: "", service)
                }
            }

            11 -> control(target as ControlDoc?, argument as SettingsViewHolder?)
            12 -> dashboardSection((target as DashboardSection?)!!, (argument as ProductListAdapter?)!!)
            13 -> loanClick((target as ProductListAdapter?)!!, argument as Loan?)
            14 -> depositClick((target as ProductListAdapter?)!!, argument as Deposit?)
            15 -> depoClick((target as ProductListAdapter?)!!, argument as Depo?)
            16 -> cardClick(target as PreapprovedLoanViewHolder?, argument as ProductListAdapter?)
            17 -> accountClick((target as ProductListAdapter?)!!, argument as Account?)
            18 -> templateSelect(target as ClickContext?, (argument as Template?)!!)
            19 -> serviceTypeSelect((target as ServiceTypeClickContext?)!!, (argument as ServiceType?)!!)
            20 -> mapClick((target as MapClickContext?)!!, (argument as PlaceMark?)!!)
            21 -> productSelect((target as ProductClickContext?)!!, (argument as NewProductModel?)!!)
            22 -> notificationClick((target as NotificationClickContext?)!!, (argument as Notification?)!!)
            23 -> otherItem(target as ClickContext?, (argument as ItemIndex?)!!)
            24 -> {
                val main = target as FundSelectionHolder?
                val selected = argument as Diction?
                for (diction in main!!.items) {
                    diction.isSelected = false
                }
                selected!!.isSelected = true
                main.onSelected.invoke(selected)
                main.notifySelectionChanged()
            }

            25 ->
                FragmentProductDetails.navigateToOtherProduct(
                    target as Ref.ObjectRef<*>?,
                    argument as FragmentProductDetails?,
                    v
                )

            26 -> {
                // Only a missing adapter listener stops the call.
                val setting = argument as ProductSetting?
                val adapter = target as ProductSettingsAdapter?
                adapter!!.listener?.invoke(setting!!)
            }

            27 -> productTab(target as ProductTabHolder?, argument as ServiceTypeData?)
            28 -> {
                val pi = argument as ProductItem?
                val holder1 = target as ClientProductAdapter?
                // Only the productId of the tapped product is forwarded.
                holder1!!.callback.invoke(pi!!.productId)
            }

            else -> {
                // The adapter's rates are cast one by one to CurrencyRate, so every element must
                // be one. The tapped rate ends as the only selected entry before the rows are
                // redrawn.
                val newRate = argument as CurrencyRate?
                val rateAdapter = target as RateListAdapter?
                for (rate in rateAdapter!!.rates) {
                    (rate as CurrencyRate).isSelected = false
                }
                newRate!!.isSelected = true
                rateAdapter.notifyDataSetChanged()
            }
        }
    }

    companion object {
        private fun banner(banner: Banner, bannerClickContext: BannerClickContext) {
            // The position from the click context picks which url the banner returns. A dotted
            // value such as "12.3" opens service "12" with sub-service "3". A value such as "12"
            // opens service "12" with no sub-service. Anything toDoubleOrNull rejects is opened as an
            // ACTION_VIEW link through the context.
            val data = banner.getUrl(bannerClickContext.position)
            // numeric urls name a service, optionally followed by a sub-service after the dot
            if (data != null && data.toDoubleOrNull() != null) {
                if (data.contains(".")) {
                    val parts = data.split(".").toTypedArray()
                    if (parts.size == 2) {
                        XServices.openService(bannerClickContext.activity, parts[0], parts[1])
                    } else if (parts.size == 1) {
                        XServices.openService(bannerClickContext.activity, parts[0], null)
                    }
                } else {
                    XServices.openService(bannerClickContext.activity, data, null)
                }
            } else if (data != null) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(data)
                bannerClickContext.context.startActivity(intent)
            }
        }

        private fun serviceList(serviceListClickContext: ServiceListClickContext, serviceList: ServiceList) {
            // Taps are dropped silently when no listener is attached to the click context.
            val holder = serviceListClickContext.listener
            if (holder != null) {
                FragmentServiceCommunalSubService.onServiceListSelected(holder.fragment, serviceList)
            }
        }

        private fun contact(contactClickContext: ContactClickContext, contact: Contact) {
            val contactListClickListener = contactClickContext.listener
            contactListClickListener?.onContactClicked(contact)
        }

        private fun text(textClickContext: TextClickContext, str: String) {
            val textHandlerListener = textClickContext.listener
            textHandlerListener?.onTextClicked(str)
        }

        private fun textTypeSelect(clickContext: ClickContext?, selectedModel: TextTypeModel) {
            // The generic callback is cast to TextTypeSelector. A null callback skips the
            // notification, but a null click context throws.
            val listener = clickContext!!.callback as TextTypeListener?
            listener?.onTextTypeSelected(selectedModel)
        }

        private fun zoneModel(adapter2: LanguageAdapter2, selectedModel: TextTypeModel) {
            // Every model in the adapter is deselected and the tapped one selected even when no
            // listener is set. The listener's target must be a FragmentServiceParkingPay.
            val handlerCallback = adapter2.listener
            for (model2 in adapter2.items) {
                (model2 as TextTypeModel).isSelected = false
            }
            selectedModel.isSelected = true
            if (handlerCallback != null) {
                FragmentServiceParkingPay.onZoneModelSelected(
                    handlerCallback.target as FragmentServiceParkingPay,
                    selectedModel
                )
            }
        }

        private fun propertyClicked(adapter: PropertyListAdapter, property: Property) {
            val listener: PropertyClickListener? = adapter.listener
            if (listener != null) {
                FragmentServicePropertyList.onPropertyClicked(listener.fragment, property)
            }
        }

        /**
         * The two listeners are independent, so both may fire. The callback receives only the item
         * id, while the back listener receives the whole model to open its sub-service.
         */
        private fun patternSelect(adapter: DepositPatternsAdapter, item: SubServiceModel) {
            if (adapter.callback != null) {
                adapter.callback!!.onItemSelected(item.id)
            }
            if (adapter.backListener != null) {
                adapter.backListener!!.target.openSearch(item, null)
            }
        }

        private fun serviceSelection(holder: ServiceSelectionHolder?, item: ServiceItem?) {
            // The service is stored on the holder before the activity is notified, so the holder
            // already reflects the new choice when FilterActivity.selectService runs. The activity
            // receives the full selection item, not just its service.
            val serviceSelection = item!!.code
            holder!!.selectedService = serviceSelection
            if (holder.callbacks != null) {
                FilterActivity.selectService(holder.callbacks!!.activity, item)
            }
        }

        private fun deviceClick(deviceClickContext: DeviceClickContext, item: ActiveDevice) {
            val listener: DeviceClickListener? = deviceClickContext.listener
            if (listener != null) {
                FragmentAudit.onDeviceClick(listener.fragment, item)
            }
        }

        /**
         * Each tap flips item.isOpen, and the new value decides which animation runs and which
         * arrow icon is shown.
         */
        private fun control(item: ControlDoc?, holder: SettingsViewHolder?) {
            val container = holder!!.rowLayout
            item!!.isOpen = !item.isOpen
            if (item.isOpen) {
                // EXPAND
                container.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        holder.containerLayout!!.width - container.paddingLeft - container.paddingRight,
                        View.MeasureSpec.EXACTLY
                    ),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                // The row is measured with an exact width, the container's width minus the row's
                // left and right padding, and an unspecified height. measuredHeight then gives its
                // natural full height. For example, a 1080 px container with 16 px padding on each
                // side is measured at 1048 px wide.
                val targetHeight = container.measuredHeight
                val anim = ValueAnimator.ofInt(1, targetHeight)
                // The height is forced to 0 and the row made visible before the animator starts,
                // so the row grows from collapsed rather than flashing at full size. The animator
                // starts at 1 and runs to the measured height over 400 ms.
                container.layoutParams.height = 0
                container.visibility = View.VISIBLE
                anim.duration = 400
                anim.interpolator = AccelerateDecelerateInterpolator()
                anim.addUpdateListener(HeightAnimatorListener(holder, 0))
                anim.start()
            } else {
                // COLLAPSE
                val closedHeight = container.measuredHeight
                val anim = ValueAnimator.ofInt(closedHeight, 0)
                anim.addUpdateListener(HeightAnimatorListener(holder, 1))
                anim.duration = 400
                anim.interpolator = AccelerateDecelerateInterpolator()
                anim.start()
            }
            holder.iconView!!.setImageResource(if (item.isOpen) R.drawable.arrow_right else R.drawable.arrow_down)
        }

        private fun dashboardSection(item: DashboardSection, adapter: ProductListAdapter) {
            // Urls accepted by toDoubleOrNull with a dot open a service through the adapter's
            // fragment manager, for example "7.2" gives service "7" and sub-service "2". Accepted
            // urls without a dot open that service with no sub-service. Urls toDoubleOrNull rejects
            // go to ACTION_VIEW via the dashboard fragment, only when a click listener is set.
            // Null urls do nothing.
            val data2: String? = item.url
            if (data2 != null && data2.toDoubleOrNull() != null) {
                if (data2.contains(".")) {
                    val parts = data2.split(".").toTypedArray()
                    if (parts.size == 2) {
                        XServices.openService(adapter.fragmentManager, parts[0], parts[1])
                    } else if (parts.size == 1) {
                        XServices.openService(adapter.fragmentManager, parts[0], null)
                    }
                } else {
                    XServices.openService(adapter.fragmentManager, data2, null)
                }
            } else if (data2 != null) {
                val listener = adapter.clickListener
                if (listener != null) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(data2)
                    (listener.target as FragmentDashboard).startActivity(intent)
                }
            }
        }

        private fun loanClick(adapter: ProductListAdapter, loan: Loan?) {
            // The loan is forwarded as is, so a null loan reaches onSelectLoan. The listener's
            // target must be a FragmentDashboard.
            val listener = adapter.clickListener
            if (listener != null) {
                (listener.target as FragmentDashboard).onSelectLoan(loan)
            }
        }

        private fun depositClick(adapter: ProductListAdapter, deposit: Deposit?) {
            val listener = adapter.clickListener
            if (listener != null) {
                (listener.target as FragmentDashboard).onSelectDeposit(deposit)
            }
        }

        private fun depoClick(adapter: ProductListAdapter, item: Depo?) {
            val listener = adapter.clickListener
            if (listener != null) {
                (listener.target as FragmentDashboard).onSelectDepo(item)
            }
        }

        private fun cardClick(holder: PreapprovedLoanViewHolder?, adapter: ProductListAdapter?) {
            // The card collapses from its current height to 0 over 300 ms. The listener receives
            // the card view, holder and adapter so it can act as the height changes.
            val valueAnimator: ValueAnimator = ValueAnimator.ofInt(holder!!.cardView!!.height, 0)
            valueAnimator.addUpdateListener(CollapseAnimationListener(holder.cardView, holder, adapter))
            valueAnimator.duration = 300
            valueAnimator.start()
        }

        private fun accountClick(adapter: ProductListAdapter, account: Account?) {
            val listener = adapter.clickListener
            if (listener != null) {
                (listener.target as FragmentDashboard).onSelectAccount(account)
            }
        }

        private fun templateSelect(clickContext: ClickContext?, clickedItem: Template) {
            // The click context's callback must be a TransferListHolder. If it is null the tap
            // does nothing, but a null click context throws.
            val holder = clickContext!!.callback as TransferListHolder?
            if (holder != null) {
                val fragment = holder.fragment
                // The list adapter is built over the fragment's actionItems and stored on the
                // fragment. Its listener is set before the dialog is created and shown, so picks
                // in the dialog reach TemplateSelectListener with the tapped template.
                fragment!!.loadCountHandler =
                    TextTypeAdapter(
                        Objects.requireNonNull(fragment.requireContext()),
                        fragment.actionItems,
                        false
                    )
                fragment.loadCountHandler.listener = TemplateSelectListener(fragment, clickedItem, 2)
                // The dialog wraps the adapter built above and is stored on the fragment as
                // listAdapter, replacing any earlier one, then shown at once.
                fragment.listAdapter = DialogBuilder(
                    Objects.requireNonNull(fragment.requireContext()),
                    false
                ).build(fragment.loadCountHandler)
                fragment.listAdapter.show()
            }
        }

        private fun serviceTypeSelect(holder: ServiceTypeClickContext, clickedItem: ServiceType) {
            // No listener lookup happens here; the holder's onSelected function is always invoked
            // with the tapped type.
            holder.onSelected.invoke(clickedItem)
        }

        private fun mapClick(clickContext: MapClickContext, selectedItem: PlaceMark) {
            val holder = clickContext.holder
            if (holder != null) {
                // Both coordinates are passed as strings. If either is null, or the holder is
                // missing, no map intent is opened.
                val lat: String? = selectedItem.latitude
                val longitude: String? = selectedItem.longitude
                if (lat != null && longitude != null) {
                    (holder.target as FragmentMap).openMapIntent(lat, longitude)
                }
            }
        }

        private fun productSelect(productClickContext: ProductClickContext, item: NewProductModel) {
            val holder = productClickContext.holder
            if (holder != null) {
                FragmentNewProducts.onProductSelected(holder.fragment, item)
            }
        }

        private fun notificationClick(nch: NotificationClickContext, notification: Notification) {
            val clickListener: NotificationClickListener? = nch.holder
            if (clickListener != null) {
                FragmentNotifications.onNotificationClicked(clickListener.fragment, notification)
            }
        }

        private fun otherItem(clickContext: ClickContext?, clickedItem: ItemIndex) {
            // Only the item's index is forwarded to FragmentOther.handleItemClick, not the item
            // itself.
            val holder = clickContext!!.callback as FragmentOtherHolder?
            if (holder != null) {
                FragmentOther.handleItemClick(holder.fragment, clickedItem.index)
            }
        }

        private fun productTab(holder: ProductTabHolder?, clickedItem: ServiceTypeData?) {
            // The clicked item is dereferenced only when a listener exists, so a null item with no
            // listener is ignored.
            val listener = holder!!.listener
            if (listener != null) {
                FragmentProductTab.openServiceByType(listener.fragment, clickedItem!!.type)
            }
        }
    }
}
