package ValvaRix.lain;

public class Rect {
	/**
	 * To see if a point is in rectangle
	 * @return true if yes , otherwise false
	 */
	static public boolean isPointInRect(final float px , final float py , 
			final int rx , final int ry , final int rw , final int rh){
		// Strict comparisons exclude edge points; zero or negative sizes never match.
		return ((px > rx) && (px < rx + rw) && (py > ry) && (py < ry + rh));
	}
}
