/*
 * Checks that logParsingError gives the exception to the logger it is handed, and that
 * reportAssertion wraps the exception in an AssertionError that keeps its message and its cause.
 */
package parsing.errors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ErrorReporterAssertionTest {

    @Test
    public void passesTheErrorToTheLoggerAndFailsTheAssertion() {
        Exception error = new IllegalArgumentException("bad value");
        List<Exception> logged = new ArrayList<>();
        // The logger receives exactly the exception object; the path string does not appear in
        // what is logged.
        ErrorReporter.logParsingError(logged::add, error, "root/child");
        assertEquals(List.of(error), logged);

        // surefire runs with assertions enabled
        AssertionError failure = assertThrows(AssertionError.class, () -> ErrorReporter.reportAssertion(error));
        assertEquals("bad value", failure.getMessage());
        assertSame(error, failure.getCause());
    }
}
