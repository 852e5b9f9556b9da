/*
 * Holds one outgoing byte array with its sequence number, offset, length, command type and an
 * acknowledged flag. Every field is set once in the constructor except the flag, which starts
 * false and changes only through setAcknowledged.
 */
package unnamed;

import uk.vallaren.connect.enums.R7CommandType;

public class CommandFrame
{
    private byte[] data;
    private short sequence;
    private int offset;
    private int length;
    private R7CommandType type;
    /**
     * Boxed, so isAcknowledged can return null only if setAcknowledged is passed null.
     */
    private Boolean acknowledged;

    public CommandFrame(byte[] data, short sequence, int offset, int length, R7CommandType type)
    {
        this.data = data;
        this.sequence = sequence;
        this.offset = offset;
        this.length = length;
        this.type = type;

        this.acknowledged = Boolean.valueOf(false);
    }

    public void setAcknowledged(Boolean acknowledged)
    {
        this.acknowledged = acknowledged;
    }

    public byte[] getData()
    {
        return data;
    }

    public short getSequence()
    {
        return sequence;
    }

    public int getOffset()
    {
        return offset;
    }

    public int getLength()
    {
        return length;
    }

    public Boolean isAcknowledged()
    {
        return acknowledged;
    }

    public R7CommandType getType()
    {
        return type;
    }
}
