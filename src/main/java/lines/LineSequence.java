/*
 * Turns a Reader into a lazy sequence of lines, reading a line only when hasNext or next needs
 * one. Every iterator reads from the same reader, so a second iterator continues where the first
 * stopped rather than starting over. The sequence never closes the reader; its owner does.
 */
package lines;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.Iterator;
import java.util.NoSuchElementException;

import sequences.Sequence;

/** The lines of a reader, read lazily as the iterator advances. */
public class LineSequence implements Sequence<String> {
    private final BufferedReader reader;

    public LineSequence(Reader reader) {
        // A reader that is already buffered is used as is instead of being wrapped again.
        this.reader = reader instanceof BufferedReader ? (BufferedReader) reader : new BufferedReader(reader);
    }

    @Override
    public Iterator<String> iterator() {
        return new Iterator<String>() {
            private String next;
            private boolean done;

            @Override
            public boolean hasNext() {
                // Reads only when no line is pending and the end has not been seen, so repeated
                // hasNext calls consume at most one line.
                if (next == null && !done) {
                    try {
                        next = reader.readLine();
                    } catch (IOException e) {
                        // Iterator methods cannot throw checked exceptions, so read failures
                        // surface unchecked.
                        throw new UncheckedIOException(e);
                    }
                    // Once readLine gives null, done stops any further reads.
                    done = next == null;
                }
                return next != null;
            }

            @Override
            public String next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                String line = next;
                // Clearing the pending line makes the next hasNext read a fresh one.
                next = null;
                return line;
            }
        };
    }
}
