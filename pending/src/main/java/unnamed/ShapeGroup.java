/*
 * Holds a named group of shapes and acts as a ShapeFactory, building a ShapeImpl that carries this
 * group with the given source, series and base options.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * A named group of shapes.
 */
public final class ShapeGroup implements ShapeFactory {
    public final String       name;
    public final List shapes;

    public final boolean exclusive;

    public ShapeGroup(String name, List shapes, boolean exclusive) {
        this.name = name;
        this.shapes = shapes;
        this.exclusive = exclusive;
    }

    @Override
    public final CardServiceContract createShape(ShapeSource source, l83 series,
            ShapeOptions baseShape) {
        return new ShapeImpl(source, baseShape, this, series);
    }

    @Override
    public final String toString() {
        // The shape list is copied into an array only so Arrays.toString can print its elements.
        return "ShapeGroup{" +
                "name='" + name + '\'' +
                " Shapes: " + Arrays.toString(shapes.toArray()) +
                '}';
    }
}
