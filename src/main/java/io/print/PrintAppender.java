/*
 * Base for printers that write one Serializable value and return an appender for chained calls.
 */
package io.print;

import java.io.Serializable;

public abstract class PrintAppender {
    public abstract PrintAppender append(Serializable value);
}
