/*
 * Creates a Typeface by calling Typeface's createFromFamiliesWithDefault through reflection,
 * passing a one-element array that holds the given family object.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveTypefaceCreator extends TypefaceCreator {
  @Override
  public final Typeface createTypeface(Object arg) {
    try {
      // The array's component type must match the parameter type the method was looked up with in
      // getCreateMethod.
      Object families = Array.newInstance(fontFamilyClass, 1);
      Array.set(families, 0, arg);
      return (Typeface) createMethod.invoke(null, families, "sans-serif", -1, -1);
    } catch (IllegalAccessException | InvocationTargetException ex) {
      Platform.report(ex);
      // Reflection failures are reported and turned into a null result.
      return null;
    }
  }

  @Override
  public final Method getCreateMethod(Class<?> type) throws NoSuchMethodException {
    // The parameter is looked up by array class, so the method must be found with the same element
    // type used in createTypeface.
    Method method = Typeface.class.getDeclaredMethod(
        "createFromFamiliesWithDefault",
        Array.newInstance(type, 1).getClass(),
        String.class, int.class, int.class);
    method.setAccessible(true);
    return method;
  }
}
