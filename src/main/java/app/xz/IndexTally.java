package app.xz;

import xzio.XzStreamException;

/**
 * Running totals shared by the Index writer and verifier; addRecord keeps them in step and throws
 * the error given to the constructor once a total overflows or the Index grows past its limit.
 */
public abstract class IndexTally {
	/**
	 * Total size of all Blocks in the Stream including Block Paddings
	 */
	public long paddedSize = 0;
	/**
	 * Uncompressed size of all the Blocks in the Stream
	 */
	public long uncompressedSize = 0;
	/**
	 * Size of the List of Records field if all the Records are encoded
	 * using writeTo() or verified by verifyFrom().
	 */
	public long indexSize = 0;
	/**
	 * Number of Records added
	 */
	public long recordCount = 0;

	public final XzStreamException error;

	public IndexTally(XzStreamException error) {
		this.error = error;
	}

	/**
	 * Number of bytes a variable-length integer takes, seven bits per byte.
	 */
	static int vliSize(long value) {
		int size = 0;
		do {
			++size;
			value >>= 7;
		} while (value != 0);
		return size;
	}

	/**
	 * Updates the Index fields.
	 *
	 * @param unpaddedSize Unpadded Size of a Block
	 * @param uncompressedSize Uncompressed Size of a Block
	 *
	 * @throws XzStreamException
	 *                      if index fields have grown
	 *                      too big
	 */
	public void addRecord(long unpaddedSize, long uncompressedSize)
			throws XzStreamException {
		// Add the padded Size of the current Block.
		paddedSize += (unpaddedSize + 3) & ~3;

		// Add the uncompressed Size of the current Block.
		this.uncompressedSize += uncompressedSize;

		// Increment the Record Count.
		++recordCount;

		// Update the size of List of Records field.
		indexSize += vliSize(unpaddedSize) + vliSize(uncompressedSize);

		// Validate the properties of *this.
		if (paddedSize < 0 || this.uncompressedSize < 0)
			throw error;

		// Index Indicator, Number of Records, List of Records and CRC32,
		// rounded up to a multiple of four; at most 16 GiB.
		long indexFieldSize = (1 + vliSize(recordCount) + indexSize + 4 + 3) & ~3;
		if (indexFieldSize > 17179869184L)
			throw error;

		// Stream Header and Stream Footer take 12 bytes each.
		long totalSize = paddedSize + 12 + indexFieldSize + 12;
		if (totalSize < 0)
			throw error;
	}

}
