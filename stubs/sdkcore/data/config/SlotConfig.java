/* Stand-in for a piece of the ad SDK (obfuscated package sdkcore.*, no registry serves it): an ad slot: its network slot id and priority. */
package sdkcore.data.config;

public class SlotConfig {
    private final String slotId;
    private final int priority;

    public SlotConfig(String slotId, int priority) {
        this.slotId = slotId;
        this.priority = priority;
    }

    public String getSlotId() {
        return slotId;
    }

    public int getPriority() {
        return priority;
    }
}
