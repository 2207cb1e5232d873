// Helper beside the served androidsvg library (its SVGParseException constructors are package-private): makes the parse error a copy of its code throws.
package com.caverock.androidsvg;

public final class SvgErrors {
    private SvgErrors() {
    }

    public static SVGParseException parseException(String message) {
        return new SVGParseException(message);
    }
}
