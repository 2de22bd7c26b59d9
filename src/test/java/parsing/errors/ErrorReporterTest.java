/*
 * Checks that ErrorReporter.logError writes the exception under the ParsingErrorLogger tag with a
 * fixed message. Robolectric's ShadowLog captures the android.util.Log call, so the test can read
 * back both the message and the throwable.
 */
package parsing.errors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ErrorReporterTest {

    @Test
    public void logsAParsingError() {
        Exception error = new IllegalArgumentException("bad value");
        ErrorReporter.logError(error);
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("ParsingErrorLogger").get(0);
        assertEquals("An error occurred during parsing process", item.msg);
        assertSame(error, item.throwable);
    }
}
