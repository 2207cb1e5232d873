/*
 * Creates a FragmentServicePropertySearch whose arguments Bundle holds the property type under
 * PROPERTY_TYPE and the service type under SERVICE_TYPE.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.services.property.FragmentServicePropertySearch;

import android.os.Bundle;

public final class PropertySearchFragmentFactory {
    public static FragmentServicePropertySearch newInstance(String propertyType, String serviceType) {
        FragmentServicePropertySearch search = new FragmentServicePropertySearch();
        Bundle arguments = new Bundle();
        arguments.putString("PROPERTY_TYPE", propertyType);
        arguments.putString("SERVICE_TYPE", serviceType);
        search.setArguments(arguments);
        return search;
    }
}
