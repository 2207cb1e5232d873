/*
 * Holds the child nodes of an SVG container along with conditional attributes. The interface
 * accessors map onto the fields in pairs whose names do not match. addDeviceFeatures stores what
 * getRequiredFeatures returns, removeFeatures stores what getOptionalFeatures returns,
 * addOptionalFeatures stores what getExcludedFeatures returns, and setTitle stores the string that
 * getTitle returns. Each set is kept as passed in, not copied.
 */
package unnamed;

import com.caverock.androidsvg.SVGParseException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class SvgConditionalContainer extends SvgElementBase implements ChildContainer, FeatureSet {
    public ArrayList children;
    public HashSet requiredFeatures;
    public String systemLanguage;
    public HashSet requiredExtensions;
    public HashSet requiredFormats;

    public SvgConditionalContainer() {
        children = new ArrayList();
        requiredFeatures = null;
        systemLanguage = null;
        requiredExtensions = null;
        requiredFormats = null;
    }

    @Override
    public final List getChildren() {
        return this.children;
    }

    /**
     * Always returns null. removeOptionalFeatures ignores its argument, so neither method takes
     * part in storing state.
     */
    @Override
    public final Set getEnabledFeatures() {
        return null;
    }

    @Override
    public final String getTitle() {
        return this.systemLanguage;
    }

    @Override
    public final void addDeviceFeatures(HashSet hashSet) {
        this.requiredFeatures = hashSet;
    }

    /**
     * Appends children in call order. getChildren returns this same list, not a copy.
     */
    @Override
    public void addChild(SvgNode svgNode) throws SVGParseException {
        this.children.add(svgNode);
    }

    @Override
    public final void addOptionalFeatures(HashSet hashSet) {
        this.requiredFormats = hashSet;
    }

    @Override
    public final Set getRequiredFeatures() {
        return this.requiredFeatures;
    }

    @Override
    public final void setTitle(String str) {
        this.systemLanguage = str;
    }

    @Override
    public final void removeFeatures(HashSet hashSet) {
        this.requiredExtensions = hashSet;
    }

    @Override
    public final void removeOptionalFeatures(HashSet hashSet) {
    }

    @Override
    public final Set getOptionalFeatures() {
        return this.requiredExtensions;
    }

    @Override
    public final Set getExcludedFeatures() {
        return this.requiredFormats;
    }
}
