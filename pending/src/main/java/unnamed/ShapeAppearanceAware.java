/*
 * Lets a component accept a ShapeAppearanceModel through one setter.
 */
package unnamed;

public interface ShapeAppearanceAware 
{

    public abstract void setShapeAppearanceModel(ShapeAppearanceModel model);
    
}
