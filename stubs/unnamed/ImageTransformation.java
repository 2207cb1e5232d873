// Stand-in for a decompiler-named library class: the Glide bitmap transformation the savings-goal picture gets after its crop (a circle crop).
package unnamed;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public class ImageTransformation extends CircleCrop {
}
