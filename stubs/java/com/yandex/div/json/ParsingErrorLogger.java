// Stand-in for the Div Kit's parsing-error sink (com.yandex.div, not served by any registry).
package com.yandex.div.json;

public interface ParsingErrorLogger {

    void logError(Exception e);
}
