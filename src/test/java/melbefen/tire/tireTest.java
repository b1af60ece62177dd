/*
 * Drives the tire activity under Robolectric, filling its six size fields, clicking the compare
 * button and checking the two result texts, plus the layout's views and a back-press exit rule.
 * Each test gets a fresh activity because JUnit builds a new instance per test method.
 */
package melbefen.tire;

import static org.junit.Assert.*;

import android.widget.EditText;
import android.widget.TextView;
import com.google.android.gms.ads.AdView;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class tireTest {
    private static final int[] FIELDS = {R.id.szerokoscL, R.id.profilL, R.id.rozmiarL, R.id.szerokoscP, R.id.profilP, R.id.rozmiarP};
    /**
     * Both expected diameters fit rim inches × 25.4 plus twice width × profile percent: 16 × 25.4
     * + 2 × 205 × 0.55 = 631.9, and 17 × 25.4 + 2 × 225 × 0.45 = 634.3, a gap of 2.4 mm.
     */
    private static final String SMALLER = "631.9 mm\nŚrednica mniejsza\no 2.4 mm - 0.38%\n\nObwód 1984.2 mm";
    private static final String LARGER = "634.3 mm\nŚrednica większa\no 2.4 mm - 0.38%\n\nObwód 1991.7 mm";
    private final tire activity = Robolectric.buildActivity(tire.class).setup().get();

    /**
     * Needs at least six values in FIELDS order, the first three for the L side. It returns the
     * wynikL text, then the wynikP text.
     */
    private String[] compare(String... values) {
        for (int i = 0; i < 6; i++) {
            ((EditText) activity.findViewById(FIELDS[i])).setText(values[i]);
        }
        activity.findViewById(R.id.porownaj).performClick();
        return new String[] {((TextView) activity.findViewById(R.id.wynikL)).getText().toString(),
                ((TextView) activity.findViewById(R.id.wynikP)).getText().toString()};
    }

    @Test
    public void start() {
        for (int id : FIELDS) {
            assertTrue(activity.findViewById(id) instanceof EditText);
        }
        assertTrue(activity.findViewById(R.id.wynikL) instanceof TextView);
        assertTrue(activity.findViewById(R.id.wynikP) instanceof TextView);
        assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
    }

    @Test
    public void compareTwoTyres() {
        assertArrayEquals(new String[] {SMALLER, LARGER}, compare("205", "55", "16", "225", "45", "17"));
    }

    @Test
    public void backTwiceToExit() {
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.cofnij), ShadowToast.getTextOfLatestToast());
        // Idling two full seconds lets the first press lapse, so the second press shows another
        // toast instead of finishing.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        activity.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());
        // 1999 ms stays inside the window opened by the second press, so the third press finishes
        // the activity.
        ShadowLooper.idleMainLooper(1999, TimeUnit.MILLISECONDS);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void otherSideLarger() {
        assertArrayEquals(new String[] {LARGER, SMALLER}, compare("225", "45", "17", "205", "55", "16"));
    }

    @Test
    public void emptyOrNonNumericFieldsCountAsZeroAndEqualSizesAreEqual() {
        // "." and "" both give 0.0 mm, so the two sides tie.
        for (String result : compare(".", "", ".", "", ".", "")) {
            assertTrue(result, result.startsWith("0.0 mm\nŚrednica równa"));
        }
    }
}
