/*
 * Writes values to either a PrintStream or a PrintWriter held as a plain Object. sinkKind chooses
 * the cast: 0 means PrintStream, and anything else means PrintWriter. append returns this, so
 * calls can chain.
 */
package io.print;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.Serializable;

public final class StreamPrinter extends PrintAppender {

    public final int sinkKind;
    public final Object sink;

    public StreamPrinter(Object stream, int sinkKind) {
        super();
        this.sinkKind = sinkKind;
        this.sink = stream;
    }

    @Override
    public final PrintAppender append(Serializable value) {
        switch (sinkKind) {
            case 0:
                // A sink whose type does not match sinkKind fails here or at the PrintWriter cast
                // with ClassCastException, and only once append runs.
                PrintStream stream = (PrintStream) sink;
                stream.print(value);
                break;
            default:
                {
                    PrintWriter writer = (PrintWriter) sink;
                    writer.print(value);
                    break;
                }
        }
        return this;
    }
}
