/*
 * Starts the game at 400 px, a height none of the four intro views serves, and checks that no view
 * is taken and that the content layout's first text still shows R.string.hello.
 */
package ValvaRix.lain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The start on a screen height that none of the four views serves. */
@RunWith(RobolectricTestRunner.class)
public class OtherScreenTest {
	@Test
	@Config(qualifiers = "w320dp-h400dp-mdpi")
	public void otherHeightKeepsMainLayout() {
		Phone p = new Phone(400);
		assertNull(p.view);
		ViewGroup main = (ViewGroup) ((ViewGroup) p.activity.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(p.activity.getString(R.string.hello), ((TextView) main.getChildAt(0)).getText().toString());
	}
}
