/*
 * A lock-guarded FIFO of CommandFrames: addAll appends at the tail, poll takes from the head and
 * records it in current, and removeByType drops every queued frame of one type. Both an empty poll
 * and a removal that empties the queue set pending to false; this class never sets it true.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import uk.vallaren.connect.enums.R7CommandType;

public class CommandQueue
{
    public CommandFrame current;
    private ArrayList<CommandFrame> queue = new ArrayList();
    public Boolean pending = Boolean.valueOf(false);

    public CommandQueue()
    {
        this.current = null;
    }

    public CommandFrame poll()
    {
        synchronized (this.queue) {
            CommandFrame frame = null;
            if (this.queue.size() > 0) {
                // current keeps the last frame handed out; an empty poll leaves it unchanged.
                frame = (CommandFrame)this.queue.get(0);
                this.queue.remove(0);
                this.current = frame;
            } else {
                this.pending = Boolean.valueOf(false);
            }
            return frame;
        }
    }

    public void addAll(ArrayList<CommandFrame> frames)
    {
        if (frames != null) {
            synchronized (this.queue) {
                this.queue.addAll(frames);
            }
        }
    }

    public void removeByType(R7CommandType commandType)
    {
        synchronized (this.queue)
        {
            // Matches are gathered first because removing from the list inside this loop would
            // make the iterator throw ConcurrentModificationException.
            ArrayList<CommandFrame> remove = new ArrayList();
            Iterator<CommandFrame> i = this.queue.iterator();
            while (i.hasNext()) {
                CommandFrame commandFrame = (CommandFrame)i.next();
                if (commandFrame.getType().equals(commandType)) {
                    remove.add(commandFrame);
                }
            }
            this.queue.removeAll(remove);
            if (this.queue.size() == 0) {
                this.pending = Boolean.valueOf(false);
            }
        }
    }

    public int size()
    {
        synchronized (this.queue) {
            return this.queue.size();
        }
    }
}
