/* Stand-in for TakePhoto (org.devio.takephoto, not served by any registry): how to crop: the width:height
 * ratio of the cut. withOwnCrop chose between two cropping screens in the library; here both cut the centre of the image
 * to the ratio. */
package org.devio.takephoto.model;

public class CropOptions {

    private int aspectX = 1;
    private int aspectY = 1;
    private boolean withOwnCrop;

    private CropOptions() {
    }

    public int getAspectX() {
        return aspectX;
    }

    public int getAspectY() {
        return aspectY;
    }

    public static class Builder {
        private final CropOptions options = new CropOptions();

        public Builder setAspectX(int aspectX) {
            options.aspectX = aspectX;
            return this;
        }

        public Builder setAspectY(int aspectY) {
            options.aspectY = aspectY;
            return this;
        }

        public Builder setWithOwnCrop(boolean withOwnCrop) {
            options.withOwnCrop = withOwnCrop;
            return this;
        }

        public CropOptions create() {
            return options;
        }
    }
}
