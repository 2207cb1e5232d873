/*
 * Turns what a JsonReader2 yields, with a float argument, into a value.
 */
package unnamed;

public interface ValueEvaluator {
   Object evaluate(JsonReader2 reader, float block);
}
