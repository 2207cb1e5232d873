/*
 * Handles a tap on one action of a control document, with the action fixed by the position given
 * at construction. Every branch reaches the FragmentControl through the holder's schemaFactory,
 * stores the document in the fragment's view model, then starts the next step. Confirm and return
 * store the action string and open the PIN code step; delete opens the reason dialog without
 * setting an action. A null schemaFactory makes the tap do nothing.
 */
package unnamed

import am.ardshin.mobile.modern.data.model.control.ControlDoc
import am.ardshin.mobile.modern.ui.fragment.services.FragmentControl

import android.view.View

class ControlActionListener(
    private val mItemPosition: Int,
    private val mViewHolder: ControlHolder,
    private val mControlDoc: ControlDoc
) :
    View.OnClickListener {

    // 0 confirms the document, 1 opens the delete reason dialog, anything else returns it
    override fun onClick(v: View?) {
        when (mItemPosition) {
            0 -> {
                val factory = mViewHolder.schemaFactory
                if (factory != null) {
                    // The cast assumes the factory's fragment is a FragmentControl; any other
                    // fragment type throws ClassCastException.
                    val f = factory.fragment as FragmentControl
                    f.mViewModel.mControlDoc = mControlDoc
                    // The action is stored before openPinCode is called, alongside the document.
                    f.mViewModel.mAction = "confirm"
                    f.openPinCode()
                }
            }
            1 -> {
                val factory = mViewHolder.schemaFactory
                if (factory != null) {
                    val f = factory.fragment as FragmentControl
                    f.mViewModel.mControlDoc = mControlDoc
                    // No action string is set here, so mAction keeps whatever value it already
                    // held.
                    f.openDeleteReasonDialog()
                }
            }
            else -> {
                val factory = mViewHolder.schemaFactory
                if (factory != null) {
                    val f = factory.fragment as FragmentControl
                    f.mViewModel.mControlDoc = mControlDoc
                    f.mViewModel.mAction = "return"
                    f.openPinCode()
                }
            }
        }
    }
}
