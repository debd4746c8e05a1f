/*
 * Lists the whole tree once, when an iterator is made, and then hands the files out one at a time.
 * Each iterator has its own snapshot and does not see later changes on disk.
 */
package files;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/** Walks a file and everything below it, children before their directory. */
public final class FileTreeWalk implements Iterable<File> {
    public final File start;

    public FileTreeWalk(File start) {
        this.start = start;
    }

    @Override
    public Iterator<File> iterator() {
        return new FileTreeWalkIterator();
    }

    public final class FileTreeWalkIterator implements Iterator<File> {
        private final List<File> order = new ArrayList<>();
        private int next;

        /**
         * A stack pops files in pre-order, and each popped file goes onto the front of out, so
         * reading out front to back reverses that order. For a directory d whose listFiles gives a
         * then b, the pops are d, b, a and the order is a, b, d.
         */
        public FileTreeWalkIterator() {
            Deque<File> stack = new ArrayDeque<>();
            Deque<File> out = new ArrayDeque<>();
            // A start that does not exist gives an empty walk.
            if (start.exists()) stack.push(start);
            while (!stack.isEmpty()) {
                File f = stack.pop();
                out.push(f);
                // listFiles gives null for a directory that can't be read, so such a directory is
                // still listed, only without its children.
                File[] children = f.isDirectory() ? f.listFiles() : null;
                if (children != null) {
                    for (File child : children) stack.push(child);
                }
            }
            order.addAll(out);
        }

        @Override
        public boolean hasNext() {
            return next < order.size();
        }

        @Override
        public File next() {
            if (!hasNext()) throw new NoSuchElementException();
            return order.get(next++);
        }
    }
}
