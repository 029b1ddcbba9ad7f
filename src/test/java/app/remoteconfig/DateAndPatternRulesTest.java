package app.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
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
        assertTrue(PatternValidator.matchesPattern("Ab Cd", PatternValidator.namePattern));
        assertFalse(PatternValidator.matchesPattern("Ab  Cd", PatternValidator.namePattern));
        assertFalse(PatternValidator.matchesPattern(" Ab", PatternValidator.namePattern));
        assertTrue(PatternValidator.matchesPattern("AB12", PatternValidator.codePattern));
        assertFalse(PatternValidator.matchesPattern("ABC1", PatternValidator.codePattern));
        assertFalse(PatternValidator.matchesPattern(null, PatternValidator.codePattern));
    }

    @Test
    public void eachThreadFormatsDatesWithItsOwnFormatOfTheGivenKind() throws Exception {
        Date date = new GregorianCalendar(2024, 0, 31).getTime();
        DateFormatThreadLocal dayFirst = new DateFormatThreadLocal(new DateFormatSupplier(0), 0);
        DateFormatThreadLocal yearFirst = new DateFormatThreadLocal(new DateFormatSupplier(1), 1);
        assertEquals("31-01-2024", dayFirst.get().format(date));
        assertEquals("2024-01-31", yearFirst.get().format(date));
        AtomicReference<SimpleDateFormat> other = new AtomicReference<>();
        Thread thread = new Thread(() -> other.set(dayFirst.get()));
        thread.start();
        thread.join();
        assertNotSame(dayFirst.get(), other.get());
    }
}
