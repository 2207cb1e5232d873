/*
 * Wraps a LayoutInflater.Factory2 so that dotted names the wrapped factory returns null for are
 * created by ViewInflater instead. It either builds a fresh ViewInflater for the context (from
 * API 29), or briefly puts the context into the shared inflater's constructor args and restores
 * the previous value afterward.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

class ViewInflaterFactory(callback: LayoutInflater.Factory2, val inflater: ViewInflater) : Callback5(callback, 0) {
    override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet?): View? {
        var view = (this.mCallback as LayoutInflater.Factory2).onCreateView(parent, name, context, attrs)
        InflationSettings.get()
        // Only names containing a dot are handled here, such as a custom view class; a plain name
        // like TextView returns whatever the wrapped factory gave.
        if (view == null && name.indexOf('.') > -1) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                view = ViewInflater().createView(context, name, null, attrs)
            } else {
                // Temporarily put the given context into the inflater's constructor args
                val constructorArgs = ViewInflater::class.java.getField("mConstructorArgs").get(this.inflater) as Array<Any>
                val lastContext = constructorArgs[0]
                constructorArgs[0] = context
                setFieldValue(ViewInflater::class.java.getField("mConstructorArgs"), this.inflater, constructorArgs)
                try {
                    view = (this.inflater).createView(context, name, null, attrs)
                } catch (e: ClassNotFoundException) {
                    // The class could not be loaded; no view is created
                } finally {
                    // Restoring in finally puts the earlier context back even when createView
                    // throws, so later inflations don't keep this call's context.
                    constructorArgs[0] = lastContext
                    setFieldValue(ViewInflater::class.java.getField("mConstructorArgs"), this.inflater, constructorArgs)
                }
            }
        }
        return view
    }
}
