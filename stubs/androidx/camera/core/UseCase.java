// Stand-in for CameraX androidx.camera.core.UseCase (camera-core is not served): base of the use cases a provider binds.
package androidx.camera.core;

public abstract class UseCase {
}
