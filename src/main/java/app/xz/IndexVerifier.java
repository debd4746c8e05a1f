package app.xz;

import xzcheck.Digest;
import xzcheck.FallbackDigest;
import xzcheck.ProviderDigest;
import xzcommon.VliDecoder;
import xzio.CorruptInputException;
import xzio.XzStreamException;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.zip.CRC32;
import java.util.zip.CheckedInputStream;

/**
 * Rebuilds the expected Index from the Blocks that were read and checks the stored Index against
 * it.
 */
public final class IndexVerifier extends IndexTally {
	/**
	 * Information used to calculate the Check value.
	 */
	public final Digest digest;

	public IndexVerifier() {
		super(new CorruptInputException());
		Digest d;
		// Falls back to a built-in digest when the provider has no such algorithm.
		try {
			d = new ProviderDigest();
		} catch (NoSuchAlgorithmException e) {
			d = new FallbackDigest();
		}
		digest = d;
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
		super.addRecord(unpaddedSize, uncompressedSize);
		// Update the hash.
		ByteBuffer buf = ByteBuffer.allocate(2 * 8);
		buf.putLong(unpaddedSize);
		buf.putLong(uncompressedSize);
		byte[] record = buf.array();
		digest.update(record, 0, record.length);
	}

	/**
	 * Verifies that the Index read from the given InputStream matches
	 * the information given in this class.
	 *
	 * @param inReal where to read the Index from.
	 *
	 * @throws IOException if reading fails or the Index doesn't match
	 */
	public void verifyFrom(InputStream inReal) throws IOException {
		// The Index Indicator byte is not read here and must already have been consumed, so it is
		// fed to the CRC32 by hand.
		CRC32 crc32 = new CRC32();
		crc32.update(0x00);

		CheckedInputStream in = new CheckedInputStream(inReal, crc32);

		if (VliDecoder.decode(in) != recordCount)
			throw new CorruptInputException(
				"XZ Block Header or the start of XZ Index is corrupt");

		// Collects what the stored Index says, for comparison with the totals from the Blocks.
		final IndexVerifier inputHash = new IndexVerifier();
		for (long i = 0; i < recordCount; ++i) {
			long unpadded = VliDecoder.decode(in);
			long uncompressed = VliDecoder.decode(in);

			try {
				inputHash.addRecord(unpadded, uncompressed);
			} catch (XzStreamException e) {
				throw new CorruptInputException("XZ Index is corrupt");
			}

			// Stops as soon as a running total exceeds the expected one, without reading the
			// remaining Records.
			if (inputHash.paddedSize > paddedSize
					|| inputHash.uncompressedSize > uncompressedSize
					|| inputHash.indexSize > indexSize)
				throw new CorruptInputException("XZ Index is corrupt");
		}

		// Equal totals alone can miss reordered Records; the digests must match as well.
		if (inputHash.paddedSize != paddedSize
				|| inputHash.uncompressedSize != uncompressedSize
				|| inputHash.indexSize != indexSize
				|| !Arrays.equals(inputHash.digest.finish(),
								digest.finish()))
			throw new CorruptInputException("XZ Index is corrupt");

		DataInputStream inData = new DataInputStream(in);

		// Padding must be all zero bytes, the same count IndexWriter writes.
		int indexPadding = (int) (4 - ((1 + vliSize(recordCount)
				+ indexSize + 4) & 3));
		indexPadding &= 3;
		while (indexPadding > 0) {
			if (inData.readUnsignedByte() != 0x00)
				throw new CorruptInputException("XZ Index is corrupt");

			--indexPadding;
		}

		// Taken before the stored CRC32 is read, because those four bytes also pass through the
		// checked stream.
		long value = crc32.getValue();
		for (int i = 0; i < 4; ++i)
			if (((value >>> (i * 8)) & 0xFF) != inData.readUnsignedByte())
				throw new CorruptInputException("XZ Index is corrupt");
	}

}
