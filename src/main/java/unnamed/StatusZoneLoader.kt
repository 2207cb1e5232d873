/*
 * Loads status-zone content through the fragment's view model and stores it in mContent, then
 * passes false to the loading state. It then checks the result. On success, which needs errorCode
 * "0" and at least one action, it rebuilds the fragment's shared zoneItems list and calls
 * renderZoneItems. Menu "1" supplies the title and action text, menu "3" and "2" each become one
 * contact item, and every menu "5" action becomes a sorted link item. Any other result shows an
 * error dialog.
 */
package unnamed

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.app.App
import am.ardshin.mobile.modern.ui.fragment.other.FragmentStatusZone
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class StatusZoneLoader(
    private val fragment: FragmentStatusZone,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    /** Launched as a coroutine block (FragmentStatusZone passes it to launch). */
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        // getContent is awaited first, so every check below reads the fresh result.
        fragment.viewModel.mContent = fragment.viewModel.getContent()
        fragment.viewModel.isLoading().postOnMainThread(false)

        // An empty action list is treated as an error, like a non-zero error code
        if (fragment.viewModel.mContent?.errorCode == "0" &&
            !fragment.viewModel.mContent?.actions.isNullOrEmpty()
        ) {
            // The list is cleared only on success, so a failed load leaves the previous items on
            // screen.
            fragment.zoneItems.clear()

            // find keeps the first match, so later actions with the same menu value are ignored.
            val action1 = fragment.viewModel.mContent?.actions?.find { it.menu == "1" }
            val action3 = fragment.viewModel.mContent?.actions?.find { it.menu == "3" }
            val action2 = fragment.viewModel.mContent?.actions?.find { it.menu == "2" }

            fragment.binding.titleTv.text =
                action1?.params?.find { it.key == "zone" }?.value
            // Fallback title when there is no "zone" param: segment "3" gives "PLUS Zone". Any
            // other segment, or a preference manager that is not ready, gives "STATUS Zone".
            if (fragment.binding.titleTv.text.isNullOrEmpty()) {
                val segment = if (AppState.isPreferenceManagerReady()) {
                    App.mPreferenceManager.getSegment()
                } else {
                    null
                }
                val isPlus = segment == "3"
                fragment.binding.titleTv.text =
                    if (isPlus) "PLUS Zone" else "STATUS Zone"
            }
            fragment.binding.subtitleTv.text = action1?.name

            // The order of the adds sets the display order: the menu 3 item, then menu 2, then the
            // menu 5 items.
            if (action3 != null) {
                val kg = ZoneMenuItem().apply {
                    id = "601"
                    type = "3"
                    mainTitle = action3.name
                    managerTitle = action3.params?.find { it.key == "manager" }?.value
                    phone = action3.params?.find { it.key == "phone" }?.value
                    email = action3.params?.find { it.key == "email" }?.value
                    whatsapp = action3.params?.find { it.key == "whatsapp" }?.value
                    viberLink = action3.params?.find { it.key == "viber" }?.value
                    firstLinkText = phone
                    secondLinkText = email
                    firstAction = whatsapp
                    secondAction = viberLink
                }
                fragment.zoneItems.add(kg)
            }

            if (action2 != null) {
                val kg = ZoneMenuItem().apply {
                    id = action2.actionSubType
                    type = "2"
                    description = action2.name
                    extraPhone = action2.params?.find { it.key == "phone" }?.value
                    extraEmail = action2.params?.find { it.key == "email" }?.value
                    infoLinkText = extraPhone
                    extraLinkText = extraEmail
                }
                fragment.zoneItems.add(kg)
            }

            val menu5Actions = fragment.viewModel.mContent?.actions
                ?.filter { it.menu == "5" }
                ?.toMutableList()

            // The sort is in place, so the loop below adds the items in comparator order.
            menu5Actions?.sortWith(SortComparator(12))

            menu5Actions.orEmpty().forEach { action ->
                if (action.menu == "5") {
                    val item = ZoneMenuItem().apply {
                        id = action.actionType
                        type = "5"
                        title = action.name
                        // The icon lookup uses the id assigned just above, which is the action's
                        // actionType.
                        icon = fragment.xMap.getStatusZoneIcon(id)
                        url = action.params?.find { it.key == "link" }?.value
                        isNew = action.isnewserv == "1"
                        // A null params list becomes an empty list, so items never carry null
                        // params.
                        params = action.params ?: arrayListOf()
                    }
                    fragment.zoneItems.add(item)
                }
            }

            fragment.renderZoneItems()
        } else {
            fragment.xMessage.showErrorDialog(
                fragment.requireContext(),
                fragment.viewModel.mContent?.errorText ?: fragment.getString(R.string.error_content)
            )
        }
    }
}
