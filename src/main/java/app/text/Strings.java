/*
 * Static helpers with no shared state that build strings by concatenation or StringBuilder, do two
 * small arithmetic mappings, and pass a few values on to other library calls. The newBuilder
 * methods return a fresh builder for further chaining. The append methods write into the caller's
 * builder and, except for appendLong, return its full text.
 */
package app.text;

import android.os.Parcel;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.zzbu;

import d.e.b.b.g.a;
import d.e.b.b.i.a.hi3;
import d.e.b.b.i.a.rh1;
import d.e.b.b.i.a.xg2;
import d.e.b.b.i.g.l0;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Strings {
    public static String concatMixed(String prefix, int first, String middle, int second) {
      return prefix + first + middle + second;
   }

   /**
    * scaleOffset(5, 2, 3, 1) gives (5 - 2) * 3 + 1 = 10.
    */
   public static float scaleOffset(float value, float origin, float scale, float offset) {
      return (value - origin) * scale + offset;
   }

   /**
    * Evaluated left to right in int, so the product is formed before the truncating division:
    * scaleIntOffset(7, 3, 2, 1) gives 21 / 2 + 1 = 11, and a denominator of 0 throws
    * ArithmeticException.
    */
   public static int scaleIntOffset(int value, int numerator, int denominator, int offset) {
      return value * numerator / denominator + offset;
   }

   public static String concatLong(String prefix, long value) {
      return prefix + value;
   }

   /**
    * The fragment is turned into text through its toString, and a null fragment becomes "null".
    */
   public static String concatFragment(String prefix, Fragment fragment, String suffix) {
      return prefix + fragment + suffix;
   }

   public static String concat2(String first, String second) {
      return first + second;
   }

   public static String concat3(String first, String second, String third) {
      return first + second + third;
   }

   public static String concat4(String first, String second, String third, String fourth) {
      return first + second + third + fourth;
   }

   /**
    * The caller's builder keeps the appended text, and the returned string includes whatever it
    * already held: a builder holding "a" with 5 and "x" returns "a5x".
    */
   public static String appendIntString(StringBuilder builder, int value, String suffix) {
      builder.append(value);
      builder.append(suffix);
      return builder.toString();
   }

   public static String appendStrings(StringBuilder builder, String first, String second) {
      builder.append(first);
      builder.append(second);
      return builder.toString();
   }

   /**
    * A null text appends the four characters "null".
    */
   public static StringBuilder newBuilder(String text) {
      return (new StringBuilder()).append(text);
   }

   public static StringBuilder newBuilderIntString(String prefix, int value, String suffix) {
      return (new StringBuilder()).append(prefix).append(value).append(suffix);
   }

   /**
    * For "a", 1 and 2 the result is (97 + 1) * 2 = 196.
    */
   public static int hashMix(String text, int offset, int factor) {
      // A null text throws NullPointerException. The int arithmetic wraps on overflow instead of
      // failing.
      return (text.hashCode() + offset) * factor;
   }

   public static StringBuilder newBuilder5(String prefix, int first, String middle, int second, String suffix) {
      return (new StringBuilder()).append(prefix).append(first).append(middle).append(second).append(suffix);
   }

   public static StringBuilder newBuilderLong(String prefix, long value, String suffix) {
      return (new StringBuilder()).append(prefix).append(value).append(suffix);
   }

   public static StringBuilder newBuilder3(String first, String second, String third) {
      return (new StringBuilder()).append(first).append(second).append(third);
   }

   public static StringBuilder newBuilder5Strings(String first, String second, String third, String fourth, String fifth) {
      return (new StringBuilder()).append(first).append(second).append(third).append(fourth).append(fifth);
   }

   /**
    * The map is copied before wrapping, so later changes to the argument do not show through,
    * though keys and values are shared; a null map throws NullPointerException.
    */
   public static Map unmodifiableCopy(HashMap map) {
      return Collections.unmodifiableMap(new HashMap(map));
   }

   public static void logValue(String message, int value, String tag) {
      rh1.e(tag,message + value);
   }

   /**
    * Both xg2.u1 calls run before the put, so if either throws, the map is left unchanged; the put
    * stores key and entry, not value and item.
    */
   public static void requireAndPut(String value, String name, hi3 item, String itemName, LinkedHashMap map, String key, hi3 entry) {
      xg2.u1(value, name);
      xg2.u1(item, itemName);
      map.put(key, entry);
   }

   public static void appendLong(StringBuilder builder, String prefix, long value, String suffix) {
      builder.append(prefix);
      builder.append(value);
      builder.append(suffix);
   }

   /**
    * The binder is read before the parcel is recycled here, so the caller must not use the parcel
    * afterwards.
    */
   public static a readBinderInterface(Parcel parcel) {
	   a wrapper = a.a_2.q0(parcel.readStrongBinder());
	   parcel.recycle();
      return wrapper;
   }

   public static zzbu wrapException(String prefix, long value, String suffix, Throwable cause) {
      return zzbu.a(prefix + value + suffix, cause);
   }

   /**
    * xg2.q4 runs before the lookup, and an index outside the list makes get throw
    * IndexOutOfBoundsException.
    */
   public static Object getListItem(l0 type, int count, List list, int index) {
      xg2.q4(type.name(), count, list);
      return list.get(index);
   }

   public static String appendViewState(RecyclerView view, StringBuilder builder) {
      builder.append(view.A());
      return builder.toString();
   }

   public static String appendSimpleNames(Class type, StringBuilder builder, String separator, String suffix) {
      // The simple name is written twice. For a class Foo the result ends with "Foo" + separator +
      // "Foo" + suffix.
      builder.append(type.getSimpleName());
      builder.append(separator);
      builder.append(type.getSimpleName());
      builder.append(suffix);
      return builder.toString();
   }

   /**
    * concatInt("n", -3) gives "n-3".
    */
   public static String concatInt(String prefix, int value) {
      return prefix + value;
   }
}
