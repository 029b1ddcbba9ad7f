// Stand-in for datatransport's event-store hooks (the served artifact has no class under this name).
package T2;

public final class j_2 {
    public U2.j_2 c;
    public U2.j_2 i;
}
