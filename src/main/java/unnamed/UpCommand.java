/*
 * Command tagged "up" that calls ControlState.ensureReady and then asks the shared commotion
 * controller to move up. execute returns true on success; on any exception it prints the stack
 * trace and returns false.
 */
package unnamed;

public class UpCommand extends BaseCommand {

    @Override
    public boolean execute() {
        try {
            CommotionController commotionController = ControllerRegistry.commotionController;
            ControlState.ensureReady();
            commotionController.moveUp();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public UpCommand(CommandClient client) {
        super(client);
    }

    @Override
    public String getTag() {
        return "up";
    }

    @Override
    public long[] createBuffer() {
        // 60 * 1000 gives 60,000 longs, which at 8 bytes each is 480,000 bytes; the timeout below
        // uses the same 60 * 1000.
        int size = 60 * 1000;
        long[] buffer = new long[size];
        return buffer;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public long getTimeout() {
        return 60 * 1000;
    }
}
