/*
 * Value-style key over several short arrays plus three int dimensions, with equals and hashCode
 * built from the same fields, which lets it act as a hash map key. Equality needs matching
 * dimensions, the same number of layers and extra layers, pairwise-equal matrices, an equal table
 * and equal values.
 */
package unnamed;

public final class ArrayKey {
    public short[][] table;
    public short[][][] layers;
    public short[][][] extraLayers;
    public short[] values;
    public int width;
    public int height;
    public int depth;

    @Override
    public final boolean equals(Object o) {
        if (o != null && o instanceof ArrayKey) {
            ArrayKey arrayKey = (ArrayKey) o;
            if (this.width == arrayKey.width && this.height == arrayKey.height && this.depth == arrayKey.depth) {
                boolean bl;
                // layers and extraLayers are read without a null check, so both objects must have
                // them non-null; &= keeps comparing after a mismatch, and only the final flag
                // matters.
                if (this.layers.length != arrayKey.layers.length) {
                    bl = false;
                } else {
                    bl = true;
                    for (int n = this.layers.length - 1; n >= 0; n--) {
                        bl &= CommonUtils.equalsMatrix(this.layers[n], arrayKey.layers[n]);
                    }
                }
                if (bl) {
                    boolean bl2;
                    if (this.extraLayers.length != arrayKey.extraLayers.length) {
                        bl2 = false;
                    } else {
                        bl2 = true;
                        for (int n = this.extraLayers.length - 1; n >= 0; n--) {
                            bl2 &= CommonUtils.equalsMatrix(this.extraLayers[n], arrayKey.extraLayers[n]);
                        }
                    }
                    if (bl2 && CommonUtils.equalsMatrix(this.table, arrayKey.table) && CommonUtils.equalsVector(this.values, arrayKey.values)) return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with the dimensions; for width 1, height 2, depth 3 this gives
        // ((1*37+2)*37+3)*37 = 53502, and int overflow simply wraps.
        int n = ((this.width * 37 + this.height) * 37 + this.depth) * 37;
        int n2 = 0;
        int n3 = 0;
        do {
            if (n3 == this.layers.length) break;
            // Layer hashes fold in base 257, so two layers hashing to a and b give a*257+b, and
            // swapping the layers changes the result.
            n2 = n2 * 257 + ApiCallHolder.hashMatrix(this.layers[n3]);
            ++n3;
        } while (true);
        int n4 = 0;
        int n5 = (n2 + n) * 37;
        int n6 = 0;
        do {
            if (n4 == this.extraLayers.length) break;
            n6 = n6 * 257 + ApiCallHolder.hashMatrix(this.extraLayers[n4]);
            ++n4;
        } while (true);
        // Stays consistent with equals only while hashMatrix and hashVector give equal results for
        // arrays that equalsMatrix and equalsVector accept.
        int n7 = (ApiCallHolder.hashMatrix(this.table) + (n6 + n5) * 37) * 37;
        return ApiCallHolder.hashVector(this.values) + n7;
    }
}
