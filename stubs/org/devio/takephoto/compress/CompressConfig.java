/* Stand-in for TakePhoto (org.devio.takephoto, not served by any registry): compression settings: the largest
 * size in bytes a compressed image may have. */
package org.devio.takephoto.compress;

public class CompressConfig {

    private int maxSize = 100 * 1024;

    private CompressConfig() {
    }

    public int getMaxSize() {
        return maxSize;
    }

    public static class Builder {
        private final CompressConfig config = new CompressConfig();

        public Builder setMaxSize(int maxSize) {
            config.maxSize = maxSize;
            return this;
        }

        public CompressConfig create() {
            return config;
        }
    }
}
