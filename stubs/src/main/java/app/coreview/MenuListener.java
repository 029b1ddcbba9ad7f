// Stand-in for AndroidX core's MenuProvider role (renamed); only iterated.
package app.coreview;

public interface MenuListener {
}
