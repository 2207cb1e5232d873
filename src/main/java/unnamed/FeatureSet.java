/*
 * Declares an object that holds a title and enabled, required, optional and excluded feature sets,
 * and adds or removes device and optional features in bulk.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Interface for objects that hold sets of features.
 */
public interface FeatureSet {
    Set getEnabledFeatures();

    String getTitle();

    void addDeviceFeatures(HashSet features);

    void addOptionalFeatures(HashSet features);

    Set getRequiredFeatures();

    void setTitle(String title);

    void removeFeatures(HashSet features);

    void removeOptionalFeatures(HashSet features);

    Set getOptionalFeatures();

    Set getExcludedFeatures();
}
