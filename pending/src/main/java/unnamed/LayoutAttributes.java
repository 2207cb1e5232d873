/*
 * Reads a fixed set of styled layout attributes from an AttributeSet into public fields,
 * translating each TypedArray index through ATTR_MAP into a case number. Fields that are already
 * set act as defaults, because most getters receive the current value as their fallback.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;

public final class LayoutAttributes {
   /**
    * Maps a styleable index to a case label in readAttributes. An index with no entry returns 0
    * from SparseIntArray.get, falls to the default branch and is ignored.
    */
   public static final SparseIntArray ATTR_MAP = new SparseIntArray();
   public float elevation;
   public float rotation;
   public float scale;
   public int widthAttr;
   public int heightAttr;
   public int priority;
   public int mode;
   public int resourceId;
   public String tag;

   static {
      ATTR_MAP.append(3, 1);
      ATTR_MAP.append(5, 2);
      ATTR_MAP.append(9, 3);
      ATTR_MAP.append(2, 4);
      ATTR_MAP.append(1, 5);
      ATTR_MAP.append(0, 6);
      ATTR_MAP.append(4, 7);
      ATTR_MAP.append(8, 8);
      ATTR_MAP.append(7, 9);
      ATTR_MAP.append(6, 10);
   }

   public final void readAttributes(Context context, AttributeSet set) {
      TypedArray array = context.obtainStyledAttributes(set, StyleableAttrs.LAYOUT);
      // getIndexCount covers only the attributes actually present in the set, so absent ones keep
      // their current field values.
      int indexCount = array.getIndexCount();

      for(int i = 0; i < indexCount; ++i) {
         int index = array.getIndex(i);
         switch(ATTR_MAP.get(index)) {
         case 1:
            this.rotation = array.getFloat(index, this.rotation);
            break;
         case 2:
            this.priority = array.getInt(index, this.priority);
            break;
         case 3:
            if (array.peekValue(index).type == 3) {
               array.getString(index);
            } else {
               String presetName = PresetNames.NAMES[array.getInteger(index, 0)];
            }
            break;
         case 4:
            array.getInt(index, 0);
            break;
         case 5:
            this.widthAttr = TypedArrayHelper.readDimension(array, index, this.widthAttr);
            break;
         case 6:
            this.heightAttr = array.getInteger(index, this.heightAttr);
            break;
         case 7:
            this.scale = array.getFloat(index, this.scale);
            break;
         case 8:
            this.mode = array.getInteger(index, this.mode);
            break;
         case 9:
            this.elevation = array.getFloat(index, this.elevation);
            break;
         case 10:
            int type = array.peekValue(index).type;
            // Type 1 is a TypedValue reference, so the resource id is read directly, with -1
            // standing for no id.
            if (type == 1) {
               this.resourceId = array.getResourceId(index, -1);
            } else if (type == 3) {
               // A string value sets tag, and a string with a slash after its first character is
               // also resolved as a resource id.
               this.tag = array.getString(index);
               if (this.tag.indexOf("/") > 0) {
                  this.resourceId = array.getResourceId(index, -1);
               }
            } else {
               array.getInteger(index, this.resourceId);
            }
            break;
         default:
            break;
         }
      }

      // The TypedArray is recycled after the loop and must not be read afterwards.
      array.recycle();
   }
}
