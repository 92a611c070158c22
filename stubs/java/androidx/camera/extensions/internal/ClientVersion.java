// Stand-in for CameraX's extensions ClientVersion (Google Maven only): the extensions interface version
// this app was built against.
package androidx.camera.extensions.internal;

public final class ClientVersion {
    private final String version;

    public ClientVersion(String version) {
        this.version = version;
    }

    public String toVersionString() {
        return version;
    }
}
