/*
 * Value object for one back-gesture sample: touch position, progress, swipe edge and frame time.
 * equals, hashCode and toString are all value-based. Equality requires the exact same runtime
 * class and every field equal, so a subclass instance never equals a BackEvent.
 */
package unnamed;

public final class BackEvent {

	public final float touchX;
	public final float touchY;
	public final float progress;
	public final int swipeEdge;
	public final long frameTimeMillis;

	@Override
	public final boolean equals(Object obj) {
		if(this == obj){
			return true;
		}
		if(obj == null){
			return false;
		}
		Class thisClass = this.getClass();
		Class otherClass = obj.getClass();
		if(!thisClass.equals(otherClass)){
			return false;
		}
		BackEvent e1 = (BackEvent) obj;
		if(touchX != e1.touchX){
			return false;
		}
		if(touchY != e1.touchY){
			return false;
		}
		if(progress != e1.progress){
			return false;
		}
		int swipeEdge2 = e1.swipeEdge;
		if(swipeEdge != swipeEdge2){
			return false;
		}
		if(frameTimeMillis != e1.frameTimeMillis){
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Chains the fields with multiplier 31 in declaration order. The long frame time is added
		// last, without a final multiply.
		int r = Float.hashCode(touchX) * 31;
		r = (Float.hashCode(touchY) + r) * 31;
		r = (Float.hashCode(progress) + r) * 31;
		r = CommonUtils2.hashCombine(swipeEdge, r, 31);
		long l = frameTimeMillis;
		return r + Long.hashCode(l);
	}

	@Override
	public final String toString() {
		// The printed prefix is "NavigationEvent", not the class name.
		String str = "NavigationEvent(touchX=";
		String str2 = ", touchY=";
		String str3 = ", progress=";
		String str4 = ", swipeEdge=";
		String str5 = ", frameTimeMillis=";
		String str6 = ")";
		return str + touchX + str2 + touchY + str3 + progress + str4 + swipeEdge + str5 + frameTimeMillis + str6;
	}

	/**
	 * The parameter order puts progress first, before the touch coordinates, unlike the field
	 * order. Callers must pass arguments in this order.
	 */
	public BackEvent(float progress, float touchX, float touchY, int swipeEdge, long frameTimeMillis) {
		this.touchX = touchX;
		this.touchY = touchY;
		this.progress = progress;
		this.swipeEdge = swipeEdge;
		this.frameTimeMillis = frameTimeMillis;
	}
}
