/*
 * Holds two ColorModel values and one ColorIndex and compares them component by component with
 * null-safe equality.
 */
package unnamed;

import java.util.Objects;

public final class ValueTriple
{
	public final ColorModel first;
	public final ColorModel second;

	public final ColorIndex third;

	public ValueTriple(ColorModel first, ColorModel second, ColorIndex third)
	{
		this.first = first;
		this.second = second;

		this.third = third;
	}

	@Override
	public final boolean equals(Object o)
	{
		if (!(o instanceof ValueTriple))
		{
			return false;
		}

		ValueTriple triple = (ValueTriple) o;

		return Objects.equals(first, triple.first) &&
			Objects.equals(second, triple.second) &&
			Objects.equals(third, triple.third);
	}

	@Override
	public final int hashCode()
	{
		// XOR of the three hashes; equal triples hash alike, and swapping first with second leaves
		// the hash unchanged.
		int hash = Objects.hashCode(first) ^ Objects.hashCode(second);

		hash ^= Objects.hashCode(third);

		return hash;
	}

	@Override
	public final String toString()
	{
		// Prints the value field of third, or "null" when third is absent.
		return "[ " +
			first +
			" , " +
			second +
			" : " +
			(third == null ? "null" : third.value) +
			" ]";
	}
}
