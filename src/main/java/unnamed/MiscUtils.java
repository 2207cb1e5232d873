/*
 * Groups small static helpers used across the app: a grid-cell test chosen by a numeric selector,
 * camel-case and first-letter string reshaping, fixed integer and stage-name lookups, string
 * concatenation shorthands, map and list builders, view tint and text setters, and a routine that
 * releases a resource by its runtime type. The class declares no fields, so calls share no state
 * and can be made in any order.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.local.TextTypeModel;
import am.ardshin.mobile.modern.ui.fragment.other.brokeragequiz.FragmentBrokerageQuizPageOne;
import am.ardshin.mobile.modern.util.DTM;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import kotlin.text.StringsKt;

/**
 * Declared abstract and holding only static members, so it is used without creating instances.
 */
public abstract class MiscUtils {
   /**
    * Picks one of eight parity or modulus tests on the cell (i, j) by help; values 1 through 7
    * select their own case, and any other value, including 0 or a negative, falls to the default
    * formula.
    */
   public static boolean matchesCyclePattern(int help, int i, int j) {
      switch (help) {
         case 1:
            return ((i + j) & 1) == 0;
         case 2:
            return (i & 1) == 0;
         case 3:
            return j % 3 == 0;
         case 4:
            return (i + j) % 3 == 0;
         case 5:
            // Integer division groups rows in pairs and columns in threes; for i=3, j=4 this gives
            // 1 + 1 = 2, which is even, so the result is true.
            return ((i / 2 + j / 3) & 1) == 0;
         case 6:
            return (i * j) % 6 == 0;
         case 7:
            // For i=2, j=4 the product 8 leaves remainder 2, below 3, so the result is true; a
            // negative product gives a negative remainder, which also counts as below 3.
            return (i * j) % 6 < 3;
         default:
            return (((i * j) % 3 + (i + j)) & 1) == 0;
      }
   }

   /**
    * Inserts c before every uppercase character except while nothing has been written yet, so
    * "fooBarBaz" with '_' gives "foo_Bar_Baz" and "FooBar" gives "Foo_Bar"; existing separators
    * are not collapsed, and an empty string returns empty.
    */
   public static String separateWords(String str, char c) {
      StringBuilder sb = new StringBuilder();
      int length = str.length();
      for (int i = 0; i < length; i++) {
         char charAt = str.charAt(i);
         if (Character.isUpperCase(charAt) && sb.length() != 0) {
            sb.append(c);
         }
         sb.append(charAt);
      }
      return sb.toString();
   }

   /**
    * Scans for the first letter; if it is already uppercase the original string is returned,
    * otherwise only that letter is uppercased, so " abc" becomes " Abc" and "1x2y" becomes "1X2y".
    * A string with no letters, including an empty one, comes back unchanged.
    */
   public static String capitalize(String str) {
      int length = str.length();
      int i = 0;
      while (true) {
         if (i >= length) {
            return str;
         }
         char charAt = str.charAt(i);
         if (Character.isLetter(charAt)) {
            if (Character.isUpperCase(charAt)) {
               return str;
            }
            char upperCase = Character.toUpperCase(charAt);
            // At position 0 there is no prefix to keep, so the uppercased letter is joined
            // directly to the rest.
            if (i == 0) {
               return upperCase + str.substring(1);
            }
            return new StringBuilder(str.substring(0, i)).append(upperCase).append(str.substring(i + 1)).toString();
         }
         i++;
      }
   }

   /**
    * Passes 1 to 4 through unchanged; any other value reaches throw null, which raises a
    * NullPointerException.
    */
   public static int mapIndexToCode(int i) {
      if (i != 1) {
         if (i != 2) {
            if (i != 3) {
               if (i == 4) {
                  return 4;
               }
               throw null;
            }
            return 3;
         }
         return 2;
      }
      return 1;
   }

   /**
    * Shifts f by f2, scales by f3 and adds f4; for f=5, f2=1, f3=2, f4=3 the result is (5-1)*2+3 =
    * 11.
    */
   public static float scaleAndOffset(float f, float f2, float f3, float f4) {
      return ((f - f2) * f3) + f4;
   }

   /**
    * Plain int addition, so a sum beyond Integer.MAX_VALUE wraps to a negative value.
    */
   public static int sumOfFour(int i, int i2, int i3, int i4) {
      return i + i2 + i3 + i4;
   }

   public static TextTypeModel createTextTypeModel(String item) {
      TextTypeModel textTypeModel = new TextTypeModel();
      textTypeModel.setId(item);
      return textTypeModel;
   }

   /**
    * Unboxes num before adding, so a null num throws NullPointerException; the sum is boxed again
    * on return.
    */
   public static Integer addInteger(Integer num, int i) {
      return num + i;
   }

   /**
    * Despite the parameter order, str is the prefix and the integer follows it: 7 and "n=" give
    * "n=7".
    */
   public static String concatIntAndString(int i, String str) {
      return new StringBuilder(str).append(i).toString();
   }

   /**
    * Places i between str and str2: 3, "a", "b" give "a3b".
    */
   public static String concatIntStrings(int i, String str, String str2) {
      return new StringBuilder(str).append(i).append(str2).toString();
   }

   /**
    * Appends to the caller's builder itself, so sb keeps the added text after the call and
    * repeated calls accumulate.
    */
   public static String appendIntAndString(int i, String str, StringBuilder sb) {
      sb.append(i);
      sb.append(str);
      return sb.toString();
   }

   public static String concatUri(Uri uri, String str) {
      return new StringBuilder(str).append(uri).toString();
   }

   public static String concatObject(Object obj, String str) {
      return new StringBuilder(str).append(obj).toString();
   }

   /**
    * The fragment is appended through its string form between the two strings.
    */
   public static String concatAroundFragment(String str, androidx.fragment.app.Fragment fragment, String str2) {
      return new StringBuilder(str).append(fragment).append(str2).toString();
   }

   public static String concatBuilder(String str, StringBuilder sb) {
      return new StringBuilder(str).append((Object) sb).toString();
   }

   /**
    * str serves only the getClass null check, which throws NullPointerException for null; the
    * returned list is always new and empty.
    */
   public static ArrayList newListChecked(String str) {
      str.getClass();
      return new ArrayList();
   }

   /**
    * The entry is keyed by str2 and pairs i with str; an existing entry under str2 is replaced.
    */
   public static void putNewEntry(int i, String str, HashMap map, String str2) {
      map.put(str2, new IntTextPair(i, str));
   }

   /**
    * Stores i under str and i2 under str2; if both keys are equal the second put wins and only i2
    * remains.
    */
   public static void putBoundValues(int i, HashMap map, String str, int i2, String str2) {
      map.put(str, ValueFactory.fromInt(i));
      map.put(str2, ValueFactory.fromInt(i2));
   }

   /**
    * Records the clock's elapsed value into metrics first, then dispatches networkMetrics, which
    * is a separate argument and need not be the same object.
    */
   public static void bindAndDispatch(Timer clock, NetworkMetrics metrics, NetworkMetrics networkMetrics) {
      metrics.record(clock.elapsed());
      HttpResponseUtils.dispatch(networkMetrics);
   }

   /**
    * The colour list for str is resolved against the fragment's context; the getClass call turns a
    * null context into a NullPointerException before dtm is used.
    */
   public static void setButtonTint(FragmentBrokerageQuizPageOne fragmentBrokerageQuizPageOne, DTM dtm, String str, RadioButton radioButton) {
      Context requireContext = fragmentBrokerageQuizPageOne.requireContext();
      requireContext.getClass();
      radioButton.setButtonTintList(dtm.getColorStateList(requireContext, str));
   }

   // Releases the given resource in the way its runtime type requires.
   public static void closeQuietly(Cursor cursor) {
      if (cursor instanceof AutoCloseable) {
         cursor.close();
         return;
      }
      if (cursor instanceof ExecutorService) {
         ExecutorService executorService = (ExecutorService) cursor;
         // An executor other than the common pool is shut down and waited on; the common pool is
         // skipped.
         if (executorService != ForkJoinPool.commonPool()) {
            boolean terminated = executorService.isTerminated();
            if (terminated) {
               return;
            }
            executorService.shutdown();
            boolean interrupted = false;
            // Waits in one-day slices until termination; the first interrupt escalates to
            // shutdownNow, later interrupts are absorbed, and the loop keeps waiting until the
            // executor reports terminated.
            do {
               try {
                  terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
               } catch (InterruptedException unused) {
                  if (!interrupted) {
                     executorService.shutdownNow();
                     interrupted = true;
                  }
               }
            } while (!terminated);
            // Restores the interrupt flag that the caught InterruptedException cleared, so callers
            // still see the interruption.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            return;
         }
         return;
      }
      if (cursor instanceof TypedArray) {
         ((TypedArray) cursor).recycle();
         return;
      }
      if (cursor instanceof MediaMetadataRetriever) {
         try {
            ((MediaMetadataRetriever) cursor).release();
         } catch (java.io.IOException e) {
            // release() declares IOException from API 33 on.
            throw new java.io.UncheckedIOException(e);
         }
         return;
      }
      if ((Object) cursor instanceof MediaDrm) {
         ((MediaDrm) (Object) cursor).release();
         return;
      }
      // Any type not matched above throws IllegalArgumentException.
      throw new IllegalArgumentException();
   }

   /**
    * String concatenation turns a null part into the text "null" rather than failing.
    */
   public static void setConcatenatedText(String str, String str2, TextView textView) {
      textView.setText(str + str2);
   }

   /**
    * str is only null-checked and plays no part in the result; str2 is lowercased with the given
    * locale and then looked for in str3 by StringsKt.contains, with str3 passed as it is.
    */
   public static boolean containsIgnoreCase(String str, String str2, Locale locale, String str3) {
      str.getClass();
      String strLowerCase = str2.toLowerCase(locale);
      strLowerCase.getClass();
      return StringsKt.contains(str3, strLowerCase, false);
   }

   /**
    * Maps 1 through 6 to fixed stage labels; anything else yields the four-letter string "null",
    * not a null reference.
    */
   public static String stageName(int i) {
      switch (i) {
         case 1:
            return "INITIALIZE";
         case 2:
            return "RESOURCE_CACHE";
         case 3:
            return "DATA_CACHE";
         case 4:
            return "SOURCE";
         case 5:
            return "ENCODE";
         case 6:
            return "FINISHED";
         default:
            return "null";
      }
   }
}
