/*
 * Abstract command bound to a CommandClient; subclasses supply its run step, tag, buffer, enabled
 * flag and timeout.
 */
package unnamed;

public abstract class BaseCommand {
    protected final CommandClient client;

    protected BaseCommand(CommandClient client) {
        this.client = client;
    }

    public abstract boolean execute();

    public abstract String getTag();

    public abstract long[] createBuffer();

    public abstract boolean isEnabled();

    public abstract long getTimeout();
}
