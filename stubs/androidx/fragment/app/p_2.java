// Stand-in for nabinbhandari Permissions' PermissionHandler, which the app reaches under this shrunk name: told whether the
// permissions asked for were granted.
package androidx.fragment.app;

public abstract class p_2 {

    // all permissions granted
    public abstract void i();

    // some permission denied
    public void g() {
    }
}
