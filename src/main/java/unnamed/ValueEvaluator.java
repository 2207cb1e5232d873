/*
 * Turns what a JsonReader2 yields, with a float argument, into a value.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public interface ValueEvaluator {
   Object evaluate(JsonReader reader, float block);

   Object createList();
}
