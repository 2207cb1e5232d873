/*
 * Holds a feature tag with its encoded feature; toString shows only the tag.
 */
package unnamed;

public final class FeatureRecord {
    public String featureTag;
    public AsnOutputStream feature;

    @Override
    public final String toString() {
        return CommonUtils2.concat3("FeatureRecord[featureTag=", this.featureTag, "]");
    }

}
