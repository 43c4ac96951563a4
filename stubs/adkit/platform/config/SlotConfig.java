/* Stand-in for a piece of the ad SDK (obfuscated package adkit.*, no registry serves it): an ad slot: its network position id and priority. */
package adkit.platform.config;

public class SlotConfig {
    private final String posId;
    private final int priority;

    public SlotConfig(String posId, int priority) {
        this.posId = posId;
        this.priority = priority;
    }

    public String getPosId() {
        return posId;
    }

    public int getPriority() {
        return priority;
    }
}
