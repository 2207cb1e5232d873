/*
 * Abstract optional-value type whose subclasses supply presence, retrieval, Supplier and null
 * fallbacks, and value-based equals and hashCode.
 */
package unnamed;

import java.io.Serializable;

public abstract class OptionalValue implements Serializable {

  public abstract boolean isPresent();

  public abstract Object get();
  
  public abstract Object or(Supplier other);

  public abstract Object orNull();

  @Override
  public abstract boolean equals(Object object);

  @Override
  public abstract int hashCode();
}
