// Stand-in for CameraX androidx.camera.core.Preview (camera-core is not served): a preview use case that
// keeps its settings and the surface provider it is given; there is no camera device to stream from.
package androidx.camera.core;

public final class Preview extends UseCase {
    private final int targetAspectRatio;
    private SurfaceProvider surfaceProvider;

    Preview(int targetAspectRatio) {
        this.targetAspectRatio = targetAspectRatio;
    }

    /**
     * Only keeps the provider; CameraX would request a surface and stream frames to it.
     */
    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    /** Receives the preview frames; the stand-in has none to hand over. */
    public interface SurfaceProvider {
    }

    public static final class Builder {
        private int targetAspectRatio = -1;

        public Builder setTargetAspectRatio(int aspectRatio) {
            this.targetAspectRatio = aspectRatio;
            return this;
        }

        public Preview build() {
            return new Preview(targetAspectRatio);
        }
    }
}
