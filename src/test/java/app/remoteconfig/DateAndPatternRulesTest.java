/*
 * Checks three helpers: the name and code patterns of PatternValidator, the date ordering of
 * ResultData, and the per-thread date formats of DateFormatThreadLocal. The cases share no state.
 */
package app.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.kl.bestklguessing.pojo.ResultData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DateAndPatternRulesTest {

    @Test
    public void namesAndCodesFollowTheirPatterns() {
        // A name passes with single spaces between words. A doubled space or a leading space fails
        // it.
        assertTrue(PatternValidator.matchesPattern("Ab Cd", PatternValidator.namePattern));
        assertFalse(PatternValidator.matchesPattern("Ab  Cd", PatternValidator.namePattern));
        assertFalse(PatternValidator.matchesPattern(" Ab", PatternValidator.namePattern));
        // "AB12" passes and "ABC1" fails, so the split between letters and digits matters. A null
        // input is rejected rather than throwing.
        assertTrue(PatternValidator.matchesPattern("AB12", PatternValidator.codePattern));
        assertFalse(PatternValidator.matchesPattern("ABC1", PatternValidator.codePattern));
        assertFalse(PatternValidator.matchesPattern(null, PatternValidator.codePattern));
    }

    @Test
    public void resultsSortByDateWithMissingAndBadDatesTogetherAtOneEnd() {
        ResultData a = new ResultData("2024-05-02", "a"), b = new ResultData("2024-05-01", "b");
        ResultData none = new ResultData(null, "none"), bad = new ResultData("soon", "bad");
        List<ResultData> list = new ArrayList<>(List.of(a, none, b, bad));
        ResultData.sortByDate(list);
        // Ascending order puts a null date and an unparsable date first. Descending order puts
        // them last. In both, they keep their input order relative to each other.
        assertEquals(List.of(none, bad, b, a), list);
        list = new ArrayList<>(List.of(bad, a, none, b));
        ResultData.sortByDateDescending(list);
        assertEquals(List.of(a, b, bad, none), list);
    }

    @Test
    public void eachThreadFormatsDatesWithItsOwnFormatOfTheGivenKind() throws Exception {
        // The month argument is zero-based, so 0 is January.
        Date date = new GregorianCalendar(2024, 0, 31).getTime();
        // Supplier kind 0 formats day-first and kind 1 formats year-first, as the assertions below
        // show.
        DateFormatThreadLocal dayFirst = new DateFormatThreadLocal(new DateFormatSupplier(0), 0);
        DateFormatThreadLocal yearFirst = new DateFormatThreadLocal(new DateFormatSupplier(1), 1);
        assertEquals("31-01-2024", dayFirst.get().format(date));
        assertEquals("2024-01-31", yearFirst.get().format(date));
        AtomicReference<SimpleDateFormat> other = new AtomicReference<>();
        Thread thread = new Thread(() -> other.set(dayFirst.get()));
        thread.start();
        thread.join();
        // Another thread gets a separate SimpleDateFormat, which matters because that class is not
        // thread-safe.
        assertNotSame(dayFirst.get(), other.get());
    }
}
