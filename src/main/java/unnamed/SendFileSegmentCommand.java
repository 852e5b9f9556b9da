/*
 * Uploads a byte payload to a named file: the data is cut into segments of at most 256 bytes, each
 * wrapped in its own frame with name, offset and CRC, then cut into 20-byte chunks. A null entry
 * follows each data segment's chunks, and a last frame with no data ends the list.
 */
package unnamed;

import com.google.common.primitives.Bytes;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;

import uk.vallaren.connect.enums.R7CommandType;

public class SendFileSegmentCommand
  extends CommandMessage
{
  private String fileName;

  public SendFileSegmentCommand(long id, short sequence, byte[] data, String fileName)
  {
    super(R7CommandType.R7CommandTypeSendFileSegment, id, sequence);

    this.payload = data;
    this.fileName = fileName;

    this.chunks = buildSegments();
  }

  private ArrayList<byte[]> splitChunks(byte[] message) {
    ArrayList<byte[]> chunks = new ArrayList();

    int length = message.length;
    int chunkCount = (int)Math.ceil(length / 20.0F);

    for (int i = 0; i < chunkCount; i++) {
      int offset = 20 * i;
      int chunkLength = (int)Math.min(20, length - 20 * i);
      byte[] chunk = Arrays.copyOfRange(message, offset, offset + chunkLength);
      chunk = Bytes.ensureCapacity(chunk, 20, 0);
      chunks.add(chunk);
    }

    return chunks;
  }

  private byte[] buildSegment(int segmentOffset, int segmentLength) {
    // encode the name
    byte[] nameBytes = encodeName(this.fileName);

    // Header, 12-byte name, zero byte, 4-byte offset, data and CRC; a full 256-byte segment makes
    // 284 bytes, so splitChunks gives 15 chunks.
    int frameLength = 9 + 12 + 1 + 4 + segmentLength + 2;

    ByteBuffer bb = ByteBuffer.allocate(frameLength);

    // The length field leaves out the 2 CRC bytes, as in the other commands.
    bb.putShort((short)(frameLength - 2));

    bb.put(typeByte());
    bb.put(deviceIdBytes());
    bb.put(sequenceByte());
    bb.put(nameBytes);
    bb.put((byte)0);

    bb.putInt(segmentOffset);
    bb.put(this.payload, segmentOffset, segmentLength);

    int crc16 = Crc16.compute(bb.array(), (short)(frameLength - 2));
    bb.putShort((short)crc16);

    return bb.array();
  }

  private ArrayList<byte[]> buildSegments() {
    ArrayList<byte[]> segments = new ArrayList();

    // 600 bytes gives 3 segments at offsets 0, 256 and 512 holding 256, 256 and 88 bytes; an empty
    // payload gives none, only the closing frame.
    int fullSegments = (int)Math.ceil(this.payload.length / 256.0F);

    for (int i = 0; i < fullSegments; i++) {
      int offset = 256 * i;

      byte[] segment = buildSegment(offset, Math.min(this.payload.length - offset, 256));
      segments.addAll(splitChunks(segment));

      segments.add(null);
    }

    // an empty segment at the end of the data closes the transfer
    byte[] finalSegment = buildSegment(this.payload.length, 0);
    segments.addAll(splitChunks(finalSegment));

    return segments;
  }
}
