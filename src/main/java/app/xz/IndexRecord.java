package app.xz;

/** One Index Record: the Unpadded and Uncompressed Size of a Block. */
public final class IndexRecord {
    public final long unpaddedSize;
    public final long uncompressedSize;

    public IndexRecord(long unpaddedSize, long uncompressedSize) {
        this.unpaddedSize = unpaddedSize;
        this.uncompressedSize = uncompressedSize;
    }
}
