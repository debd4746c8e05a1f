package app.xz;

import xzcommon.VliEncoder;
import xzio.XzStreamException;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.zip.CRC32;
import java.util.zip.CheckedOutputStream;

/**
 * Collects the Records as Blocks are written and encodes them as the XZ Index field.
 */
public final class IndexWriter extends IndexTally {
	/**
	 * Unpadded Size and Uncompressed Size fields
	 */
	public final ArrayList<IndexRecord> records
			= new ArrayList<>();

	public IndexWriter() {
		// The same exception object is thrown on every overflow.
		super(new XzStreamException("XZ Stream or its Index has grown too big"));
	}

	/**
	 * Add a new Record to the Index.
	 *
	 * @param unpaddedSize Unpadded Size of a Block
	 *
	 * @param uncompressedSize Uncompressed Size of a Block
	 *
	 * @throws XzStreamException
	 *                      if index fields have grown
	 *                      too big
	 */
	@Override
	public void addRecord(long unpaddedSize, long uncompressedSize)
			throws XzStreamException {
		// Checked first, so a Record that overflows the totals is never stored.
		super.addRecord(unpaddedSize, uncompressedSize);
		records.add(new IndexRecord(unpaddedSize, uncompressedSize));
	}

	/**
	 * Writes the XZ Index field.
	 *
	 * @param out where to write the Index field.
	 *
	 * @throws IOException
	 */
	public void writeTo(OutputStream out) throws IOException {
		CRC32 crc32 = new CRC32();
		CheckedOutputStream outChecked = new CheckedOutputStream(out, crc32);
		// Index Indicator; it is written through the checked stream so the CRC32 covers it.
		outChecked.write(0x00);

		// List of Records. This is empty if there are no Blocks.
		VliEncoder.encode(outChecked, recordCount);
		for (IndexRecord record : records) {
			VliEncoder.encode(outChecked, record.unpaddedSize);
			VliEncoder.encode(outChecked, record.uncompressedSize);
		}

		// Index Padding
        int indexPadding = (int) (4 - ((1 + vliSize(recordCount) + indexSize + 4) & 3));
        indexPadding &= 3;
        while (indexPadding > 0) {
			outChecked.write(0x00);
			--indexPadding;
		}

		// CRC32
		long value = crc32.getValue();
		for (int i = 0; i < 4; ++i)
			out.write((byte) (value >>> (i * 8)));
	}
}
