/* Stand-in for a piece of the ad SDK (obfuscated package core.*, no registry serves it): an ad slot: its network placement id and bid floor. */
package core.ads.config;

public class AdSlot {
    private final String placementId;
    private final int bidFloor;

    public AdSlot(String placementId, int bidFloor) {
        this.placementId = placementId;
        this.bidFloor = bidFloor;
    }

    public String getPlacementId() {
        return placementId;
    }

    public int getBidFloor() {
        return bidFloor;
    }
}
