package parsing.errors;

import com.yandex.div.internal.Assert;
import com.yandex.div.internal.Log;
import com.yandex.div.json.ParsingErrorLogger;

/**
 * The class is responsible for logging and reporting errors that occurred during parsing process.
 */
public abstract class ErrorReporter {
    /**
     * Logs exception that occurred on parsing process.
     *
     * @param e error that occurred during parsing
     */
    public static void logParsingError(ParsingErrorLogger logger, Exception e, @SuppressWarnings("unused") String path) {
        // The path argument is ignored; only the exception is passed to the logger.
        logger.logError(e);
    }

    /**
     * Prints error message to [Log].
     */
    public static void logError(Exception e) {
        // When logging is disabled the exception is dropped without any output.
        if (Log.isEnabled()) {
            Log.e("ParsingErrorLogger", "An error occurred during parsing process", e);
        }
    }

    /**
     * Fails an assertion with the error when assertions are enabled.
     */
    public static void reportAssertion(Exception e) {
        // When assertions are disabled this returns without failing.
        if (Assert.isEnabled()) {
            Assert.fail(e.getMessage(), e);
        }
    }
}
